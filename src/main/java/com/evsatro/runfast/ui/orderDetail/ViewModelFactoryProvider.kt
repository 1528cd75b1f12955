/*
 * Returns the activity's default ViewModel factory, read on each call rather than when the
 * provider is built.
 */
package com.evsatro.runfast.ui.orderDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
