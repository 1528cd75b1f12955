package com.evsatro.runfast.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsatro.runfast.R;
import com.evsatro.runfast.ui.coupon.CouponActivity;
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
        Money.login();
    }

    @Test
    public void sendStatisticsCountTheOrdersOfTheChosenDays() throws Exception {
        Host.launch(PerformanceActivity.class);
        Money.png("hub");
        Money.tap(R.id.ll_send_statistics);
        assertEquals(SendStatisticsActivity.class, Host.current().getClass());
        Money.waitShows("2026-12-14～2026-12-14");
        Money.waitShows("10单");
        Money.tap(R.id.tv_filter);
        PopupWindow pop = shadowOf(Host.app()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.calendapopwindow_starttime).performClick();
        Money.pickDate(2026, 12, 13);
        pop.getContentView().findViewById(R.id.calendapopwindow_endtime).performClick();
        Money.pickDate(2026, 12, 13);
        pop.getContentView().findViewById(R.id.calendapopwindow_search).performClick();
        Money.waitShows("2026-12-13～2026-12-13");
        TextView count = Host.current().findViewById(R.id.tv_order_count);
        Host.waitFor(() -> count.getText().toString().equals("2单"), 3000);
        Money.png("send-stats");
        assertEquals("2单", count.getText().toString());
    }

    @Test
    public void offlineSettlementListsCouriersTheirOrdersAndTheRecords() throws Exception {
        Host.launch(PerformanceActivity.class);
        Money.tap(R.id.ll_payment_offline);
        Money.tap(R.id.tv_thirty_days);
        Money.waitShows("￥108.00");
        Money.png("offline");
        Money.tap(Host.current().getWindow().getDecorView(), "配送员：王师傅——13900000801");
        assertEquals(PaymentOfflineDetailActivity.class, Host.current().getClass());
        Money.waitShows("小林面馆|￥48.00|送达：2026-12-13 18:35:00");
        Money.png("offline-detail");
        Host.current().finish();
        Host.settle(300);
        Host.current().finish();
        Host.settle(300);
        Money.tap(R.id.ll_payment_offline_record);
        Money.waitShows("2026-12-01至2026-12-07");
        Money.png("offline-records");
        assertTrue(Money.shows("快跑配送队") && Money.shows("390.00"));
    }

    @Test
    public void myCouponsShowRechargeAndTeamGiftsOnTwoTabs() throws Exception {
        Host.launch(CouponActivity.class);
        Money.waitShows("充值满100减5");
        Money.png("coupons");
        Money.tap(Host.current().getWindow().getDecorView(), "团队赠送");
        Money.waitShows("配送费满10减2");
    }

    @Test
    public void aChosenCouponLowersTheFeeAndIsHandedBack() throws Exception {
        Host.launch(new android.content.Intent(Host.app(), SelectCouponActivity.class).putExtra("pay_fee", "12.00").putExtra("log_id", ""));
        Money.waitShows("配送费未满10元");
        Money.tap(Host.current().getWindow().getDecorView(), "配送费立减3元");
        Money.waitShows("9.00|￥12.00");
        Money.png("select-coupon");
        Activity a = Host.current();
        Money.tap(R.id.btn_confirm);
        assertEquals("71", shadowOf(a).getResultIntent().getStringExtra("log_id"));
    }
}
