/*
 * Robolectric tests that drive the app through Phone's login, tap and click helpers. They check
 * the keep-alive daemon by counting what it leaves in the shadowed system: receivers for its stop
 * action and for screen-off, pending JobScheduler jobs, and posted notifications. One test logs
 * out and expects every count back at zero. Another sends screen-off and screen-on broadcasts with
 * the power state set to match, then checks which activity ends up on top. The third walks the
 * two-step guide dialog and checks which settings intents leave the app.
 */
package com.belvirel.daemon

import android.app.ActivityManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.PowerManager
import android.provider.Settings
import android.widget.TextView
import com.belvirel.daemon.activity.SinglePixelActivity
import com.belvirel.daemon.service.BaseDaemonService
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Keep-alive daemon: runs with the main screen, guides to the whitelist, stops on logout. */
@RunWith(RobolectricTestRunner::class)
class VellaLorDaemonTest {

    /**
     * Counts registered receivers whose filter holds the action, so one receiver registered twice
     * counts twice.
     */
    private fun receivers(action: String) = shadowOf(Phone.app).registeredReceivers.count { it.intentFilter.hasAction(action) }

    private fun jobs() = (Phone.app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.size

    /**
     * The shadow's size() is the number of posted notifications, so the > 0 check passes for any
     * number.
     */
    private fun foreground() = shadowOf(Phone.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).size()

    @Test
    fun servicesRunWithTheMainScreenAndStopOnLogout() {
        Phone.login()
        // DaemonService and KernelService each listen for the stop broadcast; the two screen receivers and the restart job run
        assertEquals(2, receivers(BaseDaemonService.ACTION_STOP))
        assertEquals(2, receivers(Intent.ACTION_SCREEN_OFF))
        assertEquals(1, jobs())
        assertTrue(foreground() > 0)
        Phone.click("image_left")
        Phone.tap("设置")
        Phone.tap("退出登录")
        // find returns the topmost shown view with this text, so this click reaches the copy shown
        // over the settings screen that the previous tap opened.
        Phone.click("退出登录")
        // logout stops the daemon, and the main screen's onDestroy stops it again
        assertTrue(Phone.settle(1000) is LoginActivity)
        assertEquals(0, receivers(BaseDaemonService.ACTION_STOP))
        assertEquals(0, receivers(Intent.ACTION_SCREEN_OFF))
        assertEquals(0, jobs())
        assertEquals(0, foreground())
    }

    @Test
    fun screenOffSendsTheAppBackAndScreenOnBringsItForward() {
        val main = Phone.login()
        val am = Phone.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Makes the shadow ActivityManager report MainActivity as the top running task.
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = main.componentName }))
        val power = shadowOf(Phone.app.getSystemService(Context.POWER_SERVICE) as PowerManager)
        // The broadcast alone does not change PowerManager, so the power state is set to match
        // before each screen broadcast.
        power.setIsInteractive(false)
        Phone.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // settle follows activities the app starts, so SinglePixelActivity on top means the
        // screen-off broadcast started it.
        assertTrue(Phone.settle() is SinglePixelActivity)
        assertTrue(shadowOf(main).isTaskMovedToBack)
        power.setIsInteractive(true)
        Phone.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        assertTrue(Phone.settle() is MainActivity)
    }

    @Test
    fun guideButtonsOpenSettingsAndStep() {
        Phone.login()
        Phone.click("image_left")
        Phone.tap("权限设置")
        val subtitle = { (Phone.find("subtitle") as TextView).text.toString() }
        // "下一步" skips to the next step without opening anything
        Phone.click("tv_setting")
        // The subtitle ends with the step counter in full-width brackets; endsWith ignores the
        // text before it.
        assertTrue(subtitle().endsWith("（1/2）"))
        // Counting intents that left the app before and after shows whether the button opened
        // anything.
        val opened = Phone.outside.size
        Phone.click("下一步")
        assertTrue(subtitle().endsWith("（2/2）"))
        assertEquals(opened, Phone.outside.size)
        // "以后再说" on the last step ends the guide
        Phone.click("以后再说")
        assertFalse((ShadowDialog.getLatestDialog() as Dialog).isShowing)
        // "去设置" opens the step's settings screen (this phone has the notification one), then the next step
        shadowOf(Phone.app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppNotificationSettings" } })
        Phone.click("tv_setting")
        Phone.click("去设置")
        // The first step opens the app-details settings screen and moves the guide to step 2.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Phone.outside.last().action)
        assertTrue(subtitle().endsWith("（2/2）"))
        Phone.click("去设置")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Phone.outside.last().action)
        // After the last step opens its settings screen, the guide dialog is closed.
        assertFalse((ShadowDialog.getLatestDialog() as Dialog).isShowing)
    }
}
