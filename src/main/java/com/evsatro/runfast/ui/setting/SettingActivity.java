/*
 * Settings menu that sends taps on its rows to the message and ring, account and security, about,
 * and courier blacklist screens, and guards logout behind a confirmation dialog. initView makes
 * the activity itself the listener for every row, and onClick dispatches on the tapped view's id.
 */
package com.evsatro.runfast.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.SettingActivityBinding;
import com.evsatro.runfast.utils.CommonUtils;

public class SettingActivity extends BaseActivityNoP<SettingActivityBinding>
        implements View.OnClickListener {

    @Override
    protected SettingActivityBinding getViewBinding() {
        return SettingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Each clickable row needs both a registration here and a matching case in onClick; a view
        // that is only registered does nothing.
        binding.llMsgRingSetting.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.llAccountAndSecurity.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.llCourierBlackList.setOnClickListener(this);

        binding.rlHead.tvTitle.setText("软件设置");
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void fetchData() {

    }

    private void logout() {
        // Only the positive button logs out: CommonUtils.reLogin runs first and then this screen
        // finishes. The negative button just closes the dialog.
        new AlertDialog.Builder(this).setTitle("确定退出登录？")
                .setPositiveButton("是", (dialog, which) -> {
                    CommonUtils.reLogin();
                    finish();
                }).setNegativeButton("否", (dialog, which) -> {
                    dialog.cancel();
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void onClick(View v) {
        // An id without a case falls through the switch and nothing happens.
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.ll_msg_ring_setting:
                startActivity(new Intent(this, MsgRingSettingActivity.class));
                break;
            case R.id.btn_logout:
                logout();
                break;
            case R.id.ll_account_and_security:
                startActivity(new Intent(this, AccountAndSecurityActivity.class));
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.ll_courier_black_list:
                startActivity(new Intent(this, CourierBlackListActivity.class));
                break;
        }
    }
}
