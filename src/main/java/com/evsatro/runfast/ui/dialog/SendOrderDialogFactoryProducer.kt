/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup, resolving the owner lazily on each
 * call.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SendOrderDialogFactoryProducer(
            private val fragment: Fragment,
            private val ownerDelegate: Lazy<ViewModelStoreOwner>,
        ) : () -> ViewModelProvider.Factory {
            override fun invoke(): ViewModelProvider.Factory {
                val owner = ownerDelegate.value
                // An owner with a default factory supplies its own, and any other owner falls back
                // to the fragment's default factory.
                return if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
        }
