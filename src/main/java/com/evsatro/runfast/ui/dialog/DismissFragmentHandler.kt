/*
 * Stateless callback that just dismisses whichever dialog fragment it receives.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment

internal object DismissFragmentHandler : (DialogFragment) -> Unit {
    override fun invoke(fragment: DialogFragment) {
        fragment.dismiss()
    }
}
