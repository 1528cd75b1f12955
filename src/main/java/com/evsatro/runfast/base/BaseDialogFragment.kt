/*
 * Base dialog fragment that inflates a subclass-supplied view binding and runs initVariables, then
 * fetchData, once the view exists. It also offers a reusable loading dialog and toasts. show and
 * dismiss go through state-loss-tolerant variants, and show resets two private DialogFragment
 * flags by reflection so a previously dismissed instance can be shown again.
 */
package com.evsatro.runfast.base

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.evsatro.runfast.R
import com.evsatro.runfast.utils.ToastUtils
import com.evsatro.runfast.views.LoadingDialog

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment(){

    private var _binding : T ?= null
    /**
     * Reading this before onCreateView has set _binding throws NullPointerException.
     */
    val binding: T
        get() = _binding!!

    protected lateinit var mActivity : Activity

    private var loadingDialog : ProgressDialog? = null




    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // showProgressDialog uses mActivity, so it must not be called before the fragment is
        // attached.
        this.mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initVariables runs first, so fetchData can use what it set up.
        initVariables()
        fetchData()
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
    protected abstract fun initVariables()
    protected abstract fun fetchData()


    protected fun showProgressDialog() {
        // Created on first use and reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mActivity, R.style.loading_dialog)
            loadingDialog?.setCanceledOnTouchOutside(false)
        }
        loadingDialog?.show()
    }

    fun dismissProgressDialog() {
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    fun toast(content: String?) {
        // Passing null throws NullPointerException from !!.
        ToastUtils.toast(content!!)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // With a destroyed manager the show is skipped without error.
        if (manager.isDestroyed) return
        showAllowingStateLoss(manager, tag)
    }

    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        /** 调用DialogFragment.show()方法之后文档：如果这个DialogFragment是之前dismises过的那么这个函数不会执行，
         * 因为this.mDismissed被设置成true了，所以这里我们要手动将其设置为false，另一个mShownByMe也是同样的问题，
         * show之后设置标志true。  */
        setBooleanField("mDismissed", false)
        setBooleanField("mShownByMe", true)
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss lets the show go ahead after the host has saved its state, where
        // commit would throw IllegalStateException.
        ft.commitAllowingStateLoss()
    }

    private fun setBooleanField(fieldName: String, value: Boolean) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField(fieldName)
            dismissed.isAccessible = true
            dismissed.setBoolean(this, value)
        } catch (e: Exception) {
            // If the field cannot be found or set, the error is printed and the flag keeps its old
            // value.
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

}
