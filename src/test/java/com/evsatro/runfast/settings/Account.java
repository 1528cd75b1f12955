/*
 * Test helpers that log in against the stub backend and drive the app's screens under Robolectric,
 * as a user would. start resets the backend and logs in, then stores the token and merchant in
 * GlobalVariables, so it must run before any screen that reads them. page starts the Flutter host
 * and asks it to push a native page. click, type, shown, toast and png then act on whatever Host
 * reports as the current activity or screen, and each action that can change screens returns the
 * activity Host.settle settles on.
 */
package com.evsatro.runfast.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.LoginBean;
import com.evsatro.runfast.network.RetrofitWrap;
import com.evsatro.runfast.ui.flutter.MethodChannelConst;
import com.evsatro.runfast.ui.flutter.MyFlutterActivity;

import java.io.File;
import java.util.Map;

import org.robolectric.shadows.ShadowToast;

import host.Host;
import io.flutter.embedding.android.FlutterActivity;

/** Logs in as LoginActivity does, and acts on the screen as a user. */
public final class Account {
    static LoginBean login(String tel, String password) {
        // Polls for up to 3000 ms until getApi stops throwing IllegalStateException and returns
        // non-null; without this wait the first login could run before the API exists.
        Host.waitFor(() -> { // the app sets up its network on a pool thread
            try {
                return RetrofitWrap.Companion.getApi() != null;
            } catch (IllegalStateException e) {
                return false;
            }
        }, 3000);
        // blockingFirst makes the call synchronous and rethrows a refused login as an exception,
        // which AccountTest.logsIn turns into false.
        return RetrofitWrap.Companion.getApi().newLogin(Map.of("login_type", "1", "tel", tel,
                "password", password, "login_lock", "1")).blockingFirst();
    }

    public static void start() {
        // Resetting first gives every test the same seeded accounts, so a password changed or an
        // account deleted in one test does not carry into the next.
        Host.backend().reset();
        LoginBean res = login("13800000001", "123456");
        GlobalVariables.INSTANCE.setToken(res.getToken());
        GlobalVariables.INSTANCE.setMerchant(res.getMerchant());
    }

    /** Opens a native page as the Flutter module does, through push_native_page. */
    static Activity page(String name) {
        // The host starts on the userCenter module and then gets push_native_page exactly as a
        // Dart call would send it, so the native page opens on top of the host.
        FlutterActivity flutter = (FlutterActivity) Host.launch(new Intent(Host.app(), MyFlutterActivity.class).putExtra("module", "userCenter"));
        flutter.getFlutterEngine().getDartExecutor().getBinaryMessenger().call(MethodChannelConst.CHANNEL_NAME,
                MethodChannelConst.PUSH_NATIVE_PAGE, Map.of("page", name));
        return Host.settle(300);
    }

    static String shown() {
        // Joining with "|" lets a test check several neighbouring texts, in screen order, with one
        // contains.
        return String.join("|", Host.texts(Host.screen()));
    }

    static String toast() {
        // Robolectric keeps the latest toast after it has gone, so this still reads a message
        // shown during an earlier settle; it is null if no toast was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    static Activity click(int id) {
        Host.tap(Host.current().findViewById(id));
        // 1000 ms of settling lets a click that starts a request or an activity finish before the
        // caller looks at the result.
        return Host.settle(1000);
    }

    /**
     * Sets the text on the view directly rather than typing keys; the id must be on the current
     * screen and be a TextView or subclass.
     */
    static void type(int id, String text) {
        ((TextView) Host.current().findViewById(id)).setText(text);
    }

    static void png(String name) throws Exception {
        // The path is relative to the working directory, so screenshots land under target/.
        Host.png(Host.screen(), new File("target/" + name + ".png"));
    }
}
