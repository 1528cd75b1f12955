/*
 * Covers main-screen behaviour: the store filter, the exception banner and its two kinds of rows,
 * the notification permission request, agreements shown again when they changed, and error
 * reporting. Each test starts from openMain in Orders.kt and reads views by id or finds them by
 * text. The last test stops the backend and binds its port itself, so requests fail in a way the
 * app reports to a local log file.
 */
package com.evsatro.runfast.orders

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import com.evsatro.runfast.R
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.orderCount.CountRechargeActivity
import host.Host
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** A7, B2, B16, F5, I1: on the main screen, changed agreements, the store filter, exception banner, notification permission and error reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class MainScreenTest {
    /**
     * Reads a TextView on the current activity by id; it throws if the id is not on screen.
     */
    private fun text(id: Int) = Host.current()!!.findViewById<TextView>(id).text.toString()

    @Test
    fun aPickedStoreFiltersTheOrdersUntilAllStoresArePickedAgain() {
        openMain()
        tapId(R.id.cl_store)
        tap("小林面馆(文二路店)")
        assertEquals("小林面馆(文二路店)", text(R.id.tv_store_name))
        // The filter reloads the list asynchronously, so wait for a row of the picked store before
        // checking that a row of another store is gone.
        Host.waitFor({ "周先生" in page() }, 5000)
        assertFalse("陈先生" in page())
        tapId(R.id.cl_store)
        tapId(R.id.btn_store_all)
        assertEquals("全部门店", text(R.id.tv_store_name))
        Host.waitFor({ "陈先生" in page() }, 5000)
        assertTrue(page().containsAll(listOf("陈先生", "周先生")))
    }

    @Test
    fun theBannerCountsLowReservesAndLateOrdersAndEachRowHasItsWay() {
        openMain("13800000009") // reserves under the minimum and one order late
        // That account gives two exceptions, so the count reads "2".
        Host.waitFor({ text(R.id.tv_exception_count) == "2" }, 5000)
        assertEquals("异常提醒：您有多条异常信息需处理", text(R.id.tv_exception_desc))
        tapId(R.id.ll_exception_tip)
        tap("去购买")
        assertEquals(CountRechargeActivity::class.java, Host.current()!!.javaClass)
        // Finishing the recharge page returns to the main screen for the second round.
        Host.current()!!.finish()
        Host.settle(500)
        tapId(R.id.ll_exception_tip)
        // Ignoring drops the low-reserve row; reopening the banner shows only the late-order row
        // and its configure action.
        tap("忽略")
        tapId(R.id.ll_exception_tip)
        assertTrue(find(Host.screen(), "去购买") == null && find(Host.screen(), "去配置") != null) // the late-order row stays
    }

    @Test
    fun notificationsAreAskedForAndADenialForGoodSendsTheUserToTheSettings() {
        val main = openMain()
        val asked = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions)
        System.gc() // the user takes a while on the system's dialog
        // The denial is delivered by hand, as the system dialog would deliver it; the app answers
        // with a toast pointing to the settings.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Host.waitFor({ ShadowToast.getTextOfLatestToast() != null }, 5000)
        assertEquals("请前往设置打开通知权限", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changedAgreementsAreShownAgainAndTheAcceptanceKept() {
        // A stored acceptance time older than the agreements makes the agreement dialog show
        // again.
        SharedPreferenceUtil.putString("agreementTime", "2020-01-01 00:00:00") // accepted an older version
        openMain()
        Host.waitFor({ find(Host.screen(), "同意") != null }, 5000)
        tap("同意")
        assertTrue(find(Host.screen(), "同意") == null)
        // A second openMain launches a fresh activity that reads the kept acceptance, so the
        // dialog stays away.
        openMain()
        assertTrue(find(Host.screen(), "同意") == null)
    }

    @Test
    fun crashesGoToBuglyAndUnknownNetworkErrorsAreUploaded() {
        val main = openMain()
        // Startup installs a handler from the com.tencent.bugly package as the default for
        // uncaught exceptions.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.startsWith("com.tencent.bugly"))
        Host.backend().stop() // the next test's Host.backend() starts it again
        // Binding the backend's port on loopback means requests still connect but are closed
        // without an answer; leaving the use block closes the socket, which ends the accepting
        // thread through runCatching.
        ServerSocket(Host.PORT, 50, InetAddress.getByName("127.0.0.1")).use { broken ->
            thread { runCatching { while (true) broken.accept().close() } } // closes before answering
            tapId(R.id.cl_store)
            val log = File(main.filesDir, "sls/keloop-cn-courier-android.app_http_exception_log.log")
            Host.waitFor({ log.exists() }, 10000)
            // The first line of the log is JSON whose __logs__ array holds the report, and its
            // exception field must contain stack-trace lines.
            val sent = JSONObject(log.readLines()[0]).getJSONArray("__logs__").getJSONObject(0)
            assertTrue(sent.getString("exception").contains("\tat "))
        }
    }
}
