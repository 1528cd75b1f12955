/*
 * Splash screen that decides where the app goes next. It checks the server for a newer version,
 * refreshes the stored token in the background, and then opens the login or main screen. The
 * version check starts one second after fetchData. Every failure, and any version not above the
 * fixed threshold, ends in launchActivity, while a newer version opens a dialog that can download
 * and install an APK inside the app. mForceGoMain and mShowingUpdate let a return from the
 * background continue on unless the update dialog is up. mHandler is cleared on launch and on
 * destroy so the delayed check cannot fire after the screen has moved on.
 */
package com.evsatro.runfast.ui.start;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.StartActivityBinding;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.network.RetrofitWrap;
import com.evsatro.runfast.network.exception.NetErrorException;
import com.evsatro.runfast.network.observers.ApiSubscriber;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.storage.SharedPreferenceUtil;
import com.evsatro.runfast.ui.dialog.SimpleDialog;
import com.evsatro.runfast.ui.login.LoginActivity;
import com.evsatro.runfast.ui.main.MainActivity;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.ThreadManager;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class StartActivity extends BaseActivityNoP<StartActivityBinding> {

    /**
     * Created only by createProgressDialog; the download callbacks rely on it already existing.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Becomes true once the activity has been stopped, and is read in onResume.
     */
    private boolean mForceGoMain = false;

    /**
     * Set to true when the update dialog opens; nothing shown here sets it back to false.
     */
    private boolean mShowingUpdate = false;

    /**
     * Holds the delayed version check on the main thread so it can be removed in launchActivity
     * and onDestroy.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected StartActivityBinding getViewBinding() {
        return StartActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void fetchData() {
        // The token refresh runs alongside the check and is not awaited, so launchActivity may run
        // before it finishes.
        mHandler.postDelayed(this::getNewVersion, 1000);

        refreshToken();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user leaves during the one-second wait, so onStop sets mForceGoMain and
        // onResume launches at once on return. If the update dialog is showing, the user stays on
        // it instead.
        if (mForceGoMain && !mShowingUpdate) {
            launchActivity();
        }
    }

    @Override
    protected void onStop() {
        mForceGoMain = true;
        super.onStop();
    }

    private void getNewVersion() {
        OkHttpUtils.get()
                .url(getString(R.string.url_updata))
                .tag(StartActivity.class)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        launchActivity();
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        if (object == null) {
                            launchActivity();
                            return;
                        }
                        try {
                            // When the oem resource is "0" the version info sits under "data";
                            // otherwise the top-level object is read directly.
                            if (getString(R.string.oem).equals("0")) {
                                object = object.getJSONObject("data");
                            }
                            if (object!=null) {
                                // Only a versionCode above 741 shows the update. A missing
                                // versionCode reads as 0 through getIntValue, so the app launches
                                // as normal.
                                if (object.getIntValue("versionCode") > 741) {
                                    showUpdate(object);
                                } else {
                                    launchActivity();
                                }
                            } else {
                                launchActivity();
                            }
                        } catch (Exception e) {
                            // Any parsing exception also launches, so the splash never stays stuck
                            // on a bad response.
                            launchActivity();
                        }
                    }
                });
    }

    private void refreshToken() {
        // Skipped when there is no token. Note that launchActivity decides by the "token" entry in
        // SharedPreferenceUtil, not by this value.
        if (!TextUtils.isEmpty(GlobalVariables.INSTANCE.getToken())) {
            RetrofitWrap.Companion.getApi()
                    .refreshToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        protected void onSuccess(JSONObject response) {
                            String token = response.getString("encrypt_str");
                            GlobalVariables.INSTANCE.setToken(token);
                        }

                        @Override
                        protected void onFail(NetErrorException error) {

                        }
                    });
        }
    }

    private void showUpdate(JSONObject data) {
        mShowingUpdate = true;
        SimpleDialog.Builder builder = new SimpleDialog.Builder().setTitle("检测到新版本");

        String description = data.getString("description");
        // If the description contains this discontinued-version sentence, the dialog cannot be
        // cancelled and the only choice besides upgrading is to close the app. Otherwise both
        // cancel and back dismissal go on to launchActivity.
        if (!TextUtils.isEmpty(description) && description.contains("您当前使用的版本过低，已停止维护，请更新到最新应用。")) {
            builder.setCancelable(false);
            builder.setNegativeButton("退出应用",dialog -> finish());
        } else {
            builder.setNegativeButton("取消", dialog -> launchActivity());
            builder.setOnCancelListener(dialog -> launchActivity());
        }

        // downUrl is passed to the download exactly as received.
        builder.setPositiveButton("升级", dialog -> downApkInApp(data.getString("downUrl")))
                .setMessage(description)
                .show(this);
    }


    /**
     * 提供应用内下载
     */
    private void downApkInApp(String url) {
        // The dialog cannot be cancelled. It closes when the file arrives, or stays until the
        // activity finishes on the error path.
        createProgressDialog();

        OkHttpUtils.get()
                .url(url)
                .tag(StartActivity.class)
                .build()
                .execute(new FileCallBack(getFilesDir().getAbsolutePath(), "merchant.apk") {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is a fraction from 0 to 1 scaled to the dialog's maximum of
                        // 100; for example, 0.37 becomes 37.
                        progressDialog.setProgress((int) (100 * progress));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed download the URL is handed to whatever handles ACTION_VIEW,
                        // and the splash then finishes.
                        CommonUtils.toast("下载失败");
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        progressDialog.dismiss();
                        try {
                            // The saved file goes to AndPermission's install flow. If that throws,
                            // the same open-URL fallback runs.
                            AndPermission.with(StartActivity.this)
                                    .install()
                                    .file(response)
                                    .start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonUtils.toast("安装失败");
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }


    /**
     * 创建下载应用进度对话框
     */
    private void createProgressDialog() {
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // The horizontal style and maximum of 100 match the percentage computed in inProgress.
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("app升级下载");
        progressDialog.setProgress(-progressDialog.getProgress());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setMessage("下载中，请稍后...");
        progressDialog.show();
    }

    /**
     * 启动对应的Activity
     */
    private void launchActivity() {
        Intent intent;
        // An empty stored token sends the user to login; any non-empty value goes to the main
        // screen.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getString("token"))) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Clearing the handler drops a pending getNewVersion, for example when onResume launches
        // before the one-second delay ends.
        mHandler.removeCallbacksAndMessages(null);
        finish();
    }

    private void adCount(int code, String msg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_name", "快跑者商户端");
        params.put("code", String.valueOf(code));
        params.put("error_info", msg);

        ThreadManager.getThreadPollProxy().execute(() -> {
            try {
                OkHttpUtils.post()
                        .url(UrlConstants.UPLOAD_ADVERTISEMENT_COUNT)
                        .params(params)
                        .build()
                        .execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the version check and the download, both tagged with this class, so their
        // callbacks do not run against a destroyed activity.
        OkHttpUtils.getInstance().cancelTag(StartActivity.class);

        // Also removes the delayed check if the activity is destroyed before it fires.
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }
}
