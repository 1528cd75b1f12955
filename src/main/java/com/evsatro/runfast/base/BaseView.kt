/*
 * Gives each view default loading-dialog and toast helpers, keeping at most one dialog per view in
 * a file-level weak map.
 */
package com.evsatro.runfast.base

import androidx.appcompat.app.AppCompatActivity

import com.evsatro.runfast.R
import com.evsatro.runfast.utils.ToastUtils
import com.evsatro.runfast.views.LoadingDialog
import java.util.WeakHashMap

/**
 * Weak keys let an entry drop out once its view is no longer referenced elsewhere.
 */
private val loadingDialogs = WeakHashMap<BaseView, LoadingDialog>()

interface BaseView{

    fun showProgressDialog() {
        val loadingDialog = loadingDialogs.getOrPut(this) { getLoadingDialog() }
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.show()
    }

    fun dismissProgressDialog() {
        // Removing the entry rather than reading it means the next showProgressDialog builds a
        // fresh dialog.
        val loadingDialog = loadingDialogs.remove(this)
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    fun toast(s: String) {
        ToastUtils.toast(s)
    }

    /**
     * 销毁当前页面
     *
     * @throws ClassCastException 如果该View不是 [AppCompatActivity]，抛出 ClassCastException
     */
    fun finishActivity() {
        if (this is AppCompatActivity) {
            finish()
        } else {
            throw ClassCastException("Not Activity")
        }
    }

    private fun getLoadingDialog():LoadingDialog{
        // A BaseFragment needs a non-null AppCompatActivity in its mActivity, or
        // NullPointerException or ClassCastException is thrown.
        val loadingDialog = if(this is BaseFragment){
            LoadingDialog(
                (mActivity ?: throw NullPointerException("null cannot be cast to non-null type androidx.appcompat.app.AppCompatActivity")) as AppCompatActivity,
                R.style.loading_dialog
            )
        } else {
            // Any other view must itself be an AppCompatActivity, or the cast throws
            // ClassCastException.
            LoadingDialog(this as AppCompatActivity, R.style.loading_dialog)
        }
        return loadingDialog
    }

}
