package com.vellalor.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/**
 * The README's run command: starts the app from its launcher under Robolectric against the server
 * stand-in and plays the steps file named by -Dsteps, printing each screen. Steps, one a line:
 * `click <id|text|description>`, `first <id|text|description>` (the first such view tapped, e.g. a list's top row),
 * `type <id> <text>`, `sms <id> <phone>` (types the code the stand-in sent),
 * `back`, `wait <ms>` (that time passes, as on a phone), `screen` (and the newest toast shown since the last `screen`),
 * `shot <png>`, `passenger <path>` (e.g. `dispatch?driver=13800000001&mode=1`), `pick <file>` (the newest picker
 * or camera answers with that file), `allow` (the newest permission request granted), `select <id> <value>` (a
 * shown wheel turned to that value).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StepsRunner {
    @Test
    fun run() {
        val steps = File(System.getProperty("steps") ?: error("name a steps file: -Dsteps=FILE"))
        Phone.launch()
        println(Phone.screen())
        var toasts = ShadowToast.shownToastCount()
        for (line in steps.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            when (cmd) {
                "click" -> Phone.click(arg)
                "first" -> Phone.click(arg, first = true)
                "type" -> Phone.type(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                "sms" -> Phone.type(arg.substringBefore(' '), Phone.smsCode(arg.substringAfter(' ')))
                "back" -> Phone.back()
                "wait" -> Phone.pass(arg.toLong())
                "screen" -> {
                    println(Phone.screen())
                    if (ShadowToast.shownToastCount() > toasts) println("toast: " + ShadowToast.getTextOfLatestToast())
                    toasts = ShadowToast.shownToastCount()
                }
                "pick" -> Phone.pick(File(arg))
                "allow" -> Phone.allow()
                "select" -> Phone.select(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                "shot" -> shot(arg)
                "passenger" -> println(Phone.control(arg))
                else -> error("unknown step: $line")
            }
        }
        println(Phone.screen())
    }

    private fun shot(path: String) {
        val view = Phone.current.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $path")
    }
}
