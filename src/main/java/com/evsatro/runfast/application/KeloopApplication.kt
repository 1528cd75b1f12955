/*
 * Sets up process-wide services at app start and tracks resumed activities so a dialog can be
 * shown from anywhere. onCreate initializes the database and publishes the instance. It then
 * starts background setup of the HTTP client, dialog style, logging, Retrofit and toasts, and
 * schedules notification channel creation one second later. Lifecycle callbacks add an
 * AppCompatActivity to curActivities on resume and remove it on pause. showDialog attaches its
 * dialog to the last entry of that list.
 */
package com.evsatro.runfast.application

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.util.DialogSettings
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.interceptors.HeaderInterceptor
import com.evsatro.runfast.network.okhttpUtils.ReloginInterceptor
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.LogUtil
import com.evsatro.runfast.utils.ThreadManager
import com.evsatro.runfast.utils.ToastUtils
import com.zhy.http.okhttp.OkHttpUtils

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.litepal.LitePal

class KeloopApplication : Application(){

    companion object {
        /**
         * Set in onCreate; calling getInstance before that throws
         * UninitializedPropertyAccessException because the property is lateinit.
         */
        private lateinit var instance: KeloopApplication
        fun getInstance(): KeloopApplication {
            return instance
        }
    }

    /**
     * Holds resumed AppCompatActivity objects in resume order, so the last element is the most
     * recently resumed one; it is empty while no such activity is resumed.
     */
    private val curActivities: LinkedList<AppCompatActivity> = LinkedList()

    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        // Assigned before init() runs, so work started from init can already reach getInstance.
        instance = this
        init()
        /** 延迟创建通知渠道  */
        Handler().postDelayed({ initPush() }, 1000)
        /** 重设 VmPolicy，放开 file:// Uri 暴露检查  */
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        /** 解决部分系统弹出警告弹窗：允许使用隐藏api  */
        closeAndroidPDialog()
        registerCurActivity()
    }

    private fun closeAndroidPDialog() {
        try {
            // Each of the two try blocks fails on its own: an exception is printed and the next
            // block still runs, so onCreate continues where these classes or members do not exist.
            val aClass: Class<*>? = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor: Constructor<*>? =
                aClass?.getDeclaredConstructor(String::class.java)
            declaredConstructor?.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val cls: Class<*> = Class.forName("android.app.ActivityThread")
            val declaredMethod: Method = cls.getDeclaredMethod("currentActivityThread")
            declaredMethod.isAccessible = true
            // invoke(null) works because currentActivityThread is static; the returned object is
            // the instance whose flag is set below.
            val activityThread: Any = declaredMethod.invoke(null)
            val mHiddenApiWarningShown: Field = cls.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        CommonUtils.init(applicationContext)
        SharedPreferenceUtil.init(applicationContext)
        GlobalVariables.init()
        // Both tasks go to the same pool with no fixed order, so neither may rely on the other
        // having finished, and code running right after onCreate may find these libraries not yet
        // initialized.
        ThreadManager.getThreadPollProxy().execute {
            /** 初始化OkhttpUtils  */
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(20, TimeUnit.SECONDS)
            builder.readTimeout(20, TimeUnit.SECONDS)
            builder.addInterceptor(HeaderInterceptor())
            // Application interceptors run in the order added, so HeaderInterceptor handles each
            // request before ReloginInterceptor does.
            builder.addInterceptor(ReloginInterceptor())
            builder.retryOnConnectionFailure(true)
            val client = builder.build()
            OkHttpUtils.initClient(client)
            DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE
            DialogSettings.init()
        }
        ThreadManager.getThreadPollProxy().execute {
            /** 初始化LogUtil  */
            LogUtil.init(false)
            /** 初始化 Retrofit  */
            val baseUrl: String = getString(R.string.base_url)
            RetrofitWrap.init(baseUrl)
            /** 初始化Toast  */
            ToastUtils.init(applicationContext)
        }
    }

    private fun initPush() {
        /** 注册安卓8.0以上通知渠道  */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /** 获取 NotificationManager  */
            val notificationManager: NotificationManager? =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The app name serves as both the channel name and its description.
            val name: String = resources.getString(R.string.app_name)
            val description: String = resources.getString(R.string.app_name)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            // Notifications must be posted with this same channel id to land on this channel.
            val channel: NotificationChannel? = NotificationChannel("1", name, importance)
            channel?.description = description
            /** 设置渠道是否在息屏下亮灯  */
            channel?.enableLights(true)
            channel?.lightColor = Color.RED
            /** 设置渠道振动  */
            channel?.enableVibration(true)
            channel?.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            // Creating a channel whose id already exists adds no duplicate, so running this on
            // every start leaves one channel.
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**  维护一个栈，用于调用dialog  */
    private fun registerCurActivity() {
        this.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // An activity resumed again after a pause is appended anew at the end.
                if (activity is AppCompatActivity) curActivities.add(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // remove drops the first matching entry, so a paused activity leaves the list and
                // cannot host a dialog.
                if (activity is AppCompatActivity) curActivities.remove(activity)
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun showDialog(title: String?, message: String?) {
        // With no resumed AppCompatActivity the message is dropped silently.
        if (curActivities.isEmpty()) return

        val builder: SimpleDialog.Builder = SimpleDialog.Builder()
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("知道了") { dialog -> dialog.dismiss()}
        // last is the most recently resumed activity, the one currently in front.
        builder.show(curActivities.last)

    }

}
