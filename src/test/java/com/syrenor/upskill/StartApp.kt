package com.syrenor.upskill

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test suite: run with -Dtest=StartApp): starts the
 * stand-in backend, launches the app from its launcher intent, lets the splash navigate, and prints
 * what each screen shows, with a screenshot of each (target/start-*.png).
 * -Dstart.logged_in=true starts signed in as the backend's seeded learner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Backend stand-in at ${Backend.server.baseUrl()}")
        if (System.getProperty("start.logged_in") == "true") AppStart.signIn()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = AppStart.launch(launcher)
        show(splash, "splash")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        val next = shadowOf(app).nextStartedActivity ?: return println("No screen was opened.")
        val activityClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(activityClass, next).setup().get()
        settle()
        show(screen, "next")
    }

    /** Lets background calls to the backend finish and their results reach the main thread. */
    private fun settle() {
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun show(activity: Activity, name: String) {
        println("Screen: ${activity.javaClass.name}")
        Screen.texts(activity).forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.absolutePath}")
    }
}
