/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call.
 */
package com.evsatro.runfast.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SendOrderDialogStoreProducer(
            private val ownerDelegate: Lazy<ViewModelStoreOwner>,
        ) : () -> ViewModelStore {
            override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
        }
