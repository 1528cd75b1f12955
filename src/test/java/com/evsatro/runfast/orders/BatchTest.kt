/*
 * Tests actions on several orders of the main screen's list at once: select-all's limit, sending
 * and cancelling in batch, a coupon in the send dialog, the courier call and copying an order
 * number. It relies on the helpers in Orders.kt, and the tall screen qualifier keeps every row
 * laid out so rows can be found by their text. openBatch enters batch mode and ticks two rows,
 * then each test reads the order states back from the backend.
 */
package com.evsatro.runfast.orders

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class BatchTest {
    /**
     * Climbs from the matched text to the child of the RecyclerView, the whole row, so iv_select
     * is that row's own checkbox rather than the first one on screen.
     */
    private fun openBatch() {
        openMain()
        tapId(R.id.btBatch)
        for (row in listOf("陈先生", "刘女士")) {
            var v = find(Host.screen(), row)!!
            while (v.parent !is RecyclerView) v = v.parent as View
            Host.tap(v.findViewById(R.id.iv_select))
            Host.settle(500)
        }
    }

    @Test
    fun selectAllTakesTheFirstHundredOrdersOnly() {
        openMain()
        // 100 copies on top of the 3 new orders gives 103, over the 100 that select-all may take.
        Host.backend().copyOrder("13800000001", "3001", 100) // 103 new orders
        tapId(R.id.btBatch) // batch mode reloads the list with all its ids
        tapId(R.id.tv_all)
        assertEquals("最多只能选择100个订单", ShadowToast.getTextOfLatestToast())
        assertEquals("全选(100)", Host.current()!!.findViewById<TextView>(R.id.tv_all).text.toString())
        // A second tap on select-all clears the selection back to 0.
        tapId(R.id.tv_all)
        assertEquals("全选(0)", Host.current()!!.findViewById<TextView>(R.id.tv_all).text.toString())
    }

    @Test
    fun batchSendingSendsBothOrders() {
        openBatch()
        tapId(R.id.btBatchSend)
        tap("发单")
        // The two ticked orders move to status 2 while 3003, left unticked, stays 1.
        assertEquals("2", order("3001").status)
        assertEquals("2", order("3002").status)
        assertEquals("1", order("3003").status)
    }

    @Test
    fun batchCancellingCancelsTheOrders() {
        openBatch()
        tapId(R.id.btBatchCancel)
        tap("确定取消")
        assertEquals("7", order("3001").status)
        assertEquals("7", order("3002").status)
        // Page 4 lists cancelled orders; the index is set directly and the settle lets the page
        // load.
        Host.current()!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 4
        Host.settle(1500)
        assertTrue(page().containsAll(listOf("陈先生", "刘女士")))
    }

    @Test
    fun aCouponLowersTheQuotedFee() {
        openTab(0)
        tap("发往配送", row = "陈先生")
        tapId(R.id.ll_coupon, 3000)
        tap("配送费立减3元")
        tap("确定")
        // The quoted fee of 5.0 less the 3-off coupon leaves 2.0.
        assertTrue(texts().contains("2.0"))
    }

    @Test
    fun theCourierIsCalledAndTheOrderNumberCopied() {
        openTab(3)
        // The same climb to the row as in openBatch, so bt_call_tel belongs to that customer's
        // row.
        Host.screen().let { var v = find(it, "钱先生")!!; while (v.parent !is RecyclerView) v = v.parent as View; v }
            .let { Host.tap(it.findViewById(R.id.bt_call_tel)) }
        val call = shadowOf(Host.app()).nextStartedActivity
        // ACTION_DIAL with a tel: URI opens the dialer and places no call.
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:13900000802", call.dataString)
        tap("订单详情", row = "钱先生")
        tap("复制")
        val cm = Host.app().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("R2612140007", cm.primaryClip!!.getItemAt(0).text)
    }
}
