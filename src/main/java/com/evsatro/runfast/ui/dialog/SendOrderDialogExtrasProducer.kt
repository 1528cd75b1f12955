/*
 * Builds the CreationExtras for a ViewModel lookup: a caller-given producer wins, otherwise the
 * owner's default extras if it offers a default factory, otherwise empty extras.
 */
package com.evsatro.runfast.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SendOrderDialogExtrasProducer(
            private val extrasProducer: (() -> CreationExtras)?,
            private val ownerDelegate: Lazy<ViewModelStoreOwner>,
        ) : () -> CreationExtras {
            override fun invoke(): CreationExtras {
                // The owner Lazy is resolved only when no extras producer was passed in.
                return extrasProducer?.invoke()
                    ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
