package com.syrenor.upskill

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.syrenor.upskill.view.splash.SplashScreen
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as a user does: the launcher's splash, then the screen the splash opens. */
object AppStart {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs the seeded learner in, as a finished login leaves the preferences. */
    fun signIn(email: String = "asha.verma@example.com") {
        val token = Backend.server.store().issueToken(email)
        app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_login", true).putString("access_token", token).commit()
    }

    /** The launcher's splash, with the storage permission it asks for granted as a user would. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): SplashScreen {
        Backend.server
        startFirebase()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(SplashScreen::class.java, intent.setClass(app, SplashScreen::class.java)).setup().get()
    }

    /**
     * Starts the manifest's FirebaseInitProvider as Android does at process start (Robolectric installs
     * no content providers); each test's Application gets a fresh default FirebaseApp.
     */
    private fun startFirebase() {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }

    fun toLogin(): ActivityController<out Activity> {
        launch()
        return next(2100)
    }

    fun toHome(): ActivityController<out Activity> {
        signIn()
        launch()
        return next(1100)
    }

    /** Builds and shows the activity that the app started last, from the app's own intent. */
    fun open(intent: Intent): ActivityController<out Activity> {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().also { settle() }
    }

    /** The next screen the app starts, after the main looper has run for the given time. */
    fun next(millis: Long = 0): ActivityController<out Activity> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        return open(shadowOf(app).nextStartedActivity)
    }

    /** Lets background calls to the backend finish and their results reach the main thread. */
    fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
