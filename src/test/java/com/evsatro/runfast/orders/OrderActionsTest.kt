/*
 * Each test opens a tab of the main screen, acts on one order row or the order detail through its
 * dialogs, and checks the result either on the backend through order() or in the texts on screen.
 * Status and flag values are strings as the API returns them, so they are compared as text.
 */
package com.evsatro.runfast.orders

import android.content.Intent
import com.evsatro.runfast.R
import com.evsatro.runfast.ui.orderDetail.OrderDetailActivity
import com.evsatro.runfast.ui.searchOrder.SearchOrderActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class OrderActionsTest {
    @Test
    fun ignoringANewOrderFinishesIt() {
        openTab(0)
        tap("忽略配送", row = "刘女士")
        tap("确认忽略")
        // Ignoring a new order gives status 6, the same status as finishing a delivery below.
        assertEquals("6", order("3002").status)
    }

    @Test
    fun finishingOwnDeliveryCompletesIt() {
        openTab(3)
        tap("完成配送", row = "李女士")
        tap("确认完成")
        assertEquals("6", order("3008").status)
    }

    @Test
    fun reDispatchingACancelledOrderOpensTheSendDialog() {
        openTab(4)
        tap("再次配送", row = "冯女士")
        // Re-dispatching opens the send dialog, recognised by its send button's text.
        assertTrue(texts().contains("发单"))
    }

    @Test
    fun theAbnormalReasonShows() {
        openTab(5)
        tap("查看异常", row = "何先生")
        assertTrue(texts().any { it.endsWith("标记异常") })
    }

    @Test
    fun theDetailShowsTheOrderAndBlocksItsCourier() {
        openTab(3)
        tap("订单详情", row = "钱先生")
        assertTrue(Host.current() is OrderDetailActivity)
        tap("加入黑名单")
        tap("确认")
        // Blocking the courier is stored on the order as is_block "1".
        assertEquals("1", order("3007").is_block)
    }

    @Test
    fun aTipAddedFromTheDetailIsSentAndItsDialogCloses() {
        openTab(1)
        tap("订单详情", row = "吴女士")
        assertTrue(Host.current() is OrderDetailActivity)
        tapId(R.id.btn_main)
        tapId(R.id.bt2)
        tapId(R.id.tvOk)
        // Choosing bt2 and confirming stores a tip of 2.00 on the order.
        assertEquals("2.00", order("3004").tip)
        // A null tvOk means the tip dialog has closed.
        assertEquals(null, Host.screen().findViewById(R.id.tvOk))
    }

    @Test
    fun searchFindsTheOrder() {
        openTab(0)
        // The search page is launched directly by intent, over the main screen that openTab left.
        Host.launch(Intent(Host.app(), SearchOrderActivity::class.java))
        type(R.id.et_search, "钱先生")
        tap("顾客姓名")
        assertTrue(texts().contains("解放路120号"))
    }
}
