/*
 * Wraps an owner-producing lambda as a class, and each call runs that lambda again.
 */
package com.evsatro.runfast.ui.dialog

import androidx.lifecycle.ViewModelStoreOwner

class SendOrderDialogOwnerProducer(
            private val ownerProducer: () -> ViewModelStoreOwner,
        ) : () -> ViewModelStoreOwner {
            override fun invoke(): ViewModelStoreOwner = ownerProducer()
        }
