/*
 * Shows a screen that sends the user to battery and background-start settings, with only the group
 * of vendor shortcuts that matches the device manufacturer made visible. initVariables calls
 * checkRom, which compares Build.MANUFACTURER without regard to case and shows one of four layout
 * groups. Any other manufacturer gets none of them. The public methods take a View, matching the
 * click-handler signature. Each builds an explicit intent for a vendor settings activity and
 * starts it, logging the exception when that component cannot be started, and two of them then try
 * a second component. batteryIgnore instead uses the standard request to ignore battery
 * optimizations.
 */
package com.evsatro.runfast.ui.pushSetting

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.KeepAliveSettingActivityBinding

class KeepAliveSettingActivity: BaseActivityNoP<KeepAliveSettingActivityBinding>() {

    override fun getViewBinding(): KeepAliveSettingActivityBinding = KeepAliveSettingActivityBinding.inflate(layoutInflater)


    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.rlHead.tvTitle.text = "后台权限设置"
    }

    override fun initVariables() {
        // Visibility depends only on the manufacturer string, so it is set once here; a device
        // that matches no branch leaves all four groups untouched.
        checkRom()
    }

    override fun fetchData() {

    }

    private fun checkRom(){
        val manufacturer = Build.MANUFACTURER
        // HUAWEI and HONOR share one group, and the true argument makes the match ignore case, so
        // "Huawei" or "honor" also match.
        if (manufacturer.equals("HUAWEI",true) || manufacturer.equals("HONOR",true)) {
            binding.llHuawei.visibility = View.VISIBLE
        } else if (manufacturer.equals("OPPO",true)) {
            binding.llOppo.visibility = View.VISIBLE
        } else if (manufacturer.equals("VIVO",true)) {
            binding.llVivo.visibility = View.VISIBLE
        } else if (manufacturer.equals("Xiaomi",true)) {
            binding.llXiaomi.visibility = View.VISIBLE
        }
    }



    //点击事件
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun batteryIgnore(view: View) {
        // The annotation only informs lint and does not stop the call, so this runtime check keeps
        // the M-only PowerManager call from running on older versions, which get a toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val packageName: String = packageName
            val pm: PowerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            // The request is made only when the app is not already exempt. The intent data must be
            // the "package:" URI of this app so the system prompt targets it.
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                val intentIgnore = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intentIgnore.data = Uri.parse("package:$packageName")
                try {
                    // startActivity throws when no activity on the device handles this action; the
                    // exception is only logged and the user sees nothing.
                    startActivity(intentIgnore)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                toast("已开启")
            }
        } else {
            toast("无需开启")
        }
    }

    fun miuiHiddenAppsConfig(view: View) {
        try {
            val intent = Intent()
            // Explicit component in the MIUI power keeper package; the extras pass this app's
            // package name and its app_name label to that screen.
            intent.component = ComponentName(
                "com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
            )
            intent.putExtra("package_name", packageName)
            intent.putExtra("package_label", getString(R.string.app_name))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun miuiAutoStartManagement(view: View) {
        try {
            showActivity(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun miuiLockAppManage(view: View) {
        try {
            showActivity(
                "com.miui.securitycenter",
                "com.miui.securityscan.ui.settings.SettingsActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //vivo
    fun vivoBgStartUpManager(view: View) {
        try {
            showActivity(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback: if the first vivo component cannot be started, a second activity in the
            // same package is tried, and a second failure is only logged.
            try {
                showActivity(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun vivoStartupManager(view: View) {
        try {
            showActivity(
                "com.vivo.appfilter",
                "com.vivo.appfilter.activity.StartupManagerActivityRom30"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun vivoStatusbarSetting(view: View) {
        try {
            showActivity(
                "com.android.systemui",
                "com.vivo.systemui.statusbar.notification.settings.StatusbarSettingActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun vivoPowerSavingManager(view: View) {
        try {
            showActivity(
                "com.iqoo.powersaving",
                "com.iqoo.powersaving.PowerSavingManagerActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun huaweiStartupNormalAppList(view: View) {
        try {
            showActivity(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Same fallback pattern as the vivo handler: the boot-start screen is tried only after
            // the startup list fails.
            try {
                showActivity(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun huaweiHighPowerApplications(view: View) {
        try {
            // The escaped dollar keeps the nested-class name literal instead of letting Kotlin
            // read it as a string template.
            showActivity(
                "com.android.settings",
                "com.android.settings.Settings\$HighPowerApplicationsActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun huaweiPowerSetting(view: View) {
        try {
            showActivity(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.power.ui.PowerSettingActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun oppoStartupAppList(view: View) {
        try {
            showActivity(
                "com.coloros.safecenter",
                "com.coloros.safecenter.startupapp.StartupAppListActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showActivity(packageName: String) {
        startActivity(packageManager.getLaunchIntentForPackage(packageName))
    }

    /**
     * Targets an exact package and class with FLAG_ACTIVITY_NEW_TASK; if the component is missing,
     * startActivity throws, which is why every caller wraps this call in try.
     */
    private fun showActivity(packageName: String, activityDir: String) {
        val intent = Intent()
        intent.component = ComponentName(packageName, activityDir)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
