/*
 * Runs the launch screen: it reads the starting intent for a push-notification payload, a package
 * id, deep-link data or content shared from another app, and passes the notification and package
 * id to SplashVM. Startup then posts permissionLiveData, whose observer checks storage read
 * permission on API 23 and up, builds account-type strings from installed packages and asks the
 * view model to load accounts. The view model's answer leads to an account picker, token
 * validation for a single account, or navigateNext. navigateNext waits briefly and then either
 * dispatches a signed-in route or opens LoginActivity carrying the shared data and link.
 */
package com.syrenor.upskill.view.splash

import android.Manifest
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.auth.BaseActivity
import app.dispatch.DispatchRunnable
import app.databinding.AbstractTextRowBinding
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.setAppLanguage
import com.google.gson.Gson
import com.syrenor.upskill.R
import com.syrenor.upskill.model.NotificationBean
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import splash.callbacks.AccountValidationLambda
import splash.callbacks.FunctionObserverAdapter
import splash.callbacks.HiltSplashScreen

@Suppress("DEPRECATION")
@AndroidEntryPoint
class SplashScreen : HiltSplashScreen(), CoroutineScope {

    /**
     * Shared with the observers below, whose callbacks drive all routing out of this screen.
     */
    val viewModel: SplashVM by viewModels()
    private var binding: AbstractTextRowBinding? = null
    private var notification: NotificationBean? = null
    private var packageId: String? = null
    /**
     * Parent job of coroutineContext; onDestroy cancels it, so any coroutine started from this
     * scope stops with the activity.
     */
    private val coroutineScope = Job()
    val tag = "SplashScreen"
    /**
     * Main dispatcher plus the job, so coroutines launched here run on the UI thread and end when
     * the job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(coroutineScope)
    /**
     * Holds either one shared image URI as a string or shared plain text; empty means nothing
     * single was shared, which navigateNext checks.
     */
    var shareData: String = ""
    private var intentType: String? = ""
    /**
     * Filled only by a multi-image share; navigateNext and forwardSharedData copy it into a new
     * list before putting it in an intent.
     */
    val sharedFiles = ArrayList<Uri>()

    companion object {
        // Matched in onRequestPermissionsResult to pick out the storage permission answer.
        private const val PERMISSION_REQUEST_CODE = 101
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        val mainLayout = findViewById<View>(R.id.spl_layout)
        CommonUtils.setupWindowInsets(this@SplashScreen, mainLayout)
        // The stored language code, or "en" when none is saved, is applied before the version
        // label below is read from resources.
        setAppLanguage(this@SplashScreen, PreferencesHelper.getString("selected_language_code", "en"))
        // Stays true while this screen is up; launchWithIntent sets it back to false just before
        // leaving.
        BaseActivity.suppressReceiver = true

        binding?.messageText?.text = getString(R.string.pre_login_version) + "5.9.316"
        val linkData = intent.data?.toString()
        val extras = intent?.extras
        // A notification payload wins over PACKAGE_ID; when both keys are present only the
        // notification is read.
        if (extras != null && !extras.isEmpty) {
            if (extras.containsKey("notificationData")) {
                val notificationJson = extras.getString("notificationData")
                // Stays null when the extra is absent, which loadArguments treats as a normal
                // launch with no notification.
                notification = notificationJson?.let { Gson().fromJson(it, NotificationBean::class.java) }
            } else if (extras.containsKey("PACKAGE_ID")) {
                packageId = extras.getString("PACKAGE_ID")
                val email: String? = extras.getString("USER_EMAIL")
            }
        }
        // Posted by loadAccounts when no account types were found or no accounts matched them.
        viewModel.navigateHomeLiveData.observe(this) {
            navigateNext()
        }
        // Several accounts of the maker's other apps: the picker offers them (AccountValidationLambda 0).
        viewModel.accountsLiveData.observe(this, FunctionObserverAdapter(AccountValidationLambda(this, 0)))
        // Below API 23 storage read permission needs no runtime grant, so the account scan runs at
        // once; on newer versions a missing grant shows the system dialog and the scan moves to
        // onRequestPermissionsResult.
        viewModel.permissionLiveData.observe(this) {
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        this@SplashScreen,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this@SplashScreen,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        PERMISSION_REQUEST_CODE)
                } else {
                    // Each installed package whose name contains the fragment becomes one account
                    // type: the fixed prefix, an underscore, then the package name.
                    val list = ArrayList<String>()
                    val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                    for (app in apps) {
                        if (app.packageName.contains("com.infince")) {
                            list.add("332eebba35a45de783bbc7e9b0be66ca_" + app.packageName)
                        }
                    }
                    // An empty list is allowed; loadAccounts then posts navigateHomeLiveData
                    // straight away.
                    viewModel.loadAccounts(this@SplashScreen, list)
                }
            } else {
                val list = ArrayList<String>()
                val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                for (app in apps) {
                    if (app.packageName.contains("com.infince")) {
                        list.add("332eebba35a45de783bbc7e9b0be66ca_" + app.packageName)
                    }
                }
                viewModel.loadAccounts(this@SplashScreen, list)
            }
        }
        viewModel.readyLiveData.observe(this) {

        }
        // The picked (or only) account's push token is in: its token is validated (AccountValidationLambda 1).
        viewModel.loadingLiveData.observe(this, FunctionObserverAdapter(AccountValidationLambda(this, 1)))
        viewModel.errorLiveData.observe(this) {

        }
        viewModel.syncLiveData.observe(this) {

        }

        // Called first so the notification flags are in the view model before the account flow
        // starts; postValue delivers on a later main-thread pass, so the share parsing below
        // finishes before any observer runs.
        viewModel.loadArguments(notification, packageId)
        viewModel.permissionLiveData.postValue(true)
        // Pick up content shared into the app from other apps
        if (intent.action == Intent.ACTION_SEND_MULTIPLE
            && intent.type != null) {
            if (intent.type?.startsWith("image/") == true) {
                val imageUris: ArrayList<Uri>? = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                if (imageUris != null && imageUris.isNotEmpty()) {
                    sharedFiles.clear()
                    sharedFiles.addAll(imageUris)
                    intentType = "image/*"
                }
                // Returns for any image type even when the list was empty, so the single-send
                // checks below are skipped.
                return
            }
        }
        // Single image share: its URI is kept as a string in shareData.
        if (Intent.ACTION_SEND == intent.action && intent.type != null) {
            if (intent.type?.startsWith("image/") == true) {
                val imageUri: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)
                if (imageUri != null) {
                    Log.d("FileUtils", "share image = $imageUri")
                    shareData = imageUri.toString()
                    intentType = "image/*"
                }
                return
            }
        }
        if (Intent.ACTION_SEND == intent.action && intent.type != null) {
            if (intent.type?.startsWith("text/plain") == true) {
                // A missing text extra leaves shareData empty, which navigateNext reads as no
                // shared text.
                shareData = intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
                Log.d("FileUtils", "share splash $shareData")
                intentType = intent.type
                return
            }
        }
        // Keeps the image and text types out of the fallback below, so only other ACTION_SEND
        // types reach it.
        if (Intent.ACTION_SEND == intent.action
            && (intent.type != null && intent.type!!.startsWith(
                "image/*") || intent.type != null && intent.type!!.startsWith(
                "text/plain"))) {
            return
        }
        // Any other ACTION_SEND that carries a stream is treated as an image, and the intent's own
        // type is rewritten to match.
        if (Intent.ACTION_SEND == intent.action) {
            val imageUri: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)
            if (imageUri != null) {
                Log.d("FileUtils", "getShareDataIntent: $imageUri")
                intent.type = "image/*"
                shareData = imageUri.toString()
                intentType = "image/*"

            }
        }
    }

    @Deprecated(
        "This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}.\n      The OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more {@link OnBackPressedCallback} objects.",
        ReplaceWith(
            "super.onBackPressed()", "androidx.activity.OnBackPressedCallback"))
    /**
     * Back does nothing, so the user cannot leave the screen while routing is still pending.
     */
    override fun onBackPressed() {}

    @Deprecated("overridden to prevent implicit usages")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A result of 0 is PERMISSION_GRANTED; on denial nothing further runs from here.
            if (permissions.isNotEmpty() && grantResults.isNotEmpty()
                && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE
                && grantResults[0] == 0) {
                val list = ArrayList<String>()
                val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                for (app in apps) {
                    if (app.packageName.contains("com.infince")) {
                        list.add("332eebba35a45de783bbc7e9b0be66ca_" + app.packageName)
                    }
                }
                viewModel.loadAccounts(this@SplashScreen, list)
            }
        }
    }
    /**
     * Every path that uses this method clears the receiver suppression first; NEW_TASK with
     * CLEAR_TOP starts the target, and finishAffinity closes this screen along with activities
     * beneath it in the task.
     */
    fun launchWithIntent(intent: Intent) {
        BaseActivity.suppressReceiver = false
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finishAffinity()
    }
    /**
     * Builds the back stack as Home's parents, then Home, then the announcement screen, so Back
     * from the announcement lands on Home.
     */
    fun openAnnouncement(announcementId: String) {
        val homeIntent = Intent(this, HomeActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(homeIntent)
        val announcementIntent = Intent(this, AnnouncementsActivity::class.java)
        announcementIntent.putExtra("id", announcementId)
        stackBuilder.addNextIntent(announcementIntent)
        stackBuilder.startActivities()
    }
    /**
     * Same stack shape as openAnnouncement, with the path id passed under the "learningPathId"
     * key.
     */
    fun openLearningPath(learningPathId: String) {
        val homeIntent = Intent(this, HomeActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(homeIntent)
        val learningPathIntent = Intent(this, LearningPathDetailActivity::class.java)
        learningPathIntent.putExtra("learningPathId", learningPathId)
        stackBuilder.addNextIntent(learningPathIntent)
        stackBuilder.startActivities()
    }
    /**
     * Closes the loading indicator and opens Home with the single share, its type and the
     * multi-image list, even when some of them are empty.
     */
    fun forwardSharedData() {
        dismissLoading()
        val intent = Intent(getApplicationContext(), HomeActivity::class.java)
        intent.putExtra("shareData", shareData)
        intent.putExtra("intentType", intentType)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(sharedFiles))
        launchWithIntent(intent)
    }
    /**
     * Signed-in users are routed after 1000 ms; otherwise LoginActivity opens after 2000 ms.
     */
    fun navigateNext() {
        if (PreferencesHelper.isLoggedIn()) {
            Handler(Looper.getMainLooper()).postDelayed( {
                // A deep link, a pending notification or shared content is routed with Home
                // beneath it; with none of them, Home opens (DispatchRunnable kind 18).
                navigateToMainScreen()
            },
                1000)
        } else {
            val intent = Intent(applicationContext, LoginActivity::class.java)
            // Image list extras go on only for a multi-image share; the shareData block below may
            // set the same text keys again with the same values.
            if (sharedFiles.isNotEmpty()) {
                intent.putExtra("shareData", shareData)
                intent.putExtra("intentType", intentType)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(sharedFiles))
            }
            if (shareData.isNotEmpty()) {
                intent.putExtra("linkData", getIntent().data)
                intent.putExtra("shareData", shareData)
                intent.putExtra("intentType", intentType)
            } else {
                // The deep-link URI is always passed, and may be null when the app was not opened
                // from a link.
                intent.putExtra("linkData", getIntent().data)
            }
            Handler(Looper.getMainLooper()).postDelayed( {
                launchWithIntent(intent)
            }, 2000)
        }
    }
    /**
     * Routes a signed-in start: deep link, pending notification or shared content, else Home
     * (DispatchRunnable kind 18).
     */
    fun navigateToMainScreen() {
        DispatchRunnable(this, 18).run()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job behind coroutineContext so no coroutine from this scope outlives the
        // activity.
        coroutineScope.cancel(null)
    }
}
