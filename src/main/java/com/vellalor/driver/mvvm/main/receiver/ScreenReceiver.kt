package com.vellalor.driver.mvvm.main.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.vellalor.driver.utils.ActivityUtils
import com.vellalor.driver.utils.sp.SPHelper

class ScreenReceiver: BroadcastReceiver() {
    /**
     * Set only when screen-off sent the app's task to the back, and cleared once screen-on brings
     * it forward again, so screen-on never raises a task the user had left.
     */
    var isPreForeground = false

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        context?.let {
            if (Intent.ACTION_SCREEN_ON == action) {
                if (isPreForeground) {
                    moveTaskToFront()
                    isPreForeground = false
                }
            } else if (Intent.ACTION_SCREEN_OFF == action) {
                if (isForeground(it)) {
                    ActivityUtils.getTopActivity().moveTaskToBack(true)
                    isPreForeground = true
                }
            }
        }
    }

    private fun isForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val lists = am.getRunningTasks(1)
        if (!lists.isNullOrEmpty()) {
            val componentInfo = lists[0].topActivity
            val packageName = componentInfo.packageName
            // A top activity of the SinglePixelActivity class is not counted as this app being in
            // the foreground.
            return (packageName == context.packageName && "com.belvirel.daemon.activity.SinglePixelActivity" != componentInfo.className)
        }
        return false
    }

    private fun moveTaskToFront() {
        val am = SPHelper.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans up to 100 tasks and brings forward only the first one owned by this package whose
        // top activity is not SinglePixelActivity.
        for (info in am.getRunningTasks(100)) {
            val topComponentName = info.topActivity
            if (topComponentName.packageName != SPHelper.context.packageName) {
                continue
            }
            if ("com.belvirel.daemon.activity.SinglePixelActivity" == info.topActivity.className) {
                continue
            }
            val topActivity = ActivityUtils.getTopActivity()
            topActivity.componentName
            am.moveTaskToFront(info.id, 0)
            break
        }
    }
}
