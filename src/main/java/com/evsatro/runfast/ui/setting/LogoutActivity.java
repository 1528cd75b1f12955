/*
 * Screen that lets the signed-in merchant delete their account. It shows the merchant's phone
 * number with the middle digits masked, and a consent sentence whose bracketed part is a link.
 * Tapping the link opens AgreementActivity with one of two deletion-agreement texts, picked by the
 * R.string.oem resource. The delete button asks for confirmation first and only then calls
 * cancelAccount, which posts the request. On a 200 code it shows a toast, calls
 * CommonUtils.reLogin and closes; any other outcome shows a dismissible dialog and leaves the
 * screen open.
 */
package com.evsatro.runfast.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.LogoutActivityBinding;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.Agreement;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.agreement.AgreementActivity;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class LogoutActivity extends BaseActivityNoP<LogoutActivityBinding> implements View.OnClickListener {

    @Override
    protected LogoutActivityBinding getViewBinding() {
        return LogoutActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Only the delete button is given this activity as its click listener here, so onClick
        // only receives clicks from views registered with it.
        binding.btnLogout.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("注销账号");
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void initVariables() {
        // The link range 16..24 ends at this string's length of 24, so any change to the wording
        // must move both span indices with it.
        SpannableString span = new SpannableString("点击【注销账号】即代表你已经同意《用户注销协议》");
        // characters 16..24 are the 《用户注销协议》 link
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Agreement agreement = new Agreement();
                // Any value of R.string.oem other than "0" selects the neutral text that says
                // "本平台" (this platform). Only "0" selects the branded title and text in the else
                // branch.
                if(!getResources().getString(R.string.oem).equals("0")){
                    agreement.setTitle("用户注销协议");
                    agreement.setContent("在您注销您的账户之前，请充分阅读、理解并同意下列事项：\n" +
                            "在此善意地提醒您，您注销本平台账户的行为，将导致我们终止对您提供本服务，也会给您的售后维权带来诸多不便。注销成功后，我们将删除您的个人信息，将其保持不可被检索、访问的状态，或对其进行匿名化处理。您知晓并理解，根据相关法律规定相关交易记录须在本平台保存1年甚至更长的时间。\n" +
                            "1、如果您扔执意注销账户，您的账户需同时满足以下条件：\n" +
                            "（1）、账户在本平台系统中无资产，无欠款；\n" +
                            "（2）、账户内无未完成的订单，已提供服务但未支付的订单/服务；\n" +
                            "（3）、账户无任何纠纷，包括投诉举报或被投诉举报；\n" +
                            "（4）、账户为正常使用中的账户，且无任何账户被限制的记录；\n" +
                            "（5）、账户对应的本平台账户已注销，且已妥善处理了本平台账户下的所有问题；\n" +
                            "2、在本平台账户注销期间，如果您的本平台账户涉及争议纠纷，包括但不限于投诉、举报、仲裁、诉讼、国家有权机关调查等，本平台有权自行终止本平台账户的注销，而无需另行得到您的同意。\n" +
                            "3、请您再提交注销申请前务必解绑其他相关账户，具体可与我们的客服联系。\n" +
                            "4、本平台账户一旦被注销，将不可恢复，请您在操作之前自行备份账户相关的所有信息和数据。注销本平台账户，您将无法再使用本平台账户，也无法找回您本平台账户中及与账户相关的任何内容或信息（即使您使用相同的手机号码，再次注册并使用本平台），包括但不限于：\n" +
                            "（1）、您将无法登陆使用本平台账户；\n" +
                            "（2）、本平台账户的个人资料和历史信息（包括但不限于用户名、昵称、头像等）都将无法找回；\n" +
                            "（3）、您通过本平台账号进行登录的本平台旗下各大APP所有记录，将无法找回。您将无法再登录使用前述服务，您曾经获得的优惠券、积分及其他卡券等视为您自行放弃，将无法继续使用。您理解并同意本平台无法协助你重新恢复前述服务。\n" +
                            "5、注销本平台账户并不代表本平台账户注销前的账户行为和相关责任得到豁免或减轻。");
                }else {
                    agreement.setTitle("快跑者用户注销协议");
                    agreement.setContent("在您注销您的账户之前，请充分阅读、理解并同意下列事项：\n" +
                            "在此善意地提醒您，您注销快跑者账户的行为，将导致我们终止对您提供本服务，也会给您的售后维权带来诸多不便。注销成功后，我们将删除您的个人信息，将其保持不可被检索、访问的状态，或对其进行匿名化处理。您知晓并理解，根据相关法律规定相关交易记录须在快跑者保存1年甚至更长的时间。\n" +
                            "1、如果您扔执意注销账户，您的账户需同时满足以下条件：\n" +
                            "（1）、账户在快跑者系统中无资产，无欠款；\n" +
                            "（2）、账户内无未完成的订单，已提供服务但未支付的订单/服务；\n" +
                            "（3）、账户无任何纠纷，包括投诉举报或被投诉举报；\n" +
                            "（4）、账户为正常使用中的账户，且无任何账户被限制的记录；\n" +
                            "（5）、账户对应的快跑者账户已注销，且已妥善处理了快跑者账户下的所有问题；\n" +
                            "2、在快跑者账户注销期间，如果您的快跑者账户涉及争议纠纷，包括但不限于投诉、举报、仲裁、诉讼、国家有权机关调查等，快跑者有权自行终止本快跑者账户的注销，而无需另行得到您的同意。\n" +
                            "3、请您再提交注销申请前务必解绑其他相关账户，具体可与我们的客服联系。\n" +
                            "4、快跑者账户一旦被注销，将不可恢复，请您在操作之前自行备份账户相关的所有信息和数据。注销快跑者账户，您将无法再使用快跑者账户，也无法找回您快跑者账户中及与账户相关的任何内容或信息（即使您使用相同的手机号码，再次注册并使用快跑者），包括但不限于：\n" +
                            "（1）、您将无法登陆使用快跑者账户；\n" +
                            "（2）、快跑者账户的个人资料和历史信息（包括但不限于用户名、昵称、头像等）都将无法找回；\n" +
                            "（3）、您通过快跑者账号进行登录的快跑者旗下各大APP所有记录，将无法找回。您将无法再登录使用前述服务，您曾经获得的优惠券、积分及其他卡券等视为您自行放弃，将无法继续使用。您理解并同意快跑者无法协助你重新恢复前述服务。\n" +
                            "5、注销本快跑者账户并不代表本快跑者账户注销前的账户行为和相关责任得到豁免或减轻。");
                }
                // AgreementActivity reads the HTML under "agreement" and the title under "title".
                Intent intent = new Intent(LogoutActivity.this, AgreementActivity.class);
                intent.putExtra("agreement", agreement.getContent()).putExtra("title", agreement.getTitle());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in a fixed blue with no underline and no shadow, so it reads as
                // coloured text rather than a default underlined link.
                ds.setColor(Color.parseColor("#0A8FFF"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 16, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // A ClickableSpan gets no taps unless the TextView has LinkMovementMethod, so without this
        // line the agreement could not be opened.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the link from showing a coloured background while it is
        // pressed.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setText(span);
        // The code expects a phone number of at least 7 characters, because substring(7) throws on
        // anything shorter. It keeps the first 3 and the last characters, so "13812345678" becomes
        // "138****5678".
        binding.tvTel.setText(String.format("将%s所绑定的账户注销", String.format("%s****%s",
                GlobalVariables.INSTANCE.getMerchant().getTel().substring(0, 3), GlobalVariables.INSTANCE.getMerchant().getTel().substring(7))));
    }

    private void cancelAccount() {
        // The progress dialog stays up until one of the callbacks below dismisses it, and each
        // path through them does. This builder is shared by all failure paths, and only one
        // callback runs per request.
        showProgressDialog();
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The request is tagged with this class, which groups it under that tag in OkHttpUtils.
        OkHttpUtils.post().url(UrlConstants.CANCEL_ACCOUNT)
                .tag(LogoutActivity.class)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        alertDialogBuilder.setMessage("网络异常")
                                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                                .show();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        dismissProgressDialog();
                        // A null response is treated the same as a network error.
                        if (response == null) {
                            alertDialogBuilder.setMessage("网络异常")
                                    .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                                    .show();
                            return;
                        }
                        // Only code 200 counts as success. On any other code the server's
                        // "message" field is shown as the reason.
                        if (response.getIntValue("code") != 200) {
                            alertDialogBuilder.setTitle("注销失败！")
                                    .setMessage(response.getString("message"))
                                    .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                                    .show();
                        } else {
                            CommonUtils.toast("注销成功");
                            // Re-login is triggered before this screen finishes, so the user is
                            // not returned to screens that still hold the deleted account's
                            // session.
                            CommonUtils.reLogin();
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_back) {
            finish();
        } else if (vId == R.id.btn_logout) {
            // Deletion cannot be undone, so the request is sent only after the user presses
            // Confirm. Cancel just closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("注销账号")
                    .setMessage("注销后无法恢复，请确认是否注销？")
                    .setPositiveButton("确认", (dialog, which) -> {
                        cancelAccount();
                        dialog.dismiss();
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }
}
