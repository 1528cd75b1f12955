/*
 * Supplies ViewModel creation extras from the given producer when there is one, and otherwise
 * falls back to the activity's defaults.
 */
package com.evsatro.runfast.ui.orderDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
