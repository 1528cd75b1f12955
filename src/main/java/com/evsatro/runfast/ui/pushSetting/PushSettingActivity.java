/*
 * Shows the push connection state and lets the user retry the connection, open the keep-alive
 * settings screen, or upload stored push log records. Start-up registers with EventBus, creates a
 * progress dialog and the SLS log client, and asks IPService for the public IP, which comes back
 * through the main-thread handler. fetchData starts a tag/alias query through
 * TagAliasOperatorHelper. The screen changes only when MessageEvent posts arrive, and the two
 * subscriber methods turn them into the status label and the visibility of the reconnect button.
 * Uploads run asynchronously: the SLS callback posts a message to the handler, which shows a
 * toast, clears local LogEvent rows on success and closes the dialog.
 */
package com.evsatro.runfast.ui.pushSetting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.Log;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.aliyun.sls.android.sdk.utils.IPService;
import com.evsatro.runfast.R;
import com.evsatro.runfast.application.KeloopApplication;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.PushSettingActivityBinding;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.model.LogEvent;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.push.PushHelper;
import com.evsatro.runfast.push.jpush.TagAliasOperatorHelper;
import com.evsatro.runfast.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class PushSettingActivity extends BaseActivityNoP<PushSettingActivityBinding> implements View.OnClickListener {

    /**
     * Created in setupSLSClient during initVariables, so uploadLogs relies on that having run
     * first.
     */
    public LOGClient logClient;

    /**
     * Message codes sent from the SLS callbacks to the handler; they share one switch with the IP
     * lookup code, so the values must stay distinct from it.
     */
    public static final int HANDLER_MESSAGE_UPLOAD_FAILED = 9;
    public static final int HANDLER_MESSAGE_UPLOAD_SUCCESS = 10;
    /**
     * Shared by the reconnect and upload flows, each setting its own message before showing it; it
     * is dismissed by the handler, by reconnectComplete, or by the catch block in uploadLogs.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays empty until the asynchronous IP lookup delivers its result to the handler.
     */
    public String source_ip = "";

    /**
     * Bound to the main looper, so messages sent from any thread are handled on the UI thread,
     * where toasts, the dialog and the database call run.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1530101: // IP lookup result from IPService
                    source_ip = (String) msg.obj;
                    break;
                case HANDLER_MESSAGE_UPLOAD_FAILED:
                    toast("上传失败,请重新上传");
                    progressDialog.dismiss();
                    break;
                case HANDLER_MESSAGE_UPLOAD_SUCCESS:
                    toast("上传成功");
                    // Local records are cleared only after the server accepts the post, so a
                    // failed upload leaves them for another try.
                    LitePal.deleteAll(LogEvent.class);
                    progressDialog.dismiss();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    @Override
    protected PushSettingActivityBinding getViewBinding() {
        return PushSettingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.rlHead.tvTitle.setText("推送设置");
        binding.rlHead.btnBack.setOnClickListener(this);
        binding.btnReconnect.setOnClickListener(this);
        binding.btnIntoSetting.setOnClickListener(this);
        binding.btnUploadLogs.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        // Unregistered in onDestroy; events posted while this screen is not registered never reach
        // its subscriber methods.
        EventBus.getDefault().register(this);
        progressDialog = new ProgressDialog(this);
        setupSLSClient();
        // The looked-up IP is delivered to handler under the lookup message code and stored in
        // source_ip.
        IPService.getInstance().asyncGetIp("https://api.ipify.org?format=text", handler);
    }

    @Override
    protected void fetchData() {
        getAllTags();
    }

    /**
     * 获取tag
     */
    private void getAllTags() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 5;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper instance = TagAliasOperatorHelper.getInstance();
        // Nothing comes back from this call; the label changes only if a SET_PUSH_STATE event is
        // later posted to setPushState.
        instance.handleAction(KeloopApplication.Companion.getInstance(), 100, tagAliasBean);
    }

    /**
     * 连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPushState(MessageEvent<Boolean> event) {
        // Both subscribers receive every MessageEvent<Boolean> posted on the bus, so each one acts
        // only on its own action.
        if (event.getAction().equals(EventAction.SET_PUSH_STATE)) {
            if (event.getValue()) {
                binding.tvConnectionState.setText("连接成功");
                binding.tvConnectionState.setTextColor(getResources().getColor(R.color.green_text));
                binding.btnReconnect.setVisibility(View.GONE);
            } else {
                binding.tvConnectionState.setText("连接失败");
                binding.tvConnectionState.setTextColor(getResources().getColor(R.color.red_text));
                binding.btnReconnect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 重新连接结束
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reconnectComplete(MessageEvent<Boolean> event) {
        if (event.getAction().equals(EventAction.PUSH_RECONNECT_COMPLETE)) {
            // Checks the dialog first, because this event can arrive when the dialog is not
            // showing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (event.getValue()) {
                binding.tvConnectionState.setText("连接成功");
                binding.tvConnectionState.setTextColor(getResources().getColor(R.color.green_text));
                binding.btnReconnect.setVisibility(View.GONE);
            } else {
                CommonUtils.toast("重连失败");
                binding.tvConnectionState.setText("连接失败");
                binding.tvConnectionState.setTextColor(getResources().getColor(R.color.red_text));
                binding.btnReconnect.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 初始化阿里SLS日志
     */
    private void setupSLSClient() {
        PlainTextAKSKCredentialProvider credentialProvider = new PlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        ClientConfiguration conf = new ClientConfiguration();
        // 15 s connect and socket timeouts, at most 5 concurrent requests and 2 retries after an
        // error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        conf.setCachable(true);
        conf.setConnectType(ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI);
        SLSLog.enableLog(); // log打印在控制台
        logClient = new LOGClient(getApplicationContext(), "cn-hangzhou.log.aliyuncs.com", credentialProvider, conf);
    }

    private void uploadLogs() {
        LogGroup logGroup = new LogGroup("pushTopic", "Android");
        List<LogEvent> logEvents = new ArrayList<>();
        // Caps the upload at 3000 rows by skipping the first count − 3000: with 3500 stored the
        // offset is 500, so rows 501–3500 are sent.
        if (LitePal.count(LogEvent.class) > 3000) {// 大于3000条,只能传3000条
            logEvents.addAll(LitePal.limit(3000).offset(LitePal.count(LogEvent.class) - 3000).find(LogEvent.class));
        } else {
            logEvents.addAll(LitePal.findAll(LogEvent.class));
        }
        // Returns before the dialog is shown, so nothing needs dismissing on this path.
        if(logEvents.size() == 0){
            CommonUtils.toast("没有日志记录");
            return;
        }
        // Each stored record becomes one Log with fixed keys; the topics value is sent under the
        // key "alias".
        for (LogEvent logEvent : logEvents) {
            Log log = new Log();
            log.PutContent("phone_version", logEvent.getPhoneVersion());
            log.PutContent("phone_battery", logEvent.getPhoneBattery());
            log.PutContent("app_info", logEvent.getAppInfo());
            log.PutContent("user_tel", logEvent.getUserTel());
            log.PutContent("alias", logEvent.getTopics());
            log.PutContent("event", logEvent.getEvent());
            log.PutContent("time", logEvent.getTime());
            log.PutContent("RegistrationID", logEvent.getRegistrationID());
            logGroup.PutLog(log);
        }
        // The dialog is shown before the asynchronous post, so every later path must dismiss it:
        // the handler on success or failure, or the catch block below.
        progressDialog.setMessage("上传中……");
        progressDialog.show();
        try {
            PostLogRequest request = new PostLogRequest("keloop-cn-courier-android", "app_push_log", logGroup);
            // Both callback methods only post a message to handler, which moves the toast, the
            // database delete and the dialog work onto the UI thread.
            logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                @Override
                public void onSuccess(PostLogRequest request, PostLogResult result) {
                    Message message = Message.obtain(handler);
                    message.what = HANDLER_MESSAGE_UPLOAD_SUCCESS;
                    message.sendToTarget();
                }

                @Override
                public void onFailure(PostLogRequest request, LogException exception) {
                    Message message = Message.obtain(handler);
                    message.what = HANDLER_MESSAGE_UPLOAD_FAILED;
                    message.obj = exception.getMessage();
                    message.sendToTarget();
                }
            });
        } catch (LogException e) {
            e.printStackTrace();
            CommonUtils.toast("上传失败,请重新上传" + e.getErrorCode() + "\t" + e.getErrorMessage());
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_reconnect:
                // The dialog stays up until reconnectComplete receives PUSH_RECONNECT_COMPLETE.
                progressDialog.setMessage("重连中……");
                progressDialog.show();
                PushHelper.INSTANCE.setTags();
                break;
            case R.id.btn_into_setting:
                startActivity(new Intent(this, KeepAliveSettingActivity.class));
                break;
            case R.id.btn_upload_logs:
                uploadLogs();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initVariables, so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
