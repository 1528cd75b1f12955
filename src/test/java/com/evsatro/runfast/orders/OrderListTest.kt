/*
 * Checks the order list on the main screen's pager: which orders each tab holds, the empty view,
 * paging as the list scrolls, and the per-row actions for sending, cancelling, tipping, printing
 * and the progress log. It uses openTab, tap and page from Orders.kt and reads results back from
 * the backend with order() and balance().
 */
package com.evsatro.runfast.orders

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evsatro.runfast.R
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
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
class OrderListTest {
    @Test
    fun eachTabListsTheOrdersOfItsState() {
        openTab(0)
        assertTrue(page().containsAll(listOf("陈先生", "刘女士", "周先生")))
        // Tab 0 holds neither an order of another state nor the empty view.
        assertFalse(page().contains("吴女士") || page().contains("暂无订单"))
        openTab(3)
        assertTrue(page().containsAll(listOf("钱先生", "李女士")))
        assertFalse(page().contains("陈先生"))
    }

    @Test
    fun aTabWithNoOrdersShowsTheEmptyView() {
        openMain("13800000009") // its one order is late on its way
        // That account's only order is on its way, so the first tab is empty.
        assertTrue(page().contains("暂无订单"))
    }

    @Test
    @Config(qualifiers = "w400dp-h1100dp") // rows past the list's foot
    fun aScrollToTheEndLoadsTheNextPageUntilThereAreNoMore() {
        val pager = openMain().findViewById<ViewPager>(R.id.pager)
        Host.backend().copyOrder("13800000001", "3007", 20) // 24 orders on their way: a page of 15, then 9
        pager.currentItem = 3
        Host.settle(1500)
        // The list is taken from the adapter's page 3 because the pager also lays out the
        // neighbouring pages, which hold lists with the same id.
        val list = (pager.adapter as FragmentPagerItemAdapter).getPage(3).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(15 + 1, list.adapter!!.itemCount) // with the footer
        // Scrolling to the footer at position 15 loads the second page: 15 + 9 gives 24 rows, plus
        // the footer 25.
        list.smoothScrollToPosition(15)
        Host.settle(1500)
        assertEquals(24 + 1, list.adapter!!.itemCount)
        list.smoothScrollToPosition(24)
        Host.settle(1500)
        // Once no page is left, the footer shows its end text.
        assertTrue("没有更多了" in page())
    }

    @Test
    fun sendingWithTheReserveMovesTheOrderOnAndLowersTheBalance() {
        openTab(0)
        tap("发往配送", row = "陈先生")
        tap("发单")
        assertEquals("2", order("3001").status)
        // The balance read back from the server must be below 30.0 after the reserve pays for the
        // send.
        assertTrue(balance() < 30.0)
        Host.waitFor({ page().contains("陈先生") }, 5000)
        // After sending, the pager switches to tab 1, where the order now waits.
        assertEquals(1, Host.current()!!.findViewById<ViewPager>(R.id.pager).currentItem) // on to 待接单
        assertTrue(page().contains("陈先生"))
    }

    @Test
    fun cancellingAnOrderInDeliveryAsksToConfirmAndTheForcedRetryCancelsIt() {
        openTab(3)
        tap("取消配送", row = "钱先生")
        tap("确认")
        // The first cancel leaves the order at 5; the forced retry offered next takes it to 7.
        assertEquals("5", order("3007").status)
        tap("确定撤单")
        assertEquals("7", order("3007").status)
    }

    @Test
    fun aTipRaisesTheOrdersFee() {
        openTab(1)
        tap("追加小费", row = "吴女士")
        Host.screen().findViewById<EditText>(com.evsatro.runfast.R.id.editTextNumberSigned).setText("3")
        tap("确定")
        // A tip of 3 raises the fee to 8.00: 5.00 + 3.
        assertEquals("8.00", order("3004").merchant_pay_fee)
    }

    @Test
    fun printQueuesTheOrder() {
        openTab(0)
        tap("打印", row = "陈先生")
        assertEquals("加入打印队列成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theProgressLogShowsTheDispatchesAndOffersCancel() {
        openTab(3)
        tap("查看进程", row = "钱先生")
        assertTrue(texts().contains("取消配送") && texts().any { it.contains("快跑配送队") })
    }

    @Test
    fun theProgressLogOfAnOrderAwaitingACourierOffersNoCancelOrCall() {
        openTab(1)
        tap("查看进程", row = "吴女士")
        assertTrue(texts().any { it.contains("快跑配送队") })
        // An order still awaiting a courier shows the dispatch log but neither cancel nor contact.
        assertFalse(texts().contains("取消配送") || texts().contains("联系骑手"))
    }
}
