package com.evsatro.runfast.orders

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.orderList.OrderListFragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import host.Host

/** The six order tabs as MainActivity pages them, until MainActivity is in the build. */
class TabsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager(this).apply { id = R.id.pager }
        setContentView(pager)
        val items = FragmentPagerItems.with(this)
        for ((title, status) in listOf("新订单" to 0, "待接单" to 1, "待取货" to 2, "配送中" to 3, "取消单" to 5, "异常单" to 4))
            items.add(title, OrderListFragment::class.java, Bundle().apply { putInt("status", status) })
        pager.adapter = FragmentPagerItemAdapter(supportFragmentManager, items.create())
        pager.currentItem = intent.getIntExtra("tab", 0)
    }
}

/** Logged in as LoginActivity leaves it, then the tab opened. */
fun openTab(tab: Int) {
    Host.backend().reset()
    Host.waitFor({ runCatching { RetrofitWrap.getApi() }.isSuccess }, 5000)
    GlobalVariables.token = Host.backend().tokenFor("13800000001")
    GlobalVariables.merchant = RetrofitWrap.getApi().getInfo().blockingFirst()
    Host.launch(Intent(Host.app(), TabsActivity::class.java).putExtra("tab", tab))
    Host.settle(1500)
}

fun texts(): List<String> = Host.texts(Host.screen())

/** The texts of the tab on screen (the pager also lays out its neighbours). */
fun page(): List<String> = Host.current()!!.findViewById<ViewPager>(R.id.pager)
    .let { Host.texts((it.adapter as FragmentPagerItemAdapter).getPage(it.currentItem).requireView()) }

fun order(id: String) = RetrofitWrap.getApi().getOrder(order_id = id).blockingFirst()

fun balance() = RetrofitWrap.getApi().getMerchantPayType().blockingFirst().balance!!.toDouble()

fun find(v: View, text: String): View? = when {
    v is TextView && v.isShown && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
    else -> null
}

/** Taps the view showing the text, in the row showing `row` when given. */
fun tap(text: String, row: String? = null, wait: Long = 1500) {
    var scope: View = Host.screen()
    if (row != null) {
        var v: View = find(scope, row)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        scope = v
    }
    (find(scope, text) ?: throw AssertionError("no $text in " + Host.texts(scope))).performClick()
    Host.settle(wait)
}
