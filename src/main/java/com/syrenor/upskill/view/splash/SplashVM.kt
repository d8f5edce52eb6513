/*
 * Keeps the launch screen's state: it turns a push notification into boolean flags plus target
 * ids, writes home-screen preference values, and builds a user list from device accounts.
 * SplashScreen calls loadArguments first and loadAccounts after the permission step. loadAccounts
 * ends in one of three outcomes: accountsLiveData when there are two or more distinct users, a
 * push-token fetch with selectedUser set for exactly one, and navigateHomeLiveData otherwise. The
 * flags and ids are public fields for later routing to read.
 */
package com.syrenor.upskill.view.splash

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.observers.ListenerBridge
import com.google.android.gms.tasks.OnCompleteListener
import app.login.data.AuthRepository
import app.util.PreferencesHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.syrenor.upskill.model.NotificationBean
import com.syrenor.upskill.model.UpSkillUser
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URI
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class SplashVM @Inject constructor(val repository: AuthRepository) : BaseViewModel() {

    /**
     * Each flag below becomes true only when the matching notification type arrives, and nothing
     * in this class resets it.
     */
    var notification: NotificationBean? = null
    var packageIdValue: String? = null
    var courseAssigned: Boolean = false
    var nudgeCourseReminder: Boolean = false
    var learningPathAssigned: Boolean = false
    var nudgeLearningPathReminder: Boolean = false
    var eventAssigned: Boolean = false
    var activityAssigned: Boolean = false
    var announcementPublished: Boolean = false
    @Suppress("unused")
    var pendingData: String? = null
    /**
     * These ids start empty and take the notification's field values, which may be null.
     */
    var announcementId: String? = ""
    var activityId: String? = ""
    var learningPathId: String? = ""
    var eventId: String? = ""
    var eventActivityId: String? = ""
    var courseId: String? = ""
    var nudgeLearningPathId: String? = ""
    /**
     * Set only on the single-account path, before the token request that continues with it.
     */
    var selectedUser: UpSkillUser? = null
    val navigateHomeLiveData = MutableLiveData<Boolean>()
    val permissionLiveData = MutableLiveData<Boolean>()
    val accountsLiveData = MutableLiveData<ArrayList<UpSkillUser?>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()
    val syncLiveData = MutableLiveData<Boolean>()
    val readyLiveData = MutableLiveData<Boolean>()

    /**
     * Writes the course preference values on every call, whether or not a notification came.
     */
    fun loadArguments(notification: NotificationBean?, packageId: String?) {
        PreferencesHelper.putInt(1, "courses_in_progress")
        PreferencesHelper.putInt(0, "courses_yet_to_start")
        this.notification = notification
        packageIdValue = packageId

        if (notification != null) {
            // A notification turns off "show_home"; a launch without one sets it to 1 in the else
            // branch.
            PreferencesHelper.putInt(0, "show_home")

            // Remember which screen the push notification points to
            when (notification.notificationType) {
                "course_assigned" -> {
                    courseAssigned = true
                }
                "nudge_course_reminder" -> {
                    nudgeCourseReminder = true
                    courseId = notification.courseId
                }
                "learning_path_assigned" -> {
                    learningPathAssigned = true
                    learningPathId = notification.learningPathId
                }
                "nudge_learning_path_reminder" -> {
                    nudgeLearningPathReminder = true
                    nudgeLearningPathId = notification.learningPathId
                }
                "event_assigned" -> {
                    eventAssigned = true
                    eventId = notification.eventIdPush
                    eventActivityId = notification.activityId
                }
                "new_courses" -> {
                    PreferencesHelper.putInt(1, "show_browse_courses")
                }
                "no_learning" -> {
                    PreferencesHelper.putInt(1, "courses_in_progress")
                }
                "new_learning_journal" -> {
                    PreferencesHelper.putInt(1, "show_journal")
                }
                "activity_assigned" -> {
                    activityAssigned = true
                    activityId = notification.activityId
                }
                "announcement_published" -> {
                    announcementPublished = true
                    announcementId = notification.announcementId
                }
            }
            val baseUrl = PreferencesHelper.getString("infince_base_url", "")
            val uri = baseUrl?.let { URI(it) }
            if (!uri?.host.equals(notification.domain, false)) {
                notification.domain
            }
        } else {

            PreferencesHelper.putInt(1, "show_home")
        }
    }

    /**
     * Returns a result through LiveData or the token callback rather than a return value; an empty
     * allowedTypes posts navigateHomeLiveData at once.
     */
    fun loadAccounts(context: Context, allowedTypes: ArrayList<String>) {
        val formattedTypes = ArrayList<String>()
        if (allowedTypes.isNotEmpty()) {
            val manager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
            val allAccounts = ArrayList<Account>()
            for (accountType in allowedTypes) {
                // Accounts from every listed type are merged into one list before any parsing.
                val currentAccounts = manager.getAccountsByType(accountType)
                for (account in currentAccounts) {
                    allAccounts.add(account)
                }
            }
            val uniqueAccounts = ArrayList<UpSkillUser?>()
            if (allAccounts.size > 0) {
                for (account in allAccounts) {
                    var jsonObject: JSONObject? = null
                    // The stored user JSON is read under "INF_FIN_USER"; peekAuthToken gives the
                    // cached token or null and never prompts.
                    val accountDetails = manager.getUserData(account, "INF_FIN_USER")
                    val authToken = manager.peekAuthToken(account, "Bearer")
                    if (accountDetails != null && accountDetails.isNotEmpty()) {
                        // Only a "data" value that is a JSON object is kept; anything else leaves
                        // jsonObject null.
                        jsonObject = JSONObject(accountDetails).opt("data") as? JSONObject
                    }
                    val responseBean: UpSkillUser? = if (jsonObject != null && jsonObject.toString().isNotEmpty()) {
                        Gson().fromJson(jsonObject.toString(), UpSkillUser::class.java)
                    } else {
                        // An account without usable user data still counts, as an empty user that
                        // carries only its token.
                        UpSkillUser()
                    }
                    responseBean?.token = authToken
                    // Duplicates are judged by UpSkillUser equality, so two packages holding equal
                    // users add one entry and take the single-account path.
                    if (!uniqueAccounts.contains(responseBean)) {
                        uniqueAccounts.add(responseBean)
                    }
                }
            }
            when {
                // Two or more distinct users go to the picker that SplashScreen observes.
                uniqueAccounts.size > 1 -> accountsLiveData.postValue(uniqueAccounts)
                uniqueAccounts.size == 1 -> {
                    selectedUser = uniqueAccounts[0]
                    // The device token is fetched asynchronously, then the account is validated as a
                    // picked one is (ListenerBridge 12).
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(ListenerBridge(this, 12) as OnCompleteListener<String>)
                }
                else -> navigateHomeLiveData.postValue(true)
            }
            return
        }
        navigateHomeLiveData.postValue(true)
    }
}
