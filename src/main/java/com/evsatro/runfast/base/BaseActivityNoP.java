/*
 * Base activity without a presenter that gives subclasses a view binding, a shared RxJava
 * CompositeDisposable and a loading dialog that is built on first use. onCreate creates the
 * disposable container before the binding and the hooks, so subscriptions made in initView,
 * initVariables or fetchData can be added to it. onDestroy disposes the container, so those
 * subscriptions end with the activity.
 */
package com.evsatro.runfast.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.evsatro.runfast.utils.ToastUtils;
import com.evsatro.runfast.views.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivityNoP< T extends ViewBinding> extends AppCompatActivity {
    protected CompositeDisposable composite;
    public T binding;
    protected ProgressDialog loadingDialog;
    protected void showProgressDialog() {
        // Posted through runOnUiThread so callers on background threads can show the dialog; any
        // exception from building or showing it is printed and then ignored.
        runOnUiThread(()->{
            try {
                // The dialog is built once and reused on later calls, so repeated calls show the
                // same instance.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, com.evsatro.runfast.R.style.loading_dialog);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                loadingDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }

        });
    }

    protected void dismissProgressDialog() {
        runOnUiThread(()->{
            try {
                // Dismissing only when the dialog exists and is showing makes calls before
                // showProgressDialog, or repeated calls, do nothing.
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }
    protected void toast(String msg){
        ToastUtils.INSTANCE.toast(msg);
    }


    /**
     * Sets up the status and navigation bars with ImmersionBar, then inflates the binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(com.evsatro.runfast.R.color.main)
                .navigationBarDarkIcon(true)
                .navigationBarColor(com.evsatro.runfast.R.color.white)
                .fitsSystemWindows(true)
                .init();
        composite = new CompositeDisposable();
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initView();
        initVariables();
        fetchData();
    }


    /**
     * inflate ViewBinding
     */
    protected abstract T getViewBinding();

    /**
     * 初始化view
     */
    protected abstract void initView();
    protected abstract void initVariables();
    protected abstract void fetchData();

    @Override
    protected void onDestroy() {
        // dispose, unlike clear, leaves the container unusable, so anything added after this point
        // is disposed at once.
        composite.dispose();
        super.onDestroy();
    }
    public void onBack(View view) {
        finish();
    }
}
