/*
 * Shows short toasts on the main thread with the context stored by init.
 */
package com.evsatro.runfast.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    /**
     * A toast before init throws on the main thread when the post runs, because the context is
     * still unset.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }

    /**
     * Safe from any thread: the toast is shown on the main thread.
     */
    fun toast(msg: String?) {
        ThreadUtils.runOnUiThread { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }
}
