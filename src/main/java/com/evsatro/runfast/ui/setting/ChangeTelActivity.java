/*
 * Changes the account's phone number through three server requests. getImageVerify loads a captcha
 * image and stores its vid. sendMessage posts the current number, the vid and the typed captcha to
 * request an SMS code, and starts daoJiShi on the send button on success. confirm posts the SMS
 * code, the new number entered twice, and the same vid and captcha. Any failed send or confirm
 * reloads the captcha and replaces vid. A progress dialog covers each request and is dismissed in
 * onAfter. A successful confirm sends the user to log in again.
 */
package com.evsatro.runfast.ui.setting;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.ChangeTelActivityBinding;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.image.Base64BitmapUtil;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangeTelActivity extends BaseActivityNoP<ChangeTelActivityBinding> implements View.OnClickListener {
    /**
     * Captcha id from the last successful getImageVerify response. sendMessage refuses to run
     * while it is still empty.
     */
    private String vid = "";

    @Override
    protected ChangeTelActivityBinding getViewBinding() {
        return ChangeTelActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void fetchData() {
        // The first captcha is loaded without showing a progress dialog.
        getImageVerify();
    }

    @Override
    protected void initView() {
        binding.tvSendMessage.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("修改手机号");
    }

    @Override
    protected void initVariables() {
        // The current number comes from the global merchant record. Both later requests read it
        // back from this TextView, not from user input.
        binding.tvOldTel.setText(GlobalVariables.INSTANCE.getMerchant().getTel());
    }

    private void getImageVerify(){
        OkHttpUtils.get()
                .url(UrlConstants.GET_IMAGE_VERIFY)
                .build()
                .execute(new JSONCallBack() {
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
                    public void onResponse(JSONObject object, int id) {
                        // A code other than 200 shows the server message and keeps the old image
                        // and vid.
                        if(object.getIntValue("code")!=200){
                            CommonUtils.toast(object.getString("message"));
                        }else{
                            JSONObject o=JSON.parseObject(object.getString("data"));
                            String image=o.getString("image");
                            // When the image is empty the bitmap is left unchanged, but vid below
                            // is still replaced.
                            if(!TextUtils.isEmpty(image)){
                                // strip the data URI prefix before decoding
                                image=image.substring(22,image.length());
                                binding.ivImageVerify.setImageBitmap(Base64BitmapUtil.base64ToBitmap(image));
                            }
                            // Stored even when the image was missing, so the next sendMessage
                            // sends this vid.
                            vid=o.getString("vid");
                        }
                    }
                });
    }

    private void sendMessage(){
        // The number sent is the displayed current one, not a typed value.
        String tel=binding.tvOldTel.getText().toString();
        String imageCode=binding.etVerify.getText().toString();
        // These checks run before the dialog opens, so an early return leaves nothing to dismiss.
        if(TextUtils.isEmpty(imageCode)){
            CommonUtils.toast("请填写图形验证码");
            return;
        }
        if(TextUtils.isEmpty(vid)){
            CommonUtils.toast("请重新获取图形验证码");
            return;
        }
        Map<String,String> params=new HashMap<>();
        params.put("tel",tel);
        params.put("vid",vid);
        params.put("image_code",imageCode);
        params.put("mess_type","2");
        params.put("login_terminal","2");
        params.put("length","6");
        showProgressDialog();
        OkHttpUtils.post()
                .url(UrlConstants.SEND_MESSAGE)
                .params(params)
                .build()
                .execute(new JSONCallBack() {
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
                    public void onResponse(JSONObject object, int id) {
                        if(object.getIntValue("code")!=200){
                            CommonUtils.toast(object.getString("message"));
                            // After a rejection a new captcha and vid are fetched, so the user
                            // must type the new image code before trying again.
                            getImageVerify();
                        }else{
                            CommonUtils.toast("发送成功");
                            // The countdown starts only after the server accepts the request.
                            binding.tvSendMessage.daoJiShi();
                        }
                    }
                });
    }

    private void confirm(){
        String tel=binding.tvOldTel.getText().toString();
        String code=binding.etMessageCode.getText().toString();
        String newTel1=binding.etNewTel.getText().toString().trim();
        String newTel2=binding.etNewTelRepeat.getText().toString().trim();
        String imageCode=binding.etVerify.getText().toString();
        // The captcha field is not checked here; its text and the current vid are sent as they
        // stand.
        if(TextUtils.isEmpty(code)||TextUtils.isEmpty(newTel1)||TextUtils.isEmpty(newTel2)){
            CommonUtils.toast("请填写完整信息");
            return;
        }
        // Compared after trimming, so entries that differ only in surrounding spaces count as
        // equal.
        if(!newTel1.equals(newTel2)){
            CommonUtils.toast("两次填写的手机号不同，请重新输入!");
            return;
        }
        Map<String,String> params=new HashMap<>();
        params.put("tel",tel);
        params.put("new_tel",newTel1);
        params.put("code",code);
        params.put("login_terminal","2");
        params.put("vid",vid);
        params.put("image_code",imageCode);
        params.put("login_lock","1");
        showProgressDialog();
        OkHttpUtils.post()
                .url(UrlConstants.UPDATE_ACCOUNT)
                .params(params)
                .build()
                .execute(new JSONCallBack() {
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
                    public void onResponse(JSONObject object, int id) {
                        if(object.getIntValue("code")!=200){
                            CommonUtils.toast(object.getString("message"));
                            // A failed change loads a fresh captcha and vid, the same as in
                            // sendMessage.
                            getImageVerify();
                        }else{
                            CommonUtils.toast("修改成功，请重新登录");
                            // On success, reLogin is called and this screen finishes.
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
            case R.id.tv_send_message:
                sendMessage();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
            // iv_image_verify gets no listener in initView; the layout's onClick brings it here. The
            // dialog shown here closes when getImageVerify's request ends.
            case R.id.iv_image_verify:
                showProgressDialog();
                getImageVerify();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests that carry this class as their tag when the screen is destroyed.
        OkHttpUtils.getInstance().cancelTag(ChangeTelActivity.class);
    }

}
