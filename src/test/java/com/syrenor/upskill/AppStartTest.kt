/*
 * Robolectric tests of the launch path. Each test builds SplashScreen from a launcher, deep-link
 * or push intent. It then advances the paused main looper's clock in fixed steps and reads which
 * activity the app asked to start and with which extras. Signed-in state is written to
 * upskill_pref before launch, using a token issued by the backend's store. The backend is started
 * once per class, before any test builds an activity.
 */
package com.syrenor.upskill

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.splash.SplashScreen
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: Application from the manifest, then the launcher's splash and its routing. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the lazy property starts the server and sets its URL properties; the value
            // itself is not needed.
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE)

    @After
    fun restoreLocale() {
        // Resets the JVM default locale after each test, so a language chosen in one test does not
        // carry into the next.
        Locale.setDefault(Locale.US)
    }

    /** The launcher's splash, with the storage permission it asks for granted as a user would. */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): SplashScreen {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(SplashScreen::class.java, intent.setClass(app, SplashScreen::class.java)).setup().get()
    }

    private fun signIn() {
        val token = Backend.server.store().issueToken("asha.verma@example.com")
        // commit writes synchronously, so the flag and token are in place when the splash is built
        // right after.
        prefs.edit().putBoolean("is_login", true).putString("access_token", token).commit()
    }

    /**
     * Runs only the main-looper tasks that fall due within the given time, which lets the tests
     * bracket a delayed navigation.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun loggedOutLaunchShowsVersionInSavedLanguageThenLogin() {
        prefs.edit().putString("selected_language_code", "hi").commit()
        val link = Uri.parse("https://learn.example/course-preview?id=101")
        val splash = launch(Intent(Intent.ACTION_VIEW, link))

        // The version is matched as a suffix, so the check holds whatever label the saved language
        // puts before it.
        assertTrue(Screen.texts(splash).any { it.endsWith("5.9.316") })
        assertEquals("hi", splash.resources.configuration.locales[0].language)

        // Nothing started at 1900 ms and a start by 2100 ms, so the logged-out splash delay lies
        // between the two.
        idle(1900)
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle(200)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The deep link's Uri reaches the login screen under the linkData extra.
        assertEquals(link, next.getParcelableExtra<Uri>("linkData"))
    }

    @Test
    fun loggedInLaunchOpensHomeAfterOneSecond() {
        signIn()
        launch()
        // Signed in, the window shrinks to between 900 and 1100 ms.
        idle(900)
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle(200)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun announcementPushOpensTheAnnouncementWithHomeBeneath() {
        signIn()
        val push = """{"notification_type":"announcement_published","announcement_id":"7"}"""
        launch(Intent().putExtra("notificationData", push))
        idle(1100)
        // Two starts are read and told apart by class, so the test holds whichever order the app
        // started them in.
        val started = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)
        val announcement = started.single { it.component!!.className == AnnouncementsActivity::class.java.name }
        assertEquals(HomeActivity::class.java.name, started.single { it !== announcement }.component!!.className)
        // The push's announcement_id arrives as the string extra id.
        assertEquals("7", announcement.getStringExtra("id"))
    }
}
