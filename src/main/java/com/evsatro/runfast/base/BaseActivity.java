/*
 * Base screen for activities that pair a view binding with a presenter. onCreate sets the
 * binding's root as the content view and then runs the subclass hooks in a fixed order: initView,
 * initVariables, fetchData. onDestroy drops the binding and tears down the presenter.
 */
package com.evsatro.runfast.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.evsatro.runfast.R;

public abstract class BaseActivity<T extends ViewBinding, P extends BasePresenter> extends AppCompatActivity {
    protected T binding;
    protected P presenter;

    /**
     * Sets up the status and navigation bars with ImmersionBar, then inflates the binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.main)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // getViewBinding must return a non-null binding here, because its root becomes the content
        // view and every later hook reaches views through binding.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initView();
        initVariables();
        fetchData();
    }

    protected abstract void initVariables();

    /**
     * init all views and add events
     */
    protected abstract void initView();

    protected abstract T getViewBinding();

    protected abstract void fetchData();


    @Override
    protected void onDestroy() {
        binding = null;
        // presenter is never assigned in this class, so destroy runs only if a subclass set it.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
    public void onBack(View view) {
        finish();
    }
}
