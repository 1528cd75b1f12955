/*
 * Tests for the merchant reserves: the balance and its filtered log, the recharge checks, web and
 * QR payments, and the ledger's calendar range. Each test starts on the reserves screen, which
 * login reaches from the Flutter host's performance page. Payments are completed by marking them
 * paid on the backend, after which the screens must show the 30.00 balance raised by 100.00.
 */
package com.evsatro.runfast.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;

import com.evsatro.runfast.R;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.Merchant;
import com.evsatro.runfast.settings.Account;
import com.evsatro.runfast.ui.dialog.QrPayDialog;
import com.evsatro.runfast.ui.flutter.MethodChannelConst;
import com.evsatro.runfast.ui.merchantReserves.MerchantReservesActivity;
import com.evsatro.runfast.ui.merchantReserves.ReservesDetailActivity;
import com.evsatro.runfast.ui.merchantReserves.ReservesPayOnlineActivity;
import com.evsatro.runfast.ui.merchantReserves.ReservesRechargeActivity;
import com.evsatro.runfast.ui.performance.PerformanceActivity;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import host.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReservesTest {
    @Before
    public void login() {
        Account.start();
        // The performance page is pushed through the Flutter channel, as the Flutter module would
        // push it.
        Money.flutter(MethodChannelConst.PUSH_NATIVE_PAGE, Map.of("page", "performance"));
        assertEquals(PerformanceActivity.class, Host.current().getClass());
        Money.tap(R.id.ll_merchant_reserves);
    }

    @Test
    public void theReservesShowTheSeededBalanceAndLogFilteredByTypeAndDate() throws Exception {
        assertEquals(MerchantReservesActivity.class, Host.current().getClass());
        Money.waitShows("￥30.00");
        Money.png("reserves");
        // Today's deduction row must show its order, the 30.00 balance after it, its time, -5 and
        // its type.
        assertTrue(Money.shows("订单R2612140004|余额：30.00|" + Money.day(0) + " 09:31:00|-5|发单扣减"));

        Money.tap(R.id.btn_search);
        ((Spinner) Host.screen().findViewById(R.id.spinner_type)).setSelection(1);
        Money.tap(R.id.tv_start_date);
        Money.pickDate(Money.day(0));
        Money.tap(R.id.tv_end_date);
        Money.pickDate(Money.day(0));
        Money.png("reserves-filter");
        Money.tap(R.id.btn_confirm);
        Money.waitShows("团队充值储备金");
        Host.settle(500);
        // With one type and today only, the 6.65 team recharge stays while deductions and the
        // 50.00 rows are gone.
        assertTrue(Money.shows("6.65|团队充值"));
        assertFalse(Money.shows("发单扣减"));
        assertFalse(Money.shows("50.00"));
    }

    @Test
    public void aRechargeNeedsAPlanOnlinePayAndTheMinimum() {
        Money.tap(R.id.btn_recharge);
        assertEquals(ReservesRechargeActivity.class, Host.current().getClass());
        Money.waitShows("100.00");
        // With nothing chosen and nothing typed, the recharge must ask for a plan.
        Money.tap(R.id.btn_recharge);
        assertEquals("请选择充值方案", ShadowToast.getTextOfLatestToast());
        Money.tap(R.id.et_input);
        ((android.widget.EditText) Host.current().findViewById(R.id.et_input)).setText("9.9");
        Money.tap(R.id.btn_recharge);
        assertEquals("充值金额不可低于10.0元", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) Host.current().findViewById(R.id.et_input)).setText(".");
        Money.tap(R.id.btn_recharge);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // The team's system_pay goes from "3" to "0", which turns off online payment; the
        // replacement needs the value serialized exactly as "3".
        String team = new Gson().toJson(GlobalVariables.INSTANCE.getMerchant()).replace("\"system_pay\":\"3\"", "\"system_pay\":\"0\"");
        GlobalVariables.INSTANCE.setMerchant(new Gson().fromJson(team, Merchant.class));
        Money.tap(Host.current().getWindow().getDecorView(), "100.00");
        Money.tap(R.id.btn_recharge);
        assertEquals("团队未开启在线支付", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the recharge screen open.
        assertEquals(ReservesRechargeActivity.class, Host.current().getClass());
    }

    @Test
    public void aWebPaymentLeftUnpaidChangesNothingAndOncePaidRaisesTheBalance() throws Exception {
        Money.tap(R.id.btn_recharge);
        Money.waitShows("100.00");
        // Runs unpaid first, then paid, with the same plan both times, so the balance stays at
        // 30.00 and then becomes 30.00 + 100.00 = 130.00.
        for (boolean paid : new boolean[] {false, true}) {
            Money.tap(Host.current().getWindow().getDecorView(), "100.00");
            Money.tap(R.id.btn_recharge);
            assertEquals(ReservesPayOnlineActivity.class, Host.current().getClass());
            Money.tap(R.id.btn_pay);
            String url = shadowOf((WebView) Host.current().findViewById(R.id.wv_pay)).getLastLoadedUrl();
            assertTrue(url, url.contains("/pay/"));
            // The segment after the last slash of the payment URL is the key markPaid takes.
            if (paid) assertTrue(Host.backend().markPaid(url.substring(url.lastIndexOf('/') + 1)));
            Host.switchBack();
            Host.settle(2500);
            Money.png(paid ? "recharge-paid" : "recharge-unpaid");
            if (!paid) {
                assertTrue(Money.shows("未查询到充值结果"));
                Money.tap(R.id.tv_positive);
            } else {
                // A paid result returns to the recharge screen without the dialog.
                Host.waitFor(() -> Host.current() instanceof ReservesRechargeActivity, 5000);
            }
            assertEquals(ReservesRechargeActivity.class, Host.current().getClass());
            Money.waitShows(paid ? "130.00" : "30.00");
        }
    }

    @Test
    public void aQrPaymentPollsUntilTheTestMarksItPaid() throws Exception {
        Money.tap(R.id.btn_recharge);
        Money.waitShows("100.00");
        Money.tap(Host.current().getWindow().getDecorView(), "100.00");
        Money.tap(R.id.btn_recharge);
        Money.tap(R.id.ll_alipay);
        Money.tap(R.id.btn_pay);
        // Waits until the countdown reads 01:5 followed by one more digit.
        Money.waitShows("01:5");
        Money.png("recharge-qr");
        assertTrue(Money.shows("￥100.00"));
        QrPayDialog qr = (QrPayDialog) ((androidx.fragment.app.FragmentActivity) Host.current()).getSupportFragmentManager().findFragmentByTag("QrPayDialog");
        assertTrue(qr.isVisible());
        // Four seconds of polling must not close the dialog while the payment is unpaid.
        Host.settle(4000);
        assertTrue(qr.isVisible());
        // The dialog keeps polling, so marking 9001 paid should make it close with a success toast
        // within 20 s.
        assertTrue(Host.backend().markPaid(String.valueOf(9001)));
        Host.waitFor(() -> Host.current() instanceof ReservesRechargeActivity, 20000);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        Money.waitShows("130.00");
    }

    @Test
    public void theLedgerShowsARangePickedOnTheCalendarAndOneType() throws Exception {
        Money.tap(R.id.btn_recharge);
        Money.tap(R.id.ll_reserves_detail);
        assertEquals(ReservesDetailActivity.class, Host.current().getClass());
        Money.tap(R.id.tv_filter);
        String today = String.valueOf(LocalDate.now().getDayOfMonth()); // the picker opens at this month
        // Tapping today's day twice selects a range that starts and ends today.
        Money.tap(Host.screen().findViewById(R.id.picker), today);
        Money.tap(Host.screen().findViewById(R.id.picker), today);
        Money.png("ledger-range");
        Money.tap(R.id.tv_confirm);
        Money.waitShows(Money.day(0) + " 至 " + Money.day(0));
        Money.waitShows("F8006");
        // F8002 falls outside today's range.
        assertFalse(Money.shows("F8002"));
        Money.tap(R.id.ll_type);
        Money.tap(R.id.ll_type_4);
        Money.tap(R.id.tv_confirm);
        Money.waitShows("发单扣减储备金");
        Host.settle(500);
        Money.png("ledger");
        // Type 4 leaves F8007 and drops F8006, which matched the date range but not the type.
        assertTrue(Money.shows("F8007") && !Money.shows("F8006"));
    }
}
