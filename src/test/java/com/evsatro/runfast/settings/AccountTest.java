/*
 * End-to-end tests for the account and security screens and the merchant profile, run against the
 * stub backend. Each test starts logged in through Account.start, opens its screen through the
 * settings hub or a Flutter push, acts on fields by id, and then checks three things: the toast,
 * the next screen, and what a fresh login through Account.login or logsIn says the server now
 * holds. Private fields of the activities, such as the captcha id and the map answer, are read by
 * reflection to follow asynchronous loads.
 */
package com.evsatro.runfast.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evsatro.runfast.R;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.Merchant;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import host.Host;

/** Account and security (password, phone, deleting the account) from the settings hub, and the merchant profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    @Before
    public void start() {
        // Runs before every test, so each starts from a reset backend with the seeded password.
        Account.start();
    }

    /**
     * Goes hub, then account and security, then the given row, and returns the activity that row
     * opened.
     */
    private static Activity open(int row) {
        Account.page("setting");
        Account.click(R.id.ll_account_and_security);
        return Account.click(row);
    }

    private static void fill(int[] ids, String... texts) {
        // Texts are matched to ids by index, so texts must have at least ids.length entries.
        for (int i = 0; i < ids.length; i++) Account.type(ids[i], texts[i]);
    }

    /**
     * Order is old password, new password, repeated new password, matching the texts passed to
     * fill.
     */
    private static final int[] PASSWORDS = {R.id.et_old_password, R.id.et_new_password, R.id.et_new_password_repeat};

    /**
     * A refused login surfaces as a runtime exception from blockingFirst; catching it lets tests
     * assert both that a login works and that one is refused.
     */
    private static boolean logsIn(String tel, String password) {
        try {
            Account.login(tel, password);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Test
    public void rightOldPasswordChangesItAndTheNewOneLogsIn() throws Exception {
        open(R.id.ll_change_password);
        fill(PASSWORDS, "123456", "abc789", "abc789");
        Account.png("account-password");
        Account.click(R.id.btn_confirm);
        // The wait ends once ChangePasswordActivity is no longer current, and the screen that
        // replaces it must be the login screen.
        assertEquals("LoginActivity", Host.waitFor(() -> !(Host.current() instanceof com.evsatro.runfast.ui.setting.ChangePasswordActivity), 5000).getClass().getSimpleName());
        assertEquals("修改成功，请重新登录", Account.toast());
        // A successful change clears the stored token, forcing the new login.
        assertEquals("", GlobalVariables.INSTANCE.getToken());
        assertTrue(logsIn("13800000001", "abc789"));
        assertFalse(logsIn("13800000001", "123456"));
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessageAndMismatchedNewOnesAreNotSent() {
        Activity screen = open(R.id.ll_change_password);
        fill(PASSWORDS, "000000", "abc789", "abc789");
        Account.click(R.id.btn_confirm);
        // The refusal comes from the server, so the toast is awaited rather than read at once.
        Host.waitFor(() -> "原密码错误".equals(Account.toast()), 5000);
        fill(PASSWORDS, "123456", "abc789", "abc788");
        // Clicking returns the same activity, so mismatched new passwords keep the user on the
        // form; the logsIn below proves neither attempt changed the password.
        assertEquals(screen, Account.click(R.id.btn_confirm));
        assertEquals("两次输入的新密码不相同", Account.toast());
        assertTrue(logsIn("13800000001", "123456"));
    }

    private static String vid(Activity a) {
        // vid is the captcha id the screen got from the backend; it stays empty until the image
        // has loaded, which is why tests wait on it.
        return org.robolectric.util.ReflectionHelpers.getField(a, "vid");
    }

    /**
     * Order is SMS code, new phone, repeated new phone.
     */
    private static final int[] TEL_FORM = {R.id.et_message_code, R.id.et_new_tel, R.id.et_new_tel_repeat};

    @Test
    public void newPhoneIsBoundWithTheImageAndSmsCodesAndThenLogsIn() throws Exception {
        Activity screen = open(R.id.ll_change_tel);
        Host.waitFor(() -> !vid(screen).isEmpty(), 5000);
        assertEquals("13800000001", ((TextView) screen.findViewById(R.id.tv_old_tel)).getText().toString());
        // The stub backend answers the right code for a captcha id, so the test can pass the image
        // check.
        Account.type(R.id.et_verify, Host.backend().captchaCode(vid(screen)));
        Account.click(R.id.tv_send_message);
        Host.waitFor(() -> "发送成功".equals(Account.toast()), 5000);
        // The SMS code is the one the backend sent to the old number, which the screen uses to
        // prove ownership.
        fill(TEL_FORM, Host.backend().smsCode("13800000001"), "13900000009", "13900000009");
        Account.png("account-tel");
        Account.click(R.id.btn_confirm);
        assertEquals("LoginActivity", Host.waitFor(() -> Host.current() != screen, 5000).getClass().getSimpleName());
        assertTrue(logsIn("13900000009", "123456"));
        // After binding, only the new number logs in with the same password.
        assertFalse(logsIn("13800000001", "123456"));
    }

    @Test
    public void tappingTheCaptchaBringsANewOneAndTheSpinnerGoes() {
        Activity screen = open(R.id.ll_change_tel);
        Host.waitFor(() -> !vid(screen).isEmpty(), 5000);
        String first = vid(screen);
        Account.click(R.id.iv_image_verify);
        // A new captcha is seen as a change of vid from the first one.
        Host.waitFor(() -> !vid(screen).equals(first), 5000);
        // loadingDialog is read by reflection; it must be dismissed once the new captcha arrives.
        Dialog spinner = org.robolectric.util.ReflectionHelpers.getField(screen, "loadingDialog");
        assertFalse(spinner.isShowing());
    }

    @Test
    public void changeTelChecksItsFieldsAndCountsDown60SecondsBeforeResending() throws Exception {
        Activity screen = open(R.id.ll_change_tel);
        Host.waitFor(() -> !vid(screen).isEmpty(), 5000);
        TextView send = screen.findViewById(R.id.tv_send_message);
        Account.click(R.id.tv_send_message);
        // Asserted without a wait, so an empty captcha is refused on the screen before any
        // request.
        assertEquals("请填写图形验证码", Account.toast());
        String first = vid(screen);
        Account.type(R.id.et_verify, "wrong");
        Account.click(R.id.tv_send_message);
        Host.waitFor(() -> !vid(screen).equals(first), 5000); // a refused code brings a new image
        assertEquals("图形验证码错误", Account.toast());
        // The label is unchanged, so a refused captcha starts no countdown.
        assertEquals("获取验证码", send.getText().toString());
        Account.type(R.id.et_verify, Host.backend().captchaCode(vid(screen)));
        Account.click(R.id.tv_send_message);
        // Once the SMS is sent the button stops being clickable and shows a seconds-left label.
        Host.waitFor(() -> !send.isClickable(), 5000);
        assertTrue(send.getText().toString().endsWith("秒后重发"));
        // 30 s into the 60 s countdown the button is still blocked.
        Host.settle(30000);
        assertFalse(send.isClickable());
        // 30 s plus 31 s is 61 s, past the countdown, so the button is clickable again with its
        // resend label.
        Host.settle(31000);
        assertEquals("发短信码", send.getText().toString());
        assertTrue(send.isClickable());
        // An empty SMS code is caught as incomplete before the phone numbers are compared.
        fill(TEL_FORM, "", "13900000009", "13900000009");
        Account.click(R.id.btn_confirm);
        assertEquals("请填写完整信息", Account.toast());
        // With every field filled, the two differing phone numbers are what is refused.
        fill(TEL_FORM, "123456", "13900000009", "13900000008");
        Account.click(R.id.btn_confirm);
        assertEquals("两次填写的手机号不同，请重新输入!", Account.toast());
    }

    @Test
    public void deletedAccountLogsOutAndNoLongerLogsIn() throws Exception {
        Activity screen = open(R.id.ll_logout);
        TextView agreement = screen.findViewById(R.id.tv_agreement);
        // The deletion notice shows the phone number masked in the middle.
        assertTrue(Account.shown().contains("将138****0001所绑定的账户注销"));
        Account.png("account-delete");
        android.text.Spanned text = (android.text.Spanned) agreement.getText();
        // The agreement link is the first ClickableSpan in the text; calling onClick directly does
        // what a tap on the link would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        Activity shown = Host.settle(1000);
        assertEquals("AgreementActivity", shown.getClass().getSimpleName());
        assertTrue(Account.shown().contains("用户注销协议"));
        ShadowWebView web = shadowOf((android.webkit.WebView) shown.findViewById(R.id.webview));
        // The agreement is loaded with loadDataWithBaseURL, and the shadow records the HTML passed
        // in.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("在您注销您的账户之前"));
        Account.click(R.id.btn_back);
        Account.click(R.id.btn_logout);
        // Deletion goes through a confirm dialog; only its positive button sends the request.
        Host.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("LoginActivity", Host.waitFor(() -> Host.current() != screen, 5000).getClass().getSimpleName());
        assertEquals("注销成功", Account.toast());
        // The deleted account is refused on the next login.
        assertFalse(logsIn("13800000001", "123456"));
    }

    /**
     * Opens the profile and waits until the county spinner shows the saved county, which means the
     * province, city and county lists have all loaded in turn.
     */
    private static Activity profile() {
        Activity a = Account.page("personalInfo");
        Spinner county = a.findViewById(R.id.spinner_county);
        Host.waitFor(() -> "西湖区".equals(county.getSelectedItem()), 5000);
        Host.settle(1500); // the screen's own delayed selections
        return a;
    }

    /** Saves the profile screen and answers the merchant as a new login sees it. */
    private static Merchant save(Activity screen) {
        // Saving leaves the screen and shows a toast; the merchant is then read through a fresh
        // login, so the asserts check what the server stored and not the screen's own copy.
        Account.click(R.id.btn_save);
        Host.waitFor(() -> Host.current() != screen, 5000);
        assertEquals("商户信息修改成功！", Account.toast());
        return Account.login("13800000001", "123456").getMerchant();
    }

    @Test
    public void profileEditsAndANewAvatarAreSaved() throws Exception {
        Activity screen = profile();
        Account.png("account-profile");
        assertTrue(Account.shown(), Account.shown().contains("13800000001|小林面馆|13800000001|浙江省|杭州市|西湖区|人民路88号"));
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo(); // a gallery app is installed
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(Host.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        Account.click(R.id.iv_avatar);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 1, 1); // 从相册选择
        // The intent the screen started for a result is passed back to receiveResult so the answer
        // reaches the matching request.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A 300 by 300 JPEG is served at the content URI, as a gallery would hand back a picked
        // image.
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri image = Uri.parse("content://gallery/images/1");
        shadowOf(screen.getContentResolver()).registerInputStream(image, new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(image));
        // 2000 ms covers reading and uploading the picked image before the form is edited.
        Host.settle(2000);
        Account.type(R.id.et_name, "小林面馆二店");
        ((Spinner) screen.findViewById(R.id.spinner_county)).setSelection(2);
        Host.settle(300);
        shadowOf(Host.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        assertEquals("MapSearchAddressActivity", Account.click(R.id.tv_common_address).getClass().getSimpleName());
        Account.png("account-profile-map");
        Account.click(R.id.btn_confirm);
        String picked = org.robolectric.util.ReflectionHelpers.getField(screen, "tag"); // the map centre the picker answered
        Merchant saved = save(screen);
        assertEquals("小林面馆二店", saved.getMerchant_name());
        assertEquals("上城区", saved.getArea_name());
        assertEquals(picked, saved.getTag());
        // The server names uploads by number, so only the pattern of the returned path is checked.
        assertTrue(saved.getPhoto(), saved.getPhoto().matches(".*/uploads/\\d+\\.jpg"));
    }

    @Test
    public void profileNeedsACountyAndCannotBeLeftWithoutAnAddress() throws Exception {
        Activity screen = profile();
        ((Spinner) screen.findViewById(R.id.spinner_county)).setSelection(0); // 区/县
        Host.settle(300);
        Account.click(R.id.btn_save);
        // The save is refused on the screen, so no request is made and the screen stays open.
        assertEquals("请将信息填写完整", Account.toast());
        // A Gson tree round-trip copies the stored merchant with only the address changed.
        com.google.gson.JsonObject m = new com.google.gson.Gson().toJsonTree(GlobalVariables.INSTANCE.getMerchant()).getAsJsonObject();
        m.addProperty("address", ""); // a merchant who has not set an address yet
        GlobalVariables.INSTANCE.setMerchant(new com.google.gson.Gson().fromJson(m, Merchant.class));
        // With no address stored, back does not leave the screen but asks for the profile to be
        // completed.
        assertEquals(screen, Account.click(R.id.btn_back));
        assertEquals("请完善资料", Account.toast());
    }

    @Test
    public void aCityWithoutCountiesIsSavedWithoutOne() throws Exception {
        Activity screen = profile();
        Spinner province = screen.findViewById(R.id.spinner_province);
        // The province is found by name in the adapter rather than by a fixed index, so a
        // reordered list still works.
        province.setSelection(((android.widget.ArrayAdapter<String>) province.getAdapter()).getPosition("广东省"));
        Host.settle(300);
        ((Spinner) screen.findViewById(R.id.spinner_city)).setSelection(1); // 东莞市
        Host.settle(300);
        Merchant saved = save(screen);
        assertEquals("东莞市", saved.getCity_name());
        // A city with no counties is saved with area "0".
        assertEquals("0", saved.getArea());
    }
}
