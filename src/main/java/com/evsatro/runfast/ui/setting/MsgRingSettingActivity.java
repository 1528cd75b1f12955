/*
 * Shows four push-notification switches and the device's push status, and saves switch changes to
 * the server. On fetch it hands an alias request to the push helper and loads the server's push
 * config into the switches. Each switch tap waits 700 ms, then posts all four states in one
 * request and reloads the config, so the switches end up showing what the server holds. The status
 * text changes only through a SET_PUSH_STATE event delivered on the main thread, so the activity
 * registers with EventBus in initVariables and must unregister in onDestroy.
 */
package com.evsatro.runfast.ui.setting;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.application.KeloopApplication;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.MsgRingSettingActivityBinding;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.push.jpush.TagAliasOperatorHelper;
import com.evsatro.runfast.ui.pushSetting.PushSettingActivity;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgRingSettingActivity extends BaseActivityNoP<MsgRingSettingActivityBinding> {

    @Override
    protected MsgRingSettingActivityBinding getViewBinding() {
        return MsgRingSettingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.rlHead.tvTitle.setText("消息与铃声设置");

        // The row always gets this listener, but goToPushSetting refuses to navigate while the
        // status is still being checked.
        binding.clPushSetting.setOnClickListener(view -> goToPushSetting());
    }

    @Override
    protected void initVariables() {
        // Must be paired with the unregister in onDestroy; otherwise the bus keeps this finished
        // activity and setPushState would still touch its views.
        EventBus.getDefault().register(this);

        addListeners();
    }

    @Override
    protected void fetchData() {
        getAllTags();

        getPushConfig();
    }

    private void getAllTags() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // The bean carries the fixed action code 5 and goes out with sequence 100; no return value
        // is used here, so the activity does not wait on the helper.
        tagAliasBean.action = 5;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(KeloopApplication.Companion.getInstance(), 100, tagAliasBean);
    }

    private void getPushConfig() {
        OkHttpUtils.get()
                .url(UrlConstants.GET_MERCHANT_PUSH_CONFIG)
                .tag(MsgRingSettingActivity.class)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // onBefore and onAfter bracket the request, so the progress dialog closes
                        // on success and on failure alike.
                        super.onBefore(request, id);
                        showProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toast("网络异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null) {
                            CommonUtils.toast("网络异常");
                            return;
                        }

                        // Any code other than 200 shows the server's message and leaves the
                        // switches as they are.
                        if (response.getIntValue("code") != 200) {
                            CommonUtils.toast(response.getString("message"));
                        } else {
                            loadSwitchStatus(response.getJSONObject("data"));
                        }
                    }
                });
    }

    private void setPushConfig() {
        // The switch numbers do not follow the field order: M1 is tp_create_order, M4
        // order_status_change, M2 accept_order_notice and M3 over_order_notice. Keep this mapping
        // the same as in loadSwitchStatus.
        boolean m1 = binding.switchM1.isChecked();

        boolean m4 = binding.switchM4.isChecked();

        boolean m2 = binding.switchM2.isChecked();

        boolean m3 = binding.switchM3.isChecked();

        // All four flags go out on every save as "1" or "0", so one tap rewrites the whole config.
        // For example, with only M2 on, the request sends accept_order_notice=1 and the other
        // three as 0.
        HashMap<String, String> params = new HashMap<>();
        params.put("tp_create_order", (m1? "1":"0"));
        params.put("order_status_change", (m4? "1":"0"));
        params.put("accept_order_notice", (m2? "1":"0"));
        params.put("over_order_notice", (m3? "1":"0"));

        OkHttpUtils.post()
                .url(UrlConstants.SET_MERCHANT_PUSH_CONFIG)
                .params(params)
                .tag(MsgRingSettingActivity.class)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // The reload runs after success and after failure, so a rejected change
                        // puts the switch back to the server's value. Its onAfter also closes the
                        // progress dialog that SwitchClickListener opened.
                        getPushConfig();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toast("网络异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null) {
                            CommonUtils.toast("网络异常");
                            return;
                        }

                        if (response.getIntValue("code") != 200) {
                            CommonUtils.toast(response.getString("message"));
                        } else {
                            CommonUtils.toast("修改成功");
                        }
                    }
                });
    }

    private void goToPushSetting() {
        // While the status text still contains 检测, that is before setPushState has replaced it
        // with 正常 or 异常, navigation is refused with a toast.
        if (binding.tvPushStatus.getText().toString().contains("检测")) {
            CommonUtils.toast("正在检测中...");
        } else {
            startActivity(new Intent(this, PushSettingActivity.class));
        }
    }

    private void loadSwitchStatus(JSONObject data) {
        // Only the exact string "1" counts as on. A missing key reads as null and so turns the
        // switch off.
        String tp_create_order = data.getString("tp_create_order");
        binding.switchM1.setChecked(Objects.equals(tp_create_order, "1"));

        String statusChange = data.getString("order_status_change");
        binding.switchM4.setChecked(Objects.equals(statusChange, "1"));

        String accept_order_notice = data.getString("accept_order_notice");
        binding.switchM2.setChecked(Objects.equals(accept_order_notice, "1"));

        String over_order_notice = data.getString("over_order_notice");
        binding.switchM3.setChecked(Objects.equals(over_order_notice, "1"));
    }

    private void addListeners() {
        // These are click listeners rather than checked-change listeners, so the setChecked calls
        // in loadSwitchStatus never trigger another save.
        binding.switchM1.setOnClickListener(new SwitchClickListener());

        binding.switchM4.setOnClickListener(new SwitchClickListener());

        binding.switchM2.setOnClickListener(new SwitchClickListener());

        binding.switchM3.setOnClickListener(new SwitchClickListener());
    }

    private class SwitchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The dialog appears at once and stays up through the delayed save and the reload that
            // follows. Each tap schedules its own save, and every save reads all four switches at
            // the time it runs.
            showProgressDialog();
            new Handler().postDelayed(() -> setPushConfig(), 700);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPushState(MessageEvent<Boolean> messageEvent) {
        // Events with any other action are ignored. A true value shows 正常 in green and false shows
        // 异常 in red.
        if (messageEvent.getAction().equals(EventAction.SET_PUSH_STATE)) {
            if (messageEvent.getValue()) {
                binding.tvPushStatus.setText("正常");
                binding.tvPushStatus.setTextColor(getResources().getColor(R.color.green_text));
            } else {
                binding.tvPushStatus.setText("异常");
                binding.tvPushStatus.setTextColor(getResources().getColor(R.color.red_text));
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
