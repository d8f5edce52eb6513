package com.syrenor.upskill.background

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.pushnotification.FirebaseMessagingServiceForPush
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.splash.SplashScreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages: the messaging service's notification, and its tap routed by the app's start. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun deliver(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("upskill@fcm").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.setupService(FirebaseMessagingServiceForPush::class.java).onMessageReceived(message)
    }

    @Test
    fun pushShowsNotificationWhoseTapOpensTheAnnouncement() {
        AppStart.signIn()
        deliver("notification_type" to "announcement_published", "announcement_id" to "7", "title" to "New policy")

        val detail = notifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("New policy", detail.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(detail.contentIntent).savedIntent
        assertEquals(SplashScreen::class.java.name, tap.component!!.className)

        AppStart.launch(tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val started = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)
        val announcement = started.single { it.component!!.className == AnnouncementsActivity::class.java.name }
        assertEquals("7", announcement.getStringExtra("id"))
    }

    @Test
    fun pushWhileSignedOutShowsNothing() {
        deliver("notification_type" to "announcement_published", "announcement_id" to "7", "title" to "New policy")
        assertTrue(notifications.isEmpty())
    }
}
