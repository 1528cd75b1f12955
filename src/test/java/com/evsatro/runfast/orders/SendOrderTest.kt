/*
 * Covers the send dialog opened from a new order: a reserve too low for the cost, paying online
 * with polling for the payment, delivering it yourself, re-quoting after a weight change with a
 * tip, and the pages for the fee rule and the merchant's own riders. openSend reaches the dialog
 * through Orders.kt's helpers, and the checks read the screen's texts or the backend's order
 * state.
 */
package com.evsatro.runfast.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.calcRule.CalcRuleActivity
import com.evsatro.runfast.ui.rider.RiderManagerActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class SendOrderTest {
    /**
     * Opens the send dialog for the first new order.
     */
    private fun openSend() {
        openTab(0)
        tap("发往配送", row = "陈先生")
    }

    @Test
    fun aReserveTooLowShowsThe213Message() {
        openSend()
        tapId(R.id.llTips)
        // A tip of 50 raises the cost past the reserve, so the send is refused with the message
        // checked below and the order stays at 1.
        type(R.id.editTextNumberSigned, "50")
        tap("确定")
        tap("发单")
        assertTrue(texts().contains("备用金不足，请充值后再发单"))
        assertEquals("1", order("3001").status)
    }

    @Test
    fun payingOnlineIsPolledAndAnUnpaidOrderSaysSo() {
        openSend()
        tapId(R.id.ll_pay_away)
        tap("微信支付")
        tap("发单")
        Host.away()
        // Polls for up to 20 s until the unpaid result appears.
        Host.waitFor({ texts().contains("订单未完成支付") }, 20000)
        assertTrue(texts().contains("订单未完成支付"))
        assertEquals("1", order("3001").status)
    }

    @Test
    fun deliveringItYourselfPutsTheOrderInDelivery() {
        openSend()
        tapId(R.id.ll_self_delivery)
        tap("发单")
        // Self-delivery moves the order straight to status 5 and marks is_self_delivery "1".
        assertEquals("5", order("3001").status)
        assertEquals("1", order("3001").is_self_delivery)
    }

    @Test
    fun theSelfDeliveryMessageClosesOnItsButton() {
        openSend()
        tapId(R.id.ll_self_delivery)
        tapId(R.id.tv_send_order)
        tap("知道了")
        assertFalse(texts().contains("自配送下单成功！"))
    }

    @Test
    fun aPaidSendClosesTheDialog() {
        openSend()
        tapId(R.id.ll_pay_away)
        tap("微信支付")
        tapId(R.id.tv_send_order)
        // The order is marked paid on the backend before the app's poll, so the poll sees it paid.
        assertTrue(Host.backend().markOrderPaid("3001"))
        Host.away()
        Host.waitFor({ ShadowToast.getTextOfLatestToast() == "支付成功" }, 20000)
        Host.settle(500)
        // The send button being gone means the dialog has closed.
        assertEquals(null, Host.screen().findViewById(R.id.tv_send_order))
    }

    @Test
    fun theFeeIsRequotedAfterAWeightChangeAndTheTipAddsToIt() {
        openSend()
        // The base fee of 5.0 rises to 15.0 at 10 kg, and a tip of 2 brings it to 17.0.
        assertTrue(texts().contains("5.0"))
        tapId(R.id.ll_weight)
        type(R.id.et_weight, "10")
        tap("确定")
        assertTrue(texts().contains("15.0"))
        tapId(R.id.llTips)
        type(R.id.editTextNumberSigned, "2")
        tap("确定")
        assertTrue(texts().contains("17.0"))
    }

    @Test
    fun theFeeRuleAndTheOwnRidersOpenFromTheDialog() {
        openSend()
        tap("计价规则")
        assertTrue(Host.current() is CalcRuleActivity)
        Host.current()!!.finish()
        Host.settle(500)
        tapId(R.id.tv_add_courier_info)
        assertTrue(Host.current() is RiderManagerActivity)
        assertTrue(texts().containsAll(listOf("店员小张", "店员小李")))
    }

    @Test
    fun editingTheDefaultRiderKeepsItDefault() {
        openSend()
        tapId(R.id.tv_add_courier_info)
        tap("店员小张")
        tapId(R.id.btn_confirm)
        // The rider with id 21 keeps is_default "1" after its edit is confirmed.
        assertEquals("1", RetrofitWrap.getApi().getOtherCourierList(1, 15).blockingFirst().first { it.id == "21" }.is_default)
    }

    @Test
    fun theRiderMadeDefaultIsTheOneTheDialogGets() {
        openSend()
        tapId(R.id.tv_add_courier_info)
        tap("管理")
        var row = find(Host.screen(), "店员小李")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        Host.tap(row.findViewById(R.id.rb_def))
        Host.settle(1500)
        tapId(R.id.btn_back)
        // The dialog's courier line shows the new default's name and number.
        assertTrue(texts().contains("店员小李 13600000002"))
    }

    @Test
    fun noDeliveryTimeLooksPickedUntilOneIsTapped() {
        openSend()
        tapId(R.id.ll_pre_time)
        val times = Host.screen().findViewById<RecyclerView>(R.id.rv_time)
        Host.waitFor({ times.childCount > 0 }, 5000)
        // Collects the indices of the time rows whose lv_select marker is shown: none at first,
        // and only 1 after tapping the row at index 1.
        val marked = { (0 until times.childCount).filter { times.getChildAt(it).findViewById<View>(R.id.lv_select).isShown } }
        assertEquals(listOf<Int>(), marked())
        Host.tap(times.getChildAt(1))
        Host.settle(300)
        assertEquals(listOf(1), marked())
    }
}
