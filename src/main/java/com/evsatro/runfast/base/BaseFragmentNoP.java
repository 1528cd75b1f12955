/*
 * Base fragment that gives subclasses a view binding, an RxJava CompositeDisposable, a loading
 * dialog tied to the host activity, and user-visibility tracking. onCreateView inflates the
 * binding, and once the view exists onViewCreated runs initVariables and then fetchData;
 * onDestroyView clears subscriptions and drops the binding. Visibility signals from onResume,
 * onPause, setUserVisibleHint and onHiddenChanged are forwarded to a FragmentUserVisibleController
 * built with this fragment in both roles, and the callback methods read their state back from it.
 */
package com.evsatro.runfast.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.evsatro.runfast.R;
import com.evsatro.runfast.utils.ToastUtils;
import com.evsatro.runfast.views.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragmentNoP<T extends ViewBinding>
        extends Fragment
        implements FragmentUserVisibleController.UserVisibleCallback {
    protected CompositeDisposable composite;
    protected Activity mActivity;
    protected T binding;
    protected ProgressDialog loadingDialog;
    private FragmentUserVisibleController userVisibleController;

    public BaseFragmentNoP() {
        // Built in the constructor so the controller exists before any lifecycle or visibility
        // call reaches it.
        this.userVisibleController = new FragmentUserVisibleController(this, this);
    }
    public void showProgressDialog() {
        if (loadingDialog == null) {
            // Depends on mActivity, which is set in onAttach, so this must only be called after
            // attachment; the dialog is built once and reused.
            loadingDialog = new LoadingDialog(mActivity, R.style.loading_dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dismissProgressDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    public  void toast(String msg){
        ToastUtils.INSTANCE.toast(msg);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for building the dialog and for subclasses that need the host activity.
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and cleared in onDestroyView, so it stays usable after a view is
        // recreated from the back stack.
        composite = new CompositeDisposable();
    }
    /**
     * inflate ViewBinding
     */
    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getViewBinding receives the container for layout params; its root is returned as the
        // fragment's view.
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    protected abstract void initVariables();
    protected abstract void fetchData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVariables();
        fetchData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing through a fragment transaction is turned into the visibility hint, so
        // both routes reach the controller.
        setUserVisibleHint(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Lets the controller set the framework hint directly, without going back through the
        // override above, which would call the controller again.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        /**
         * @param isVisibleToUser 当前对用户是否可见
         * @param invokeInResumeOrPause 是否是通过onResume或onPause调用
         */
    }

    @Override
    public void onDestroyView() {
        composite.clear();
        // Nulled so the fragment does not hold the old view tree while it sits on the back stack;
        // binding stays null until the next onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
