/*
 * Hands out the hosting activity's ViewModelStore, so any ViewModel resolved through it lives at
 * activity scope.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
