/*
 * Exercises, under Robolectric, the app's work that runs outside a screen: a push message turned
 * into a notification whose tap is routed through the splash screen, the timer service's
 * broadcasts and finished flag, and the log export uploaded after a long press on the profile.
 * Push tests must sign in through AppStart before delivering, since a signed-out push shows
 * nothing. Time is moved by idling the main looper, while `waitFor` also lets real time pass for
 * work done off the main thread. The shared backend store is read before and after the export, so
 * only the new upload is checked.
 */
package com.syrenor.upskill.background

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import com.syrenor.upskill.Backend
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity
import finlog.FinLog
import org.robolectric.shadows.ShadowDialog
import com.google.firebase.messaging.RemoteMessage
import com.syrenor.upskill.AppStart
import app.util.PreferencesHelper
import android.content.Intent
import com.syrenor.upskill.pushnotification.FirebaseMessagingServiceForPush
import com.syrenor.upskill.utils.datetime.TimerService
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

    /**
     * Builds a data-only message from the given pairs and hands it straight to a freshly set-up
     * messaging service, so no real messaging connection is involved.
     */
    private fun deliver(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("upskill@fcm").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.setupService(FirebaseMessagingServiceForPush::class.java).onMessageReceived(message)
    }

    @Test
    fun pushShowsNotificationWhoseTapOpensTheAnnouncement() {
        AppStart.signIn()
        deliver("notification_type" to "announcement_published", "announcement_id" to "7", "title" to "New policy")

        // The service may also post a group summary; the one notification without that flag is the
        // detail, and `single` fails if there is none or more than one.
        val detail = notifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("New policy", detail.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(detail.contentIntent).savedIntent
        assertEquals(SplashScreen::class.java.name, tap.component!!.className)

        AppStart.launch(tap)
        // Moves the main looper's clock on by 1.1 s before the started screens are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The next two started intents are read, and exactly one of them must be the announcement
        // screen carrying id "7".
        val started = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)
        val announcement = started.single { it.component!!.className == AnnouncementsActivity::class.java.name }
        assertEquals("7", announcement.getStringExtra("id"))
    }

    @Test
    fun pushWhileSignedOutShowsNothing() {
        // No sign-in here, so delivering the same message must post nothing.
        deliver("notification_type" to "announcement_published", "announcement_id" to "7", "title" to "New policy")
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun testTimerBroadcastsEachSecondThenFinishes() {
        val start = Intent(app, TimerService::class.java).putExtra("totalTime", 3000L).putExtra("testId", "t-1")
        Robolectric.buildService(TimerService::class.java, start).create().startCommand(0, 1)
        // Halfway through the 3000 ms total, exactly two ticks have been broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val ticks = shadowOf(app).broadcastIntents.filter { it.action == TimerService.BROADCAST_ACTION }
        assertEquals(2, ticks.size)
        // The default is true, so a tick without the extra fails this check.
        assertEquals(false, ticks.last().getBooleanExtra("isFinished", true))

        // With 2000 ms more, 3500 ms in all, the total has passed, so the last broadcast and the
        // stored preference must both report finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val all = shadowOf(app).broadcastIntents.filter { it.action == TimerService.BROADCAST_ACTION }
        assertTrue(all.last().getBooleanExtra("isFinished", false))
        assertTrue(PreferencesHelper.preferences.getBoolean("isServiceFinished", false))
    }

    /**
     * Polls on the wall clock, by default for up to 4000 ms, sleeping 50 ms and idling the main
     * looper each round; on timeout it returns quietly and the caller's assertions report the
     * failure.
     */
    private fun waitFor(millis: Long = 4000, until: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun longPressOnProfileUploadsTheLogExport() {
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.profileImage.performClick()
        val profile = AppStart.next().get() as ProfileActivity
        AppStart.settle { profile.binding?.thirdLayout?.isShown == true }
        FinLog.i("BackgroundJobsTest", "entry to export")
        val today = FinLog.dateOf(System.currentTimeMillis())
        // The log line reaches the database asynchronously; waiting for today's rows to hold it
        // ensures the export includes it.
        waitFor { FinLog.logDaoHolder!!.logDao!!.getLogsByDate(today).any { it.message?.contains("entry to export") == true } }
        // The count is taken first, so a later rise marks this test's upload.
        val uploadsBefore = Backend.server.store().uploads().size

        // A four-second press on the profile's third text asks to export the logs.
        val down = SystemClock.uptimeMillis()
        // Only a press is sent, never a release, and the looper is idled 4.1 s, just past the
        // four-second hold.
        profile.binding!!.thirdText.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { Backend.server.store().uploads().size > uploadsBefore }
        val part = Backend.server.store().uploads().last()
        // The export fits in one part, and its file is named with today's date.
        assertEquals(1, part.partIndex())
        assertEquals(1, part.totalParts())
        assertTrue(part.fileName(), part.fileName().endsWith("UpSkill_$today.txt"))
        assertTrue(part.text(), part.text().contains("BackgroundJobsTest: entry to export"))
    }
}
