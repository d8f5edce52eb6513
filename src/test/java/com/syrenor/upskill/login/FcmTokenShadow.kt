package com.syrenor.upskill.login

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Firebase Cloud Messaging, which can't be reached here: the device's push token is
 * a fixed value, handed over as the service hands it (a finished Task).
 */
@Implements(FirebaseMessaging::class)
class FcmTokenShadow {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "fcm-device-token-of-this-phone"
    }
}
