/*
 * Tests for order-count packages as the merchant sees them: buying a package through the web
 * payment page, the free-period label, and the log of purchases filtered by period and type.
 * Account.start runs before each test, and every screen is driven with the Money helpers.
 */
package com.evsatro.runfast.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.evsatro.runfast.R;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.Merchant;
import com.evsatro.runfast.settings.Account;
import com.evsatro.runfast.ui.orderCount.CountDetailActivity;
import com.evsatro.runfast.ui.orderCount.CountPayOnlineActivity;
import com.evsatro.runfast.ui.orderCount.CountRechargeActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Host;

/** Order-count packages, opened as MainActivity's exception banner opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountTest {
    @Before
    public void login() {
        Account.start();
    }

    @Test
    public void aPackageLeftUnpaidChangesNothingAndOncePaidAddsItsCount() throws Exception {
        Host.launch(CountRechargeActivity.class);
        Money.waitShows("240.00元");
        Money.png("packages");
        assertTrue(Money.shows("20|") && Money.shows("立即购买"));
        // The same purchase runs twice, unpaid first, so the unpaid run proves the count stays at
        // 20 before the paid run adds the package.
        for (boolean paid : new boolean[] {false, true}) {
            Money.tap(Host.current().getWindow().getDecorView(), "500");
            Money.tap(R.id.btn_recharge);
            assertEquals(CountPayOnlineActivity.class, Host.current().getClass());
            assertTrue(Money.shows("￥240.00"));
            Money.tap(R.id.btn_pay);
            // The last path segment of the loaded payment URL is the key the backend's markPaid
            // takes.
            String url = shadowOf((WebView) Host.current().findViewById(R.id.wv_pay)).getLastLoadedUrl();
            if (paid) assertTrue(Host.backend().markPaid(url.substring(url.lastIndexOf('/') + 1)));
            Host.switchBack();
            // Gives the app time to query the payment result after the web page is left.
            Host.settle(2500);
            if (!paid) {
                Money.png("package-unpaid");
                // An unpaid result opens a dialog, and tv_positive closes it back to the package
                // list.
                assertTrue(Money.shows("未查询到充值结果"));
                Money.tap(R.id.tv_positive);
            }
            Host.waitFor(() -> Host.current() instanceof CountRechargeActivity, 5000);
            // Paying the 500 package on top of 20 gives 520, which the merchant in GlobalVariables
            // must also hold.
            Money.waitShows(paid ? "520" : "20");
        }
        assertEquals("520", GlobalVariables.INSTANCE.getMerchant().getPackage_balance());
    }

    @Test
    public void aFreePeriodInTheFutureLabelsTheButton() {
        // A point one day ahead, in epoch seconds.
        long until = System.currentTimeMillis() / 1000 + 86400;
        // The replacement only works if the merchant serializes order_free_time as the string "0".
        String m = new Gson().toJson(GlobalVariables.INSTANCE.getMerchant()).replace("\"order_free_time\":\"0\"", "\"order_free_time\":\"" + until + "\"");
        GlobalVariables.INSTANCE.setMerchant(new Gson().fromJson(m, Merchant.class));
        Host.launch(CountRechargeActivity.class);
        assertTrue(Money.shown(), Money.shows("限时免费活动至"));
    }

    @Test
    public void theLogReadsBackByPeriodAndType() throws Exception {
        Host.launch(CountRechargeActivity.class);
        Money.tap(R.id.ll_count_detail);
        assertEquals(CountDetailActivity.class, Host.current().getClass());
        Money.waitShows("+20条"); // bought today
        Money.tap(R.id.tv_month);
        // substring(0, 8) of yyyy-MM-dd keeps "yyyy-MM-", so the month range runs from the 1st to
        // today.
        Money.waitShows(Money.day(0).substring(0, 8) + "01 至 " + Money.day(0));
        Money.waitShows("+20条");
        Money.png("package-log");
        assertTrue(Money.shows("购买套餐"));
        Money.tap(R.id.ll_type);
        Money.tap(R.id.ll_type_2);
        Money.tap(R.id.tv_confirm);
        Host.settle(1000);
        // The type behind ll_type_2 excludes package purchases, so today's +20 row disappears.
        assertFalse(Money.shown(), Money.shows("+20条"));
    }
}
