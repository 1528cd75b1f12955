/*
 * A progress dialog with the given theme whose loading message is set at construction; callers
 * show and dismiss it.
 */
package com.evsatro.runfast.views;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog shown while a request runs: a spinner with a short text.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setMessage("加载中...");
    }
}
