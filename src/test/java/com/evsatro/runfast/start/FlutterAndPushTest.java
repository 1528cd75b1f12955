/*
 * Tests for the native handlers behind the Flutter host's method channel and for push messages
 * delivered as broadcasts. call invokes a channel method on the current MyFlutterActivity's
 * messenger as Dart code would, then settles so any screen it opens is current. Each test resets
 * the backend and logs in first, and the push test then changes server state directly so that a
 * refresh shows up on screen.
 */
package com.evsatro.runfast.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.Ringtone;

import com.evsatro.runfast.R;
import com.evsatro.runfast.model.LogEvent;
import com.evsatro.runfast.network.RetrofitWrap;
import com.evsatro.runfast.push.jpush.PushMessageReceiver;
import com.evsatro.runfast.ui.flutter.MethodChannelConst;
import com.evsatro.runfast.ui.flutter.MyFlutterActivity;
import com.evsatro.runfast.ui.login.CheckMultiTeamActivity;
import com.evsatro.runfast.ui.main.MainActivity;
import com.evsatro.runfast.ui.sendOrder.SelectCouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Map;

import cn.jpush.android.service.JPushMessageReceiver;
import host.Host;
import io.flutter.plugin.common.BinaryMessenger;

/** C8/F: the Flutter host's channel handlers; H1, I2: a push delivered by broadcast. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlutterAndPushTest {
    @Before
    public void setUp() {
        Host.backend().reset();
        // StartTest.login goes through the login screen, so every test begins on the main screen.
        StartTest.login("123456");
    }

    /**
     * Casts the current activity, so a Flutter host must be on top; the 300 ms settle lets a
     * pushed native page become current before the reply is used.
     */
    static BinaryMessenger.Reply call(String method, Object args) {
        BinaryMessenger.Reply r = ((MyFlutterActivity) Host.current()).getFlutterEngine().getDartExecutor()
                .getBinaryMessenger().call(MethodChannelConst.CHANNEL_NAME, method, args);
        Host.settle(300);
        return r;
    }

    @Test
    public void flutterHostOpensNativeScreensAndSendsThePickBack() {
        // The center button opens the Flutter host with the userCenter module, which
        // GET_INIT_MODULE reports back.
        StartTest.click(R.id.btn_center);
        MyFlutterActivity flutter = (MyFlutterActivity) Host.current();
        assertEquals("userCenter", ((Map<?, ?>) call(MethodChannelConst.GET_INIT_MODULE, null).result).get("module"));
        call(MethodChannelConst.PUSH_NATIVE_PAGE, Map.of("page", "checkMultiTeam", "tel", StartTest.TEL));
        assertTrue(Host.current() instanceof CheckMultiTeamActivity);
        // Finishing the pushed screen brings the Flutter host back to the top for the next call.
        Host.current().finish();
        Host.settle(100);
        call(MethodChannelConst.SELECT_COUPON, Map.of("pay_fee", "8", "log_id", "9001"));
        assertTrue(Host.current() instanceof SelectCouponActivity);
        StartTest.click(R.id.btn_confirm);
        // Confirming a coupon sends INVOKE_SELECT_COUPON back to Dart; sent records what the host
        // sent on the channel.
        assertEquals(MethodChannelConst.INVOKE_SELECT_COUPON,
                flutter.getFlutterEngine().getDartExecutor().sent(MethodChannelConst.CHANNEL_NAME).get(0).method);
        // An unknown page answers with an error status, while a method with no handler answers
        // notImplemented.
        assertEquals("error", call(MethodChannelConst.PUSH_NATIVE_PAGE, Map.of("page", "nowhere")).status);
        assertEquals("notImplemented", call(MethodChannelConst.PAY, null).status);
    }

    @Test
    public void pushRefreshesTheOrdersPlaysItsSoundAndIsLogged() throws Exception {
        assertTrue(Host.waitFor(() -> Host.texts(Host.screen()).contains("陈先生"), 10000) instanceof MainActivity);
        // Cancelling the order on the server directly means only a refresh triggered by the push
        // can take it off the screen.
        RetrofitWrap.Companion.getApi().repealOrder("3001", "0", "").blockingFirst();
        int before = LitePal.count(LogEvent.class);
        // The broadcast stands in for a JPush delivery: kind names the callback, and the M1 event
        // in extras is what should refresh the orders and play the sound.
        Host.app().sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setClass(Host.app(), PushMessageReceiver.class)
                .putExtra("kind", "onNotifyMessageArrived").putExtra("title", "新订单").putExtra("extras", "{\"event\":\"M1\"}"));
        Host.settle(300);
        // mRingtone is a private static field, read by reflection to check the sound is playing.
        Field f = PushMessageReceiver.class.getDeclaredField("mRingtone");
        f.setAccessible(true);
        assertTrue(((Ringtone) f.get(null)).isPlaying());
        // Each delivered push adds one LogEvent row, including the second one, which has no
        // extras.
        assertEquals(before + 1, LitePal.count(LogEvent.class));
        Host.app().sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setClass(Host.app(), PushMessageReceiver.class)
                .putExtra("kind", "onNotifyMessageArrived").putExtra("title", "通知"));
        Host.settle(300);
        assertEquals(before + 2, LitePal.count(LogEvent.class));
        // The cancelled order is gone once the push refresh has run.
        assertFalse(Host.texts(Host.screen()).contains("陈先生"));
    }
}
