/*
 * Drives the statistics and coupon screens through the Money and Host helpers. Each test opens a
 * native page the way the Flutter side would, with a method-channel call, then taps views and
 * waits for the texts the server's data produces. The first two tests go from the performance hub
 * to send statistics and to offline settlement. The last two open the coupon list and the coupon
 * picker, whose confirm button answers back over the channel. Account.start runs before every
 * test, so each one starts from the same account state.
 */
package com.evsatro.runfast.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsatro.runfast.R;
import com.evsatro.runfast.settings.Account;
import com.evsatro.runfast.ui.coupon.CouponActivity;
import com.evsatro.runfast.ui.flutter.MethodChannelConst;
import com.evsatro.runfast.ui.flutter.MyFlutterActivity;
import com.evsatro.runfast.ui.paymentOffline.PaymentOfflineDetailActivity;
import com.evsatro.runfast.ui.performance.PerformanceActivity;
import com.evsatro.runfast.ui.sendOrder.SelectCouponActivity;
import com.evsatro.runfast.ui.sendStatistics.SendStatisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Host;

/** The statistics hub and what it opens, my coupons and the coupon choice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {
    @Before
    public void login() {
        Account.start();
    }

    @Test
    public void sendStatisticsCountTheOrdersOfTheChosenDays() throws Exception {
        // PUSH_NATIVE_PAGE with page "performance" opens the hub that holds the ids tapped below.
        Money.flutter(MethodChannelConst.PUSH_NATIVE_PAGE, Map.of("page", "performance"));
        Money.png("hub");
        Money.tap(R.id.ll_send_statistics);
        assertEquals(SendStatisticsActivity.class, Host.current().getClass());
        // The range defaults to today on both ends, joined by "～", and the day count for it is 13.
        Money.waitShows(Money.day(0) + "～" + Money.day(0));
        Money.waitShows("13单");
        Money.tap(R.id.tv_filter);
        // The filter opens a PopupWindow rather than an activity, so its views are reached through
        // Robolectric's latest popup instead of Host.current().
        PopupWindow pop = shadowOf(Host.app()).getLatestPopupWindow();
        Host.tap(pop.getContentView().findViewById(R.id.calendapopwindow_starttime));
        // Start and end are both set to yesterday, so the search covers exactly one day.
        Money.pickDate(Money.day(-1));
        Host.tap(pop.getContentView().findViewById(R.id.calendapopwindow_endtime));
        Money.pickDate(Money.day(-1));
        Host.tap(pop.getContentView().findViewById(R.id.calendapopwindow_search));
        // The pattern has no zero padding: month 3, day 5 gives "-3-5", not "-03-05", which is how
        // the range label writes it.
        String picked = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-M-d")); // as the picker gives it
        Money.waitShows(picked + "～" + picked);
        TextView count = Host.current().findViewById(R.id.tv_order_count);
        // The count changes only after the reload answers, so poll for up to 3000 ms; yesterday
        // alone holds 2 orders.
        Host.waitFor(() -> count.getText().toString().equals("2单"), 3000);
        Money.png("send-stats");
        assertEquals("2单", count.getText().toString());
    }

    @Test
    public void offlineSettlementListsCouriersTheirOrdersAndTheRecords() throws Exception {
        Money.flutter(MethodChannelConst.PUSH_NATIVE_PAGE, Map.of("page", "performance"));
        Money.tap(R.id.ll_payment_offline);
        Money.tap(R.id.tv_thirty_days);
        Money.waitShows("￥108.00");
        Money.png("offline");
        // Courier rows carry no id to tap, so the row is found by its text inside the whole
        // window.
        Money.tap(Host.current().getWindow().getDecorView(), "配送员：王师傅——13900000801");
        assertEquals(PaymentOfflineDetailActivity.class, Host.current().getClass());
        // The delivery time is yesterday at a fixed clock time, so the expected text moves with
        // the run date.
        Money.waitShows("小林面馆|￥48.00|送达：" + Money.day(-1) + " 18:35:00");
        Money.png("offline-detail");
        // Closing the detail and then the settlement list returns to the screen with the records
        // entry; each settle lets the finish take effect before the next step.
        Host.current().finish();
        Host.settle(300);
        Host.current().finish();
        Host.settle(300);
        Money.tap(R.id.ll_payment_offline_record);
        // The record's period runs from 13 to 7 days ago.
        Money.waitShows(Money.day(-13) + "至" + Money.day(-7));
        Money.png("offline-records");
        assertTrue(Money.shows("快跑配送队") && Money.shows("390.00"));
    }

    @Test
    public void myCouponsShowRechargeAndTeamGiftsOnTwoTabs() throws Exception {
        Money.flutter(MethodChannelConst.PUSH_NATIVE_PAGE, Map.of("page", "coupon"));
        assertEquals(CouponActivity.class, Host.current().getClass());
        Money.waitShows("充值满100减5");
        Money.png("coupons");
        Money.tap(Host.current().getWindow().getDecorView(), "团队赠送");
        Money.waitShows("配送费满10减2");
    }

    @Test
    public void aChosenCouponLowersTheFeeAndIsHandedBack() throws Exception {
        // With a fee of 12.00 and an empty log_id the picker opens with nothing chosen; the
        // message about the 10 threshold appears in this list too.
        Money.flutter(MethodChannelConst.SELECT_COUPON, Map.of("pay_fee", "12.00", "log_id", ""));
        assertEquals(SelectCouponActivity.class, Host.current().getClass());
        Money.waitShows("配送费未满10元");
        Money.tap(Host.current().getWindow().getDecorView(), "配送费立减3元");
        // The 3-off coupon takes 12.00 to 9.00, shown next to the old ￥12.00.
        Money.waitShows("9.00|￥12.00");
        Money.png("select-coupon");
        Money.tap(R.id.btn_confirm);
        // The messenger records what goes out on CHANNEL_NAME; the first message must carry the
        // chosen coupon's log_id, 71.
        assertEquals(Map.of("log_id", "71"), ((MyFlutterActivity) Host.current()).getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .sent(MethodChannelConst.CHANNEL_NAME).get(0).arguments);
    }
}
