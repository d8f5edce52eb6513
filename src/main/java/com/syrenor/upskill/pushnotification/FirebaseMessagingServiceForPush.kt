/*
 * Receives Firebase Cloud Messaging messages, copies every data-payload entry into one JSON
 * object, and posts a notification only when the stored "is_login" flag is true. sendNotification
 * turns that JSON into a NotificationBean and shows its title as the notification text. Tapping
 * the notification opens SplashScreen, which receives the raw JSON string as the
 * "notificationData" extra. Each message posts its own detail notification and also refreshes a
 * single group summary. onNewToken saves the registration token under "deviceToken".
 */
package com.syrenor.upskill.pushnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.util.PreferencesHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syrenor.upskill.R
import com.syrenor.upskill.model.NotificationBean
import com.syrenor.upskill.view.splash.SplashScreen

class FirebaseMessagingServiceForPush : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val gson = Gson()
                Log.d("Data", "onMessageReceived: " + gson.toJson(remoteMessage.notification?.title))
                val fullData = Gson().toJson(remoteMessage.data)
                Log.d("DataAll", "fullData: $fullData")
                remoteMessage.notification?.body
                (if (remoteMessage.data != null) remoteMessage.data else "null").toString()
                val data: Map<String, String> = remoteMessage.data
                // Values that are valid JSON are kept as JSON, the rest as plain strings
                val jsonObjectData = JsonObject()
                val jsonParser = JsonParser()
                for (key in data.keys) {
                    val value = data[key]
                    try {
                        // A value that fails to parse throws, and the catch stores it as a plain
                        // string, so one bad value never stops the loop.
                        jsonObjectData.add(key, jsonParser.parse(value))
                    } catch (ex: Exception) {
                        jsonObjectData.addProperty(key, value)
                    }
                }
        (if (jsonObjectData != null) jsonObjectData else "null").toString()
                // For example, data {title="Hi", id="5"} becomes {"title":"Hi","id":5}, because
                // "5" parses as a JSON number.
                val notificationData = jsonObjectData.toString()
                val notificationManager = ContextCompat.getSystemService(applicationContext, NotificationManager::class.java) as NotificationManager
                // Messages are dropped silently unless "is_login" is true; the default of false
                // means a missing key also suppresses the notification.
                if (PreferencesHelper.preferences.getBoolean("is_login", false)) {
                    sendNotification(notificationData, notificationManager, applicationContext)
                }
    }

    private fun sendNotification(messageBody: String?, notificationManager: NotificationManager, applicationContext: Context) {
        // The current time in milliseconds serves as both the PendingIntent request code and the
        // detail notification ID. Because the codes differ per millisecond, FLAG_UPDATE_CURRENT
        // does not overwrite the extras of an earlier notification's PendingIntent.
        val requestCode = System.currentTimeMillis()
        val toSplash = Intent(applicationContext, SplashScreen::class.java)
        toSplash.putExtra("notificationData", messageBody)
        // If SplashScreen is already on top of the task, it is reused and gets the new intent;
        // otherwise the activities above it are cleared.
        toSplash.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Android 12 and later require an explicit mutability flag on a PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val toSplashPendingIntent = PendingIntent.getActivity(
                applicationContext,
                requestCode.toInt(),
                toSplash,
                flags
        )
        var notificationBean: NotificationBean? = null
        // A null body leaves the bean null, so the notification has no content text.
        if (null != messageBody) notificationBean =
                Gson().fromJson(messageBody, NotificationBean::class.java)
        val channelNameString = applicationContext.getString(R.string.default_notification_channel_name)
        val channelId = applicationContext.getString(R.string.default_notification_channel_id)
        // The payload's title is shown as the content text; the detail notification has no content
        // title.
        val contentText = notificationBean?.title
            val notifyDetail: Notification = NotificationCompat
                    .Builder(applicationContext, channelId)
                    .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    .setAutoCancel(true)
                    .setContentIntent(toSplashPendingIntent)
                    .setContentText(contentText)
                    .setColor(
                            ContextCompat.getColor(
                                    applicationContext,
                                    R.color.secondary
                            )
                    )
                    .setGroup("com.example.upskill.standalone.clientGROUP_KEY")
                    .build()
            // This notification shares the detail notification's group key and is marked as the
            // group summary. Its title is the channel-name string resource.
            val notifySummary = NotificationCompat.Builder(applicationContext, channelId)
                    .setContentTitle(channelNameString)
                    .setContentText(contentText)
                    .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    .setStyle(NotificationCompat.InboxStyle())
                    .setGroup("com.example.upskill.standalone.clientGROUP_KEY")
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .build()
                // The channel is created only when none exists with this ID, so an existing
                // channel keeps its settings. Its user-visible name is the literal "Skill Lake",
                // not channelNameString.
                if (notificationManager.getNotificationChannel(channelId) == null) {
                    val channel = NotificationChannel(
                            channelId,
                            "Skill Lake",
                            NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.lightColor = Color.GREEN
                    channel.enableVibration(true)
                    channel.description = "Default channel for app notifications"
                    notificationManager.createNotificationChannel(channel)
                }
            // Detail notifications use distinct IDs, so they stack. The summary always uses ID 0,
            // so each new message replaces the one summary.
            notificationManager.notify(requestCode.toInt(), notifyDetail)
            notificationManager.notify(0, notifySummary)
    }

    override fun onNewToken(token: String) {
        PreferencesHelper.putString("deviceToken", token)
    }
}
