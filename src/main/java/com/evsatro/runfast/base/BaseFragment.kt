/*
 * Caches the host activity in mActivity between attach and detach; outside that span mActivity is
 * null.
 */
package com.evsatro.runfast.base

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Fragment base for the presenter-based views (BaseView); keeps its activity while attached.
 */
abstract class BaseFragment : Fragment() {
    var mActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
