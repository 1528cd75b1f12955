/*
 * Top-level helpers shared by the order tests. openMain resets the backend, waits for Retrofit,
 * sets the token and merchant that a login would set, and launches MainActivity; openTab then
 * moves the pager. find, tap and tapId locate views by text or id and settle after each tap. order
 * and balance read the backend synchronously with blockingFirst, so assertions see the server's
 * state rather than the screen's.
 */
package com.evsatro.runfast.orders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.ui.main.MainActivity
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import host.Host

/** Logged in, on the main screen at the tab. */
fun openTab(tab: Int) {
    openMain().findViewById<ViewPager>(R.id.pager).currentItem = tab
    // Gives the pager page time to load its list before a test reads it.
    Host.settle(1500)
}

/** Logged in as LoginActivity leaves it, on the main screen. */
fun openMain(tel: String = "13800000001"): Activity {
    // Every open resets the backend, so a test that calls openMain twice restarts from the same
    // data.
    Host.backend().reset()
    // getApi throws until app startup has built it, which runCatching turns into a retry.
    Host.waitFor({ runCatching { RetrofitWrap.getApi() }.isSuccess }, 5000)
    GlobalVariables.token = Host.backend().tokenFor(tel)
    // Fetched synchronously with the token just set, so MainActivity starts with a merchant
    // already in GlobalVariables.
    GlobalVariables.merchant = RetrofitWrap.getApi().getInfo().blockingFirst()
    val main = Host.launch(MainActivity::class.java)
    Host.settle(1500)
    return main
}

fun texts(): List<String> = Host.texts(Host.screen())

/** The texts of the tab on screen (the pager also lays out its neighbours). */
fun page(): List<String> = Host.current()!!.findViewById<ViewPager>(R.id.pager)
    .let { Host.texts((it.adapter as FragmentPagerItemAdapter).getPage(it.currentItem).requireView()) }

fun order(id: String) = RetrofitWrap.getApi().getOrder(order_id = id).blockingFirst()

fun balance() = RetrofitWrap.getApi().getMerchantPayType().blockingFirst().balance!!.toDouble()

/**
 * Depth-first search for the first TextView whose text matches exactly; isShown skips views hidden
 * by themselves or by an ancestor.
 */
fun find(v: View, text: String): View? = when {
    v is TextView && v.isShown && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
    else -> null
}

/** Taps the view showing the text, in the row showing `row` when given. */
fun tap(text: String, row: String? = null, wait: Long = 1500) {
    var scope: View = Host.screen()
    if (row != null) {
        Host.waitFor({ find(Host.screen(), row) != null }, 5000)
        var v: View = find(scope, row) ?: throw AssertionError("no $row in " + Host.texts(scope))
        // Climbs to the RecyclerView's child, so the later search stays inside that one row.
        while (v.parent !is RecyclerView) v = v.parent as View
        scope = v
    }
    var v = find(scope, text) ?: throw AssertionError("no $text in " + Host.texts(scope))
    // Labels are often plain TextViews inside a clickable layout, so climb to the nearest
    // clickable ancestor; if none is clickable the cast fails at the root.
    while (!v.isClickable) v = v.parent as View
    Host.tap(v)
    Host.settle(wait)
}

fun tapId(id: Int, wait: Long = 1500) {
    Host.tap(Host.screen().findViewById(id))
    Host.settle(wait)
}

/**
 * Sets the text directly, with no key events.
 */
fun type(id: Int, text: String) = Host.screen().findViewById<TextView>(id).setText(text)
