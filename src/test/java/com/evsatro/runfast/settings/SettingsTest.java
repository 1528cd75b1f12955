/*
 * End-to-end tests for the settings hub and the screens under it: message and push settings, push
 * diagnostics, keep-alive, about us and the courier blacklist. Each test logs in fresh through
 * Account.start, opens the hub as the Flutter host's push_native_page does, and walks rows by id.
 * The push state and the device maker are forced through Robolectric shadows and reflection before
 * a screen opens, because the screens read them when they start.
 */
package com.evsatro.runfast.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatro.runfast.R;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.LogEvent;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

import cn.jpush.android.api.JPushInterface;
import host.Host;

/** The settings hub as MyFlutterActivity's push_native_page "setting" opens it, and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    @Before
    public void start() {
        // Every test starts from a reset backend with the seeded merchant logged in.
        Account.start();
    }

    private static void pushDisconnected() {
        // Clears JPushInterface's static connected flag so the push screens open in their
        // disconnected state.
        org.robolectric.util.ReflectionHelpers.setStaticField(JPushInterface.class, "connected", false);
    }

    /**
     * Opens the hub, then the given row, and returns the activity that row started.
     */
    private static Activity open(int row) {
        Account.page("setting");
        return Account.click(row);
    }

    @Test
    public void hubOpensEachScreenAndLogOutReturnsToLogin() throws Exception {
        Account.page("setting");
        Account.png("settings-hub");
        int[] rows = {R.id.ll_msg_ring_setting, R.id.ll_account_and_security, R.id.ll_about_us, R.id.ll_courier_black_list};
        String[] screens = {"MsgRingSettingActivity", "AccountAndSecurityActivity", "AboutUsActivity", "CourierBlackListActivity"};
        // rows and screens are parallel arrays; each row must open its screen, and back must
        // return to the hub before the next row is tried.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i], Account.click(rows[i]).getClass().getSimpleName());
            assertEquals("SettingActivity", Account.click(R.id.btn_back).getClass().getSimpleName());
        }
        Account.click(R.id.btn_logout);
        // Logging out goes through a confirm dialog, and only its positive button logs out.
        Host.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("LoginActivity", Host.settle(1000).getClass().getSimpleName());
        assertEquals("", GlobalVariables.INSTANCE.getToken());
    }

    @Test
    public void aboutUsListsTheAgreementsAndTheTeam() throws Exception {
        Activity about = open(R.id.ll_about_us);
        RecyclerView list = about.findViewById(R.id.recycler_view);
        // The agreement list loads asynchronously; two items means both agreements have arrived.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 2, 5000);
        Account.png("settings-about");
        assertTrue(Account.shown(), Account.shown().contains("V7.4.1|用户服务协议|隐私政策"));
        // The second row is the privacy policy, which the next asserts check on the agreement
        // screen.
        Host.tap(list.getChildAt(1));
        Activity agreement = Host.settle(2000);
        assertEquals("AgreementActivity", agreement.getClass().getSimpleName());
        assertTrue(Account.shown().contains("隐私政策"));
        ShadowWebView web = shadowOf((android.webkit.WebView) agreement.findViewById(R.id.webview));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("我们只为完成配送而使用您提供的信息"));
        Account.click(R.id.btn_back);
        assertEquals("TeamAuthActivity", Account.click(R.id.llTeam).getClass().getSimpleName());
        Account.png("settings-team");
        assertTrue(Account.shown(), Account.shown().contains("杭州市西湖区文三路1号|快跑配送队|057188880000"));
    }

    @Test
    public void pushPreferenceSwitchedOffIsOffWhenTheScreenOpensAgain() throws Exception {
        pushDisconnected();
        // The message screen reads the push state on opening, so the disconnect must come first
        // for the abnormal status to show.
        Activity msg = open(R.id.ll_msg_ring_setting);
        Switch m1 = msg.findViewById(R.id.switch_m1);
        assertTrue(Account.shown().contains("异常"));
        assertTrue(m1.isChecked());
        // Turning the first switch off is sent to the server, and the toast confirms it was
        // stored.
        Host.tap(m1);
        Host.waitFor(() -> "修改成功".equals(Account.toast()), 5000);
        Account.click(R.id.btn_back);
        // Reopening reads the switches back, so the asserts check the stored preference rather
        // than the switch left on screen.
        msg = Account.click(R.id.ll_msg_ring_setting);
        Account.png("settings-msg");
        assertFalse(((Switch) msg.findViewById(R.id.switch_m1)).isChecked());
        assertTrue(((Switch) msg.findViewById(R.id.switch_m2)).isChecked());
        assertFalse(((Switch) msg.findViewById(R.id.switch_m3)).isChecked());
    }

    @Test
    public void pushDiagnosticsUploadTheLast3000LogRowsAndClearThem() throws Exception {
        pushDisconnected();
        open(R.id.ll_msg_ring_setting);
        Activity push = Account.click(R.id.cl_push_setting);
        assertEquals("PushSettingActivity", push.getClass().getSimpleName());
        assertTrue(Account.shown().contains("连接失败"));
        Account.click(R.id.btn_upload_logs);
        // With no LogEvent rows stored, upload shows a toast and sends nothing.
        assertEquals("没有日志记录", Account.toast());
        // 3002 rows are two more than one upload carries, which shows which rows are dropped.
        for (int i = 1; i <= 3002; i++) {
            LogEvent e = new LogEvent();
            e.setEvent("event " + i);
            e.save();
        }
        Account.click(R.id.btn_upload_logs);
        // The table is empty afterwards, so all rows are cleared, including the two that were not
        // sent.
        Host.waitFor(() -> LitePal.count(LogEvent.class) == 0, 10000);
        Account.png("settings-push");
        assertEquals("上传成功", Account.toast());
        File posted = new File(push.getFilesDir(), "sls/keloop-cn-courier-android.app_push_log.log");
        // The upload is written to a file whose first line is a JSON object; its __logs__ array
        // holds the rows sent.
        JSONArray logs = new JSONObject(Files.readAllLines(posted.toPath()).get(0)).getJSONArray("__logs__");
        assertEquals(3000, logs.length());
        // Rows run from event 3 to event 3002, so the 3000 newest are kept in order and events 1
        // and 2 are dropped.
        assertEquals("event 3", logs.getJSONObject(0).getString("event"));
        assertEquals("event 3002", logs.getJSONObject(2999).getString("event"));
        JPushInterface.resumePush(Host.app()); // the push service connects
        Account.click(R.id.btn_reconnect);
        // The reconnect button is hidden once the connection succeeds.
        Host.waitFor(() -> push.findViewById(R.id.btn_reconnect).getVisibility() == View.GONE, 5000);
        assertTrue(Account.shown().contains("连接成功"));
        // A successful reconnect sets the push alias for the logged-in merchant.
        assertEquals("m1001", GlobalVariables.INSTANCE.getAlias());
    }

    @Test
    public void keepAliveAsksToIgnoreBatteryOptimizationAndVendorButtonsFallBack() throws Exception {
        // The keep-alive screen picks its vendor rows from the manufacturer, so it is set before
        // the screen opens.
        ShadowBuild.setManufacturer("vivo");
        open(R.id.ll_msg_ring_setting);
        Account.click(R.id.cl_push_setting);
        Activity keep = Account.click(R.id.btn_into_setting);
        assertEquals("KeepAliveSettingActivity", keep.getClass().getSimpleName());
        Account.png("settings-keepalive");
        assertEquals(View.VISIBLE, keep.findViewById(R.id.ll_vivo).getVisibility());
        assertEquals(View.GONE, keep.findViewById(R.id.ll_xiaomi).getVisibility());
        View root = keep.findViewById(R.id.ll_vivo).getRootView();
        clickText(root, "忽略电池优化");
        Intent asked = shadowOf(keep).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        // The battery-optimization request names the app's own package as a package: URI.
        assertEquals("package:com.evsatro.runfast", asked.getDataString());
        // With checkActivities on, starting an activity that nothing resolves to throws, so the
        // two vendor buttons must fall back without leaving the screen.
        shadowOf(Host.app()).checkActivities(true); // the vendor apps are not installed
        clickText(root, "后台启动管理");
        clickText(root, "省电管理");
        assertEquals(keep, Host.settle(300));
    }

    /**
     * Taps the first view whose text contains the given text, found from the root view; it throws
     * if none matches.
     */
    private static void clickText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        Host.tap(found.get(0));
    }

    @Test
    public void courierRemovedFromTheBlacklistDisappears() throws Exception {
        Activity black = open(R.id.ll_courier_black_list);
        RecyclerView list = black.findViewById(R.id.recycler_view);
        // The blacklist loads asynchronously and holds one courier in the seed.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000);
        Account.png("settings-blacklist");
        assertTrue(Account.shown().contains("钱师傅"));
        // The block button of the first row removes that courier from the blacklist.
        Host.tap(list.getChildAt(0).findViewById(R.id.tv_block));
        Host.waitFor(() -> list.getAdapter().getItemCount() == 0, 5000);
        assertEquals("移出黑名单成功", Account.toast());
        Account.click(R.id.btn_back);
        // Reopening reloads the list, so an empty list shows the removal was stored on the server.
        black = Account.click(R.id.ll_courier_black_list);
        assertEquals(0, ((RecyclerView) black.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
