/*
 * Returns the activity's ViewModel store each time it is called, so the store is read on demand.
 */
package com.evsatro.runfast.ui.orderDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
