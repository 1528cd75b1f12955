/*
 * Lets the user change the password. A tap on confirm calls changePassword, which checks that the
 * two new entries match and then posts the old and new password. On success, logout sends the user
 * to log in again and closes the screen. A progress dialog covers the request and is closed on
 * both the error path and the response path. onDestroy cancels the request by its class tag.
 */
package com.evsatro.runfast.ui.setting;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.ChangePasswordActivityBinding;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangePasswordActivity extends BaseActivityNoP<ChangePasswordActivityBinding> implements View.OnClickListener {

    @Override
    protected ChangePasswordActivityBinding getViewBinding() {
        return ChangePasswordActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void initView() {
        binding.btnConfirm.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("修改密码");
    }

    @Override
    protected void initVariables() {

    }

    private void changePassword(){
        String newPassword1=binding.etNewPassword.getText().toString().trim();
        String newPassword2=binding.etNewPasswordRepeat.getText().toString().trim();
        // Only equality of the trimmed entries is checked here; no length or emptiness check is
        // made.
        if(!newPassword1.equals(newPassword2)){
            CommonUtils.toast("两次输入的新密码不相同");
            return;
        }
        // The dialog is shown only after validation passes, so a mismatch returns with no dialog
        // to close.
        showProgressDialog();
        Map<String,String> params=new HashMap<>();
        params.put("old_password",binding.etOldPassword.getText().toString().trim());
        // Reads the field again rather than reusing newPassword1; the trimmed value is the same.
        params.put("new_password",binding.etNewPassword.getText().toString().trim());
        OkHttpUtils.post()
                .url(UrlConstants.MODIFY_PASSWORD)
                .tag(ChangePasswordActivity.class)
                .params(params)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        CommonUtils.toast("网络异常");
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // Dismissed before any branching, so every path below leaves no dialog
                        // open.
                        dismissProgressDialog();
                        if(object==null){
                            CommonUtils.toast("网络异常");
                            return;
                        }
                        if(object.getIntValue("code")!=200){
                            CommonUtils.toast(object.getString("message"));
                        }else{
                            CommonUtils.toast("修改成功，请重新登录");
                            // On success, CommonUtils.reLogin is called and this screen finishes.
                            logout();
                        }
                    }
                });
    }

    private void logout(){
        CommonUtils.reLogin();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_confirm:
                changePassword();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the password request if it is still pending when the screen is destroyed.
        OkHttpUtils.getInstance().cancelTag(ChangePasswordActivity.class);
    }

}
