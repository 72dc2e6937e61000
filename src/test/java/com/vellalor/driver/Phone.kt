package com.vellalor.driver

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.vellalor.driver.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.mvvm.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import com.amap.api.location.AMapLocationClient
import com.vellalor.driver.db.DataBase
import com.vellalor.driver.mvvm.login.bean.LoginBean
import standin.server.StandInServer
import java.net.URL
import java.time.Duration

/**
 * Plays the phone under Robolectric: starts the server stand-in (port from the `server.url` setting),
 * launches the app from its launcher intent, follows every activity and service the app starts, and
 * finds views by id name or text. Used by the tests and by StepsRunner.
 */
object Phone {
    private val base = System.getProperty("server.url", "http://127.0.0.1:28761/")
    private var server: StandInServer? = null
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val services = HashMap<String, ServiceController<out android.app.Service>>()
    private val created = HashSet<String>()
    /** Intents for screens outside the app (settings, dialer, browser, picker). */
    val outside = ArrayList<Intent>()
    val app get() = RuntimeEnvironment.getApplication()
    val current: Activity get() = activities.last().get()

    /** The server stand-in of this JVM; started on first use. */
    fun server(): StandInServer? {
        if (server == null) {
            try {
                server = StandInServer.start(URL(base).port)
            } catch (e: Exception) { /* already serving from another sandbox: use its HTTP control paths */ }
        }
        return server
    }

    /** Calls a passenger-side or control path of the stand-in, e.g. `dispatch?driver=13800000001&mode=1`. */
    fun control(path: String): String = URL(base + "standin/" + path).readText()

    /** The SMS code the stand-in "sent" to this phone. */
    fun smsCode(phone: String): String {
        repeat(100) {
            Regex("\"Data\":\"?(\\d+)").find(control("sms?phone=$phone"))?.let { return it.groupValues[1] }
            settle(100)
        }
        throw AssertionError("no SMS code sent to $phone")
    }

    /** Fresh app state, then the launcher intent as the home screen sends it. */
    fun launch(): Activity {
        server()
        // frames run only as the clock is advanced, so an endless animation cannot keep the looper busy
        ShadowChoreographer.setPaused(true)
        // the previous run's screens and services end, the location and server stand-ins start afresh
        activities.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        services.forEach { (name, c) -> if (name in created) runCatching { c.destroy() } }
        activities.clear(); services.clear(); created.clear(); outside.clear(); askers.clear()
        // what those old screens started on their way out is not part of this run
        shadowOf(Looper.getMainLooper()).idle()
        with(shadowOf(app)) {
            while (nextStartedActivity != null || nextStartedService != null || nextStoppedService != null) Unit
        }
        // calls those screens made on their way out (going offline) reach the stand-in before its reset, not after with a stale token
        server()?.let { srv ->
            var seen = -1
            for (i in 0 until 30) {
                if (srv.requestCount() == seen) break
                seen = srv.requestCount()
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        AMapLocationClient.reset()
        control("reset")
        resetStatic("com.vellalor.driver.mvvm.login.bean.LoginBean", "loginInfoBean")
        resetStatic("com.vellalor.driver.db.DataBase", "instance")
        // the fix filter is one per process: a new process has no last fix (else a run far from the last one rejects every fix as a jump)
        com.vellalor.driver.utils.AMapCorrect.getInstance().let { f -> f.javaClass.getDeclaredField("isFirst").apply { isAccessible = true }.setBoolean(f, true) }
        // as a new process would: the session saved in Room, if any, is read again
        LoginBean.loginInfoBean = DataBase.getInstance().loginInfoDao().queryLoginInfoBean()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        activities.add(Robolectric.buildActivity(SplashActivity::class.java, intent).setup())
        return settle()
    }

    private fun resetStatic(cls: String, field: String) {
        val f = Class.forName(cls).getDeclaredField(field)
        f.isAccessible = true
        f.set(null, null)
    }

    /** Lets background work finish and the main looper run for [ms] of real time, following the app. */
    fun settle(ms: Long = 300): Activity {
        val end = System.currentTimeMillis() + ms
        do {
            // one frame of the clock each turn: bindings and animations advance, an endless one stays bounded
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            follow()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        follow()
        return current
    }

    /** Advances the clock by [ms] (timers, delays, countdowns), then settles. */
    fun advance(ms: Long): Activity {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 500)
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS)
            settle(20)
            left -= step
        }
        return settle()
    }

    /**
     * Lets [ms] pass as on a phone: the main looper's clock moves with the wall clock, so the app's looper
     * timers, wall-clock times and background timers all see the same time pass.
     */
    fun pass(ms: Long): Activity {
        val end = System.currentTimeMillis() + ms
        var last = System.currentTimeMillis()
        while (true) {
            val now = System.currentTimeMillis()
            if (now > last) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            follow()
            if (now >= end) return current
            Thread.sleep(minOf(10L, end - now))
        }
    }

    private fun follow() {
        val shadowApp = shadowOf(app)
        startServices()
        while (true) {
            val s = shadowApp.nextStoppedService ?: break
            val name = s.component?.className
            services.remove(name)?.let { if (created.remove(name)) it.destroy() }
        }
        // Robolectric hands back the newest first: open them in the order the app started them
        val started = generateSequence { shadowApp.nextStartedActivity }.toList().asReversed()
        for (next in started) {
            val target = next.component?.className
            val asker = asker(next)
            if (target == null || !target.startsWith("com.")) { outside.add(next); asker?.let { askers[next] = it }; continue }
            val cls = Class.forName(target) as Class<Activity>
            activities.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
            prepareBound(target)
            val c = Robolectric.buildActivity(cls, next).create()
            asker?.let { askers[c.get()] = it }
            c.start().postCreate(null).resume().visible()
            startServices()
            // its first frames: data bindings are executed on a frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activities.add(c)
        }
        while (activities.size > 1 && activities.last().get().isFinishing) {
            val done = activities.removeAt(activities.size - 1).pause().stop().destroy()
            val top = activities.last()
            // the screen that asked hears the result before it resumes
            if (!top.get().isFinishing) top.restart()
            result(done.get())
            if (!top.get().isFinishing) top.resume()
        }
        // a finished screen under the top is destroyed too, as the system does
        activities.dropLast(1).filter { it.get().isFinishing }.forEach { activities.remove(it); it.close(); result(it.get()) }
    }

    /** Who asked for a started intent's result, as the system keeps it: the screen, the fragment's who, the request code. */
    private class Asker(val activity: Activity, val who: String?, val code: Int)
    private val askers = java.util.IdentityHashMap<Any, Asker>()

    private fun asker(intent: Intent): Asker? {
        val opener = activities.lastOrNull()?.get() ?: return null
        val instrumentation = org.robolectric.shadow.api.Shadow.extract<Any>((RuntimeEnvironment.getActivityThread() as android.app.ActivityThread).instrumentation)
        val asked = runCatching {
            instrumentation.javaClass.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
                .apply { isAccessible = true }.invoke(instrumentation, intent)
        }.getOrNull() ?: return null
        fun field(name: String) = asked.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(asked)
        val code = field("requestCode") as Int
        return if (code >= 0) Asker(opener, field("target") as String?, code) else null
    }

    /** A finished screen's result goes to the screen that started it for a result, as the system hands it. */
    private fun result(finished: Activity) = answer(finished, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)

    private fun answer(key: Any, code: Int, data: Intent?) {
        val asker = askers.remove(key) ?: return
        if (!asker.activity.isDestroyed) shadowOf(asker.activity).internalCallDispatchActivityResult(asker.who, asker.code, code, data)
    }

    /** Actions of the system's pickers and camera. */
    private val pickers = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, android.provider.MediaStore.ACTION_IMAGE_CAPTURE)

    /** Answers the newest picker or camera intent that left the app with this file, as the system's picker does. */
    fun pick(file: java.io.File): Activity {
        val asked = outside.lastOrNull { it.action in pickers } ?: throw AssertionError("no picker or camera open: $outside")
        val output = asked.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)
        if (asked.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE && output != null) {
            // the camera writes its picture where the app asked and answers with no data
            (if (output.scheme == "file") java.io.FileOutputStream(output.path!!) else app.contentResolver.openOutputStream(output)!!)
                .use { it.write(file.readBytes()) }
            answer(asked, Activity.RESULT_OK, null)
        } else answer(asked, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        outside.remove(asked)
        return settle(1000)
    }

    /** Answers the newest permission request as a driver tapping allow on the system's dialog: all granted. */
    fun allow(): Activity {
        val asked = outside.lastOrNull { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
            ?: throw AssertionError("no permission asked: $outside")
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(app).grantPermissions(*names)
        answer(asked, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { android.content.pm.PackageManager.PERMISSION_GRANTED }))
        outside.remove(asked)
        return settle()
    }

    /** Turns the shown wheel to this shown value as a finger would: the wheel's listener hears the change. */
    fun select(key: String, value: String): Activity {
        val wheel = find(key) as android.widget.NumberPicker
        val index = wheel.displayedValues?.indexOf(value)?.takeIf { it >= 0 }?.let { wheel.minValue + it } ?: value.toInt()
        android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, index, true)
        return settle()
    }

    /** Screens that start and bind a service at once. */
    private val bound = mapOf(
        "com.vellalor.driver.mvvm.main.activity.MainActivity" to StatisticsWorkTimeService::class.java,
        "com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity" to OrderService::class.java,
        "com.vellalor.driver.mvvm.order.activity.InServiceActivity" to OrderService::class.java,
        "com.vellalor.driver.mvvm.order.activity.InServiceBlendActivity" to OrderService::class.java)

    /**
     * The service such a screen starts is created just before the screen, so it is running when its
     * bind callback arrives (Robolectric delivers the bind at once; a phone starts the service first).
     */
    private fun prepareBound(activity: String) {
        bound[activity]?.let { running(it, Intent(app, it)) }
    }

    /** The running service of this class: created (and its binder offered to bind calls) on first use. */
    private fun running(cls: Class<out android.app.Service>, intent: Intent): ServiceController<out android.app.Service> {
        val c = services.getOrPut(cls.name) { Robolectric.buildService(cls, intent) }
        if (created.add(cls.name)) {
            c.create()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, cls), ComponentName(app, cls), c.get().onBind(intent))
        }
        return c
    }

    private fun startServices() {
        val shadowApp = shadowOf(app)
        while (true) {
            val s = shadowApp.nextStartedService ?: break
            val name = s.component?.className ?: continue
            running(Class.forName(name) as Class<android.app.Service>, s).withIntent(s).startCommand(0, 1)
        }
    }

    /**
     * The windows shown, bottom to top: the current screen and each dialog, popup and drop-down over it,
     * and windows of no screen; not the windows of the screens underneath.
     */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
        val top = current
        val list = windows.filter { owner(it).let { o -> o == null || o === top } }.toMutableList()
        if (top.window.decorView !in list) list.add(0, top.window.decorView)
        return list
    }

    /** The screen a window belongs to: a decor view's window's context (a screen's own decor holds the app's), else the view's. */
    private fun owner(root: View): Activity? {
        val window = root.javaClass.declaredFields.firstOrNull { it.name == "mWindow" }?.apply { isAccessible = true }?.get(root) as? android.view.Window
        var c = window?.context ?: root.context
        while (c is android.content.ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun all(v: View, out: MutableList<View>) {
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out)
    }

    fun views(): List<View> = ArrayList<View>().also { out -> roots().forEach { all(it, out) } }

    private fun idName(v: View) =
        if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null } else null

    /**
     * The shown view with this id name, or else with this text, or else with this description (an image's);
     * the last such view (the topmost), or the first (e.g. a list's top row).
     */
    fun find(key: String, first: Boolean = false): View = views().filter { it.isShown }.let { shown ->
        val pick = { ok: (View) -> Boolean -> if (first) shown.firstOrNull(ok) else shown.lastOrNull(ok) }
        pick { idName(it) == key } ?: pick { it is TextView && it.text.toString() == key }
        ?: pick { it.contentDescription?.toString() == key }
        ?: throw AssertionError("no view '$key' on ${current.javaClass.simpleName}: ${screen()}")
    }

    /** Taps the view, or the nearest clickable view holding it, as a finger would. */
    fun click(key: String, first: Boolean = false): Activity {
        var view = find(key, first)
        // a layout that hands its taps to its children (e.g. OnLineView): the finger lands on the topmost of them
        val group = view as? ViewGroup
        if (group != null && !group.isClickable)
            (group.childCount - 1 downTo 0).map { group.getChildAt(it) }.firstOrNull { it.isShown && it.isClickable }?.let { view = it }
        while (!view.isClickable && view.parent is View) {
            // a row of a list (a drop-down's): the list hears which item the finger chose
            (view.parent as? android.widget.AdapterView<*>)?.let { list ->
                val at = list.getPositionForView(view)
                list.performItemClick(view, at, list.getItemIdAtPosition(at))
                return settle()
            }
            view = view.parent as View
        }
        view.performClick()
        return settle()
    }

    /** Taps the field (it takes the focus) and types the text. */
    fun type(key: String, text: String): Activity {
        (find(key) as EditText).apply { requestFocus() }.setText(text)
        return settle(50)
    }

    fun back(): Activity {
        current.onBackPressed()
        return settle()
    }

    /** The current activity and its shown texts and ids, one line. */
    fun screen(): String = current.javaClass.simpleName + " " + views().filter { it.isShown }.mapNotNull { v ->
        val t = ((v as? TextView)?.text ?: v.contentDescription)?.toString()?.takeIf { it.isNotBlank() }
        val id = idName(v)
        if (t == null && id == null) null else listOfNotNull(id?.let { "#$it" }, t?.let { "\"$it\"" }).joinToString(" ")
    }.joinToString(", ")

    /**
     * Logs in as this driver from a fresh start: splash, login (code from the stand-in), main.
     * [setup] is made after the stand-in's reset at launch and before the app signs in.
     */
    fun login(phone: String = "13800000001", setup: () -> Unit = {}): Activity {
        launch()
        setup()
        advance(3000)
        type("et_phone", phone)
        click("tv_verify_code")
        type("et_verify_code", smsCode(phone))
        click("登录")
        return settle(1500)
    }

    /** The text of the TextView with this id or text. */
    fun text(key: String) = (find(key) as TextView).text.toString()

    /** Taps the view with this id or text the way a finger would: the nearest one with a click listener takes it. */
    fun tap(key: String): Activity {
        var v: View? = find(key)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        return settle(1000)
    }
}
