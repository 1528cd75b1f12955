/*
 * Drives the app in Robolectric from StartActivity by typing into and tapping the views of
 * whatever activity Host.current() reports, against a BackendServer that is reset before every
 * test. The static helpers build on each other. start() launches StartActivity and waits for
 * another screen to replace it. login() and register() then fill the form, tick the agreement and
 * press login. Each returns the activity current when MainActivity appears or a toast shows, so a
 * test can assert which one it reached. Stored preferences such as show_agreement, token and phone
 * pick the starting screen and are checked afterwards.
 */
package com.evsatro.runfast.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evsatro.runfast.R;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.settings.Account;
import com.evsatro.runfast.storage.SharedPreferenceUtil;
import com.evsatro.runfast.ui.login.LoginActivity;
import com.evsatro.runfast.ui.main.MainActivity;
import com.evsatro.runfast.ui.start.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import host.Host;
import stubserver.BackendServer;

/** A1 (with the update), A2, A3, A7, A11: the app from its launcher to the login and main screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * NEW_TEL is the phone only register() logs in with; every other flow uses TEL, so SMS codes
     * for the two never mix on the server.
     */
    static final String TEL = "13800000001", NEW_TEL = "13800000077";
    BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
        // Runs before each test so each starts from the server's reset state rather than from what
        // an earlier test left there.
        server.reset();
    }

    static Activity start() {
        Activity first = Host.launch(StartActivity.class);
        // The launched activity is captured first, so the wait ends as soon as any other screen,
        // login or main, has replaced it; callers then check which one it was.
        return Host.waitFor(() -> Host.current() != first, 20000);
    }

    /**
     * The cast also covers EditText fields, which extend TextView; the text is set directly, with
     * no key events.
     */
    static void type(int id, String text) {
        ((TextView) Host.current().findViewById(id)).setText(text);
    }

    static void click(int id) {
        Host.tap(Host.current().findViewById(id));
        // Host.settle(100) follows every tap so the next step acts on the screen that tap leads
        // to.
        Host.settle(100);
    }

    /** Logs in with the password as a user does on the login screen. */
    static Activity login(String password) {
        // Marks the agreement as accepted, which the first-run test shows tapping tv_positive
        // does, so start() reaches the form without the agreement dialog; ll_agreement still has
        // to be clicked below to tick the box.
        SharedPreferenceUtil.putBoolean("show_agreement", true);
        start();
        type(R.id.et_tel, TEL);
        type(R.id.et_password, password);
        click(R.id.ll_agreement);
        click(R.id.btn_login);
        // The wait ends on success or on any toast, so a refused login returns the LoginActivity
        // still showing; callers tell the two apart with instanceof or the toast text.
        return Host.waitFor(() -> Host.current() instanceof MainActivity || ShadowToast.getTextOfLatestToast() != null, 20000);
    }

    @Test
    public void firstRunReachesLoginAndRemembersTheAcceptedAgreement() {
        // Nothing is stored yet, so the app is expected to stop on LoginActivity with the
        // agreement dialog showing.
        assertTrue(start() instanceof LoginActivity);
        assertTrue(Host.texts(Host.screen()).contains("同意"));
        Host.tap(Host.screen().findViewById(R.id.tv_positive));
        Host.settle(100);
        // Tapping tv_positive is what must store show_agreement as true; the default false makes
        // the assertion fail if it was never written.
        assertTrue(SharedPreferenceUtil.getBoolean("show_agreement", false));
        assertTrue(Host.texts(Host.screen()).contains("我已阅读并同意《用户协议》和《隐私协议》"));
    }

    @Test
    public void passwordLoginOpensMainWithTheToken() {
        assertTrue(login("123456") instanceof MainActivity);
        // The token kept in memory must equal the one saved to preferences, which is what the
        // stored-token test later relies on.
        assertEquals(GlobalVariables.INSTANCE.getToken(), SharedPreferenceUtil.getString("token"));
        assertTrue(Host.waitFor(() -> Host.texts(Host.screen()).contains("陈先生"), 10000) instanceof MainActivity);
        // The alias is filled after MainActivity opens, so the test waits for it to become
        // non-empty before comparing.
        Host.waitFor(() -> !GlobalVariables.INSTANCE.getAlias().isEmpty(), 15000);
        assertEquals("m1001", GlobalVariables.INSTANCE.getAlias());
    }

    @Test
    public void wrongPasswordsShowTheMessageThenAskForTheImageCode() {
        // login() returns once the refusal toast appears, leaving LoginActivity current for the
        // checks below.
        login("bad");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // One failure alone must not reveal the image code row.
        assertEquals(View.GONE, Host.current().findViewById(R.id.rl_image_code).getVisibility());
        // Two more presses make three failed attempts with the same form; the row is expected by
        // then, and the screen must stay on LoginActivity.
        click(R.id.btn_login);
        click(R.id.btn_login);
        Host.waitFor(() -> Host.current().findViewById(R.id.rl_image_code).getVisibility() == View.VISIBLE, 5000);
        assertTrue(Host.current() instanceof LoginActivity);
    }

    @Test
    public void smsCodeLogsIn() {
        SharedPreferenceUtil.putBoolean("show_agreement", true);
        start();
        // Switches the form to SMS login before the phone is typed.
        click(R.id.ll_code_login);
        type(R.id.et_tel, TEL);
        click(R.id.tv_send_code);
        // The backend keeps the code it sends, so the test reads it from the server; the wait
        // covers the request's round trip.
        Host.waitFor(() -> server.smsCode(TEL) != null, 10000);
        type(R.id.et_code, server.smsCode(TEL));
        click(R.id.ll_agreement);
        click(R.id.btn_login);
        assertTrue(Host.waitFor(() -> Host.current() instanceof MainActivity, 20000) instanceof MainActivity);
    }

    /** An unregistered phone logs in by SMS with its team's phone, which the login screen asks for. */
    Activity register(String teamTel) {
        SharedPreferenceUtil.putBoolean("show_agreement", true);
        start();
        type(R.id.et_tel, NEW_TEL);
        click(R.id.ll_code_login);
        // With NEW_TEL already typed, switching to code login is expected to reveal the team phone
        // row rl_team_tel.
        Host.waitFor(() -> Host.current().findViewById(R.id.rl_team_tel).isShown(), 10000);
        click(R.id.tv_send_code);
        // Waiting for the sent-code toast makes sure the code exists on the server before it is
        // read on the next line.
        Host.waitFor(() -> "短信验证码已下发到您的手机，请注意查收".equals(ShadowToast.getTextOfLatestToast()), 10000);
        type(R.id.et_code, server.smsCode(NEW_TEL));
        type(R.id.et_team_tel, teamTel);
        click(R.id.ll_agreement);
        // Clears the sent-code toast so the final wait ends only on the login outcome; otherwise
        // that older toast would end it at once.
        ShadowToast.reset();
        click(R.id.btn_login);
        return Host.waitFor(() -> Host.current() instanceof MainActivity || ShadowToast.getTextOfLatestToast() != null, 20000);
    }

    @Test
    public void anUnregisteredPhoneGetsAMerchantOfTheTeamWithNoOrders() {
        assertTrue(register("057188880000") instanceof MainActivity);
        assertEquals(NEW_TEL, GlobalVariables.INSTANCE.getMerchant().getTel());
        assertEquals("快跑配送队", GlobalVariables.INSTANCE.getMerchant().getTeam().getTeam_name());
        // A new merchant's order count is expected to show as "--" above the new-orders label.
        assertTrue(Host.waitFor(() -> Host.texts(Host.screen()).contains("--\n新订单"), 10000) instanceof MainActivity);
    }

    @Test
    public void aWrongTeamPhoneIsRefused() {
        // A refused team phone leaves LoginActivity current, with the toast that ended register's
        // wait.
        assertTrue(register("057100000000") instanceof LoginActivity);
        assertEquals("团队手机号错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredTokenOpensMainAndIsRefreshed() {
        SharedPreferenceUtil.putBoolean("show_agreement", true);
        Account.start(); // logged in on an earlier run
        // This is the token the refresh on launch must replace.
        String old = GlobalVariables.INSTANCE.getToken();
        assertTrue(start() instanceof MainActivity);
        // Waits up to 5000 for a different stored token, then asserts, so a missing refresh fails
        // with both values shown.
        Host.waitFor(() -> !old.equals(SharedPreferenceUtil.getString("token")), 5000);
        assertNotEquals(old, SharedPreferenceUtil.getString("token"));
        assertTrue(Host.waitFor(() -> Host.texts(Host.screen()).contains("陈先生"), 10000) instanceof MainActivity);
    }

    @Test
    public void expiredTokenSendsTheUserBackToLogin() {
        // Only a token the backend is expected to reject, the phone and the accepted agreement are
        // stored before launch.
        SharedPreferenceUtil.putString("token", "expired");
        SharedPreferenceUtil.putString("phone", TEL);
        SharedPreferenceUtil.putBoolean("show_agreement", true);
        start();
        assertTrue(Host.waitFor(() -> Host.current() instanceof LoginActivity, 20000) instanceof LoginActivity);
        // Keeps the app running a while longer to check it stays on LoginActivity instead of
        // moving on to main.
        Host.settle(2000);
        assertTrue(Host.current() instanceof LoginActivity);
        // The rejected token is emptied while the phone stays stored.
        assertEquals("", SharedPreferenceUtil.getString("token"));
        assertEquals(TEL, SharedPreferenceUtil.getString("phone"));
    }

    @Test
    public void aNewerVersionIsOfferedAndItsApkHandedToTheInstaller() throws Exception {
        // Sets the version and release note the backend reports; the dialog must show that note.
        server.setLatestVersion(742, "修复已知问题");
        shadowOf(Host.app().getPackageManager()).setCanRequestPackageInstalls(true); // allowed in the system's settings
        Activity first = Host.launch(StartActivity.class);
        Host.waitFor(() -> Host.texts(Host.screen()).contains("检测到新版本"), 10000);
        assertTrue(Host.texts(Host.screen()).contains("修复已知问题"));
        Host.tap(Host.screen().findViewById(R.id.tv_positive));
        // Polls in 50 ms steps of main-looper time, at most 200 rounds, until the activity has
        // started something; peek leaves the intent queued for getNextStartedActivity below.
        for (int t = 0; t < 10000 && shadowOf(first).peekNextStartedActivity() == null; t += 50) {
            Thread.sleep(10); // the download runs on OkHttp's thread; Host.settle would follow the intent away
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Intent install = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // Reading the intent's data through the activity's content resolver shows the downloaded
        // file can be opened there and holds the bytes the backend served.
        try (InputStream apk = first.getContentResolver().openInputStream(install.getData())) {
            assertEquals("stand-in apk", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
