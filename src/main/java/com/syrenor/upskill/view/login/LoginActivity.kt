/*
 * Runs the sign-in screen and, once sign-in succeeds, sends the user either to a deep-link target
 * or to the home screen. onCreate reads the launch extras (link, shared text, shared streams),
 * binds the layout to AuthViewModel, sets up a Google client and starts creating an MSAL
 * single-account client in the background. Google sign-in runs from startGoogleSignIn and returns
 * in onActivityResult. The Azure path uses the companion's startInteractiveSignIn and
 * onMsalAuthSuccess. Each path sends its tokens, plus the view model's device token, to a backend
 * call wrapped by callAPI and observed with this activity as owner. handleDeepLink and launchHome
 * read the fields that onCreate fills, so they depend on onCreate having run first.
 */
package com.syrenor.upskill.view.login

import android.app.TaskStackBuilder
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import app.databinding.LoginBinding
import app.deeplink.AzureAuthCallback
import app.deeplink.AzureLoginObserver
import app.deeplink.CourseLinkObserver2
import app.deeplink.CourseRouteObserver
import app.deeplink.DeepLinkBaseActivity
import app.deeplink.LearningPathNavigationObserver
import app.deeplink.LoginResultObserver2
import app.deeplink.MsalAppCreatedListener
import app.data.callAPI
import app.journal.CallbackAdapter
import app.login.data.AdAuthenticateLambda
import app.login.data.GetCourseLambda
import app.login.data.GetLearningPathDetailsLambda
import app.login.data.GoogleAuthenticateLambda
import app.network.NetworkObserver
import app.observers.ClickHandler
import app.observers.ClickHandler2
import app.observers.ResultObserver
import app.observers.ViewClickHandler
import app.util.CommonUtils

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ADLoginModel
import com.syrenor.upskill.model.GoogleSigninModel
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.home.HomeActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : DeepLinkBaseActivity() {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes. Its
     * repository and deviceToken feed every backend call in this class.
     */
    val authViewModel: AuthViewModel by viewModels()
    /**
     * Not assigned anywhere in this class, though it is public. startInteractiveSignIn reads it,
     * and reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mSingleAccountApp: ISingleAccountPublicClientApplication
    /**
     * Assigned in onCreate. startGoogleSignIn uses it, so that method must not run before
     * onCreate.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Links startActivityForResult in startGoogleSignIn to the check in onActivityResult. Both
     * sides must use this same value.
     */
    private val signInRequestCode = 1001
    var signInPending = false
    /**
     * Set in onCreate before the MSAL client is requested.
     */
    var handleAzureLoginRequest = false
    /**
     * Nullable and used only through safe calls, so any use before setContentView in onCreate does
     * nothing instead of throwing.
     */
    var binding: LoginBinding? = null
    var flag: Boolean = false
    /**
     * Comes from the "linkData" extra. It is null when the activity starts without one, and then
     * handleDeepLink finds no target and goes home.
     */
    private var deepLinkUri: Uri? = null
    /**
     * Starts as "", but onCreate overwrites it with the extra, which is null if absent. Readers
     * therefore test isNullOrEmpty.
     */
    private var shareData : String? = ""
    private var intentType : String? = ""
    /**
     * Holds the EXTRA_STREAM items from the launch intent. launchHome forwards these ahead of
     * shareData.
     */
    private val sharedStreams = ArrayList<Parcelable>()


    /**
     * Runs only for changes the manifest lets this activity handle itself. Other changes recreate
     * the activity and run onCreate again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("FileUtils", "onConfigurationChanged: ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type argument is inferred as Uri from the field. A missing extra leaves deepLinkUri
        // null.
        deepLinkUri = intent.getParcelableExtra("linkData")


        // setContentView must come before findViewById and the binding calls below, because this
        // layout supplies login_main and the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.login)
        val rootView = findViewById<View>(R.id.login_main)

        CommonUtils.setupWindowInsets(this, rootView)
        binding?.viewModel = authViewModel
        handleAzureLoginRequest = true;

        shareData = intent.getStringExtra("shareData")
        intentType = intent.getStringExtra("intentType")

        // Reads EXTRA_STREAM as a list. This is null when the extra is absent.
        val mediaStreams: ArrayList<Parcelable>? =
            intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
        // Only a non-empty list replaces sharedStreams, so a missing or empty extra leaves the
        // field as it was, which for a new instance is empty.
        if (!mediaStreams.isNullOrEmpty()) {
            sharedStreams.clear()
            sharedStreams.addAll(mediaStreams)
        }
        // logoView and socialContainer both pass code 11, but through different handler classes.
        binding?.logoView?.setOnClickListener(ViewClickHandler(this, 11))

        // These observers are registered with this activity as owner, so they are tied to its
        // lifecycle.
        authViewModel.tokenResult.observe(this, ResultObserver(this, 5))

        authViewModel.passwordVisibilityChanged.observe(this, AzureLoginObserver(this, 0))

        // Google Sign-In Options
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id)).requestEmail()
            .build()
        // The options above request an ID token for the web client id. onActivityResult later
        // reads that token from the account and sends it to the backend. requestEmail adds the
        // address to the returned account.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        binding?.formContainer?.setOnClickListener(ClickHandler2(this, 18))
        Log.d("MSAL", "Initializing MSAL...")
        // Creation is asynchronous. MsalAppCreatedListener gets the outcome later, so nothing may
        // assume the MSAL client exists when onCreate returns. R.raw.msal_config supplies the
        // client configuration.
        PublicClientApplication.createSingleAccountPublicClientApplication(
            applicationContext,
            R.raw.msal_config,
            MsalAppCreatedListener(this)
        )

        binding?.socialContainer?.setOnClickListener(ClickHandler(this, 11))

    }

    /**
     * Builds ADLoginModel from the access token, the account's ID token and the view model's
     * device token. It then sends the model through AdAuthenticateLambda, and the response reaches
     * AzureLoginObserver with code 1.
     */
    fun onMsalAuthSuccess(authenticationResult: IAuthenticationResult) {
        val accessToken = authenticationResult.accessToken
        val idToken = authenticationResult.account.idToken
        println("AuthenticationResult:$authenticationResult")

        Log.d("MSAL", "MSAL success")
        Log.d("MSAL", "Access Token received: ${accessToken.isNotEmpty()}")
        // The account's idToken may be null. It is passed into the model as is.
        Log.d("MSAL", "Id Token received: ${idToken != null}")

        val adLoginModel = ADLoginModel(
            accessToken = accessToken,
            idToken = idToken,
            deviceToken = authViewModel.deviceToken
        )

        // The lambda object is built from the repository and model, then invoked inside callAPI's
        // block. The result is observed with this activity as owner.
        callAPI {
            AdAuthenticateLambda(
                authViewModel.repository,
                adLoginModel
            )()
        }.observe(this, AzureLoginObserver(this, 1))
    }

    /**
     * When Google still has a cached account, this only signs it out and leaves the completion to
     * CallbackAdapter with code 3. The sign-in screen opens only when no account is cached, and
     * its result returns to onActivityResult under signInRequestCode.
     */
    fun startGoogleSignIn() {
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account == null) {
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, signInRequestCode)
        } else {
            googleSignInClient.signOut().addOnCompleteListener(CallbackAdapter(this, 3) as OnCompleteListener<Void>)
        }

    }

    /**
     * Picks where to go after login from deepLinkUri and the fields set in onCreate. The link's
     * target is resolved first. If that target carries any of the parameters event, snippet,
     * preview, id or announcement, it is routed by path segment; otherwise launchHome runs. Each
     * direct route builds a back stack of HomeActivity plus a detail screen, so Back from the
     * detail lands on home.
     */
    fun handleDeepLink() {
        // Prefer the target carried in "rd-url", else the link itself
        val rdUrlValue = deepLinkUri?.getQueryParameter("rd-url")
            ?.takeIf { it.isNotEmpty() } ?: deepLinkUri?.toString()
        // Example: if rd-url decodes to a target with path /events and event=42, rdUrlParsed has
        // pathSegments ["events"] and getQueryParameter("event") returns "42". An empty rd-url
        // fails takeIf, so the whole link is parsed instead.
        val rdUrlParsed = rdUrlValue?.let { Uri.parse(it) }

        // Any one of these five parameters is enough to enter. The branch is then chosen by path
        // segment, so the parameter that passed this test need not be the one the chosen branch
        // reads.
        if (rdUrlParsed?.getQueryParameter("event") != null ||rdUrlParsed?.getQueryParameter("snippet") != null ||rdUrlParsed?.getQueryParameter("preview") != null || rdUrlParsed?.getQueryParameter("id") != null  ||rdUrlParsed?.getQueryParameter("announcement") != null) {
            val uri = deepLinkUri

            if (rdUrlParsed != null && uri != null) {
                // contains compares whole segments, so ilt-course-preview does not match the
                // course-preview test. If a path carries several listed segments, the first
                // matching branch in this chain wins. If no segment matches and there is no
                // announcement parameter, nothing is started here.
                val segments = rdUrlParsed.pathSegments
                if (segments.contains("events")) {
                    // A missing event parameter skips the launch entirely.
                    rdUrlParsed.getQueryParameter("event")?.let {eventId->
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        // addNextIntentWithParentStack also puts any parents declared for
                        // HomeActivity ahead of it. startActivities then opens the detail screen
                        // on top of that stack.
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        val detailIntent =
                            Intent(this, EventsDetailsActivity::class.java)
                        detailIntent.putExtra("eventId", eventId)
                        stackBuilder.addNextIntent(detailIntent)
                        stackBuilder.startActivities()
                    }
                } else if (segments.contains("feedback-assessment")) {
                    val id = rdUrlParsed.getQueryParameter("id")
                    val type = rdUrlParsed.getQueryParameter("courseType")
                    Log.d("getDynamicLink", "getDynamicLink: $id $type")
                    // Both id and courseType are required. startActivities is not called in this
                    // branch; the prepared stack goes to CourseLinkObserver2 with the type and id
                    // once GetCourseLambda's result arrives.
                    if (id != null && type != null) {
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        callAPI {
                            GetCourseLambda(
                                authViewModel.repository,
                                id
                            )()
                        }.observe(
                            this, CourseLinkObserver2(
                                type,this,id,stackBuilder
                            )
                        )
                    }
                } else if (segments.contains("course-preview")) {
                    // This id is read from the rd-url target, as the other branches read theirs.
                    val id = rdUrlParsed.getQueryParameter("id")
                    id?.let { cId ->
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        val detailIntent =
                            Intent(this, AllCourseDetailActivity::class.java)
                        // The detail screen is opened as not enrolled and as coming from the feed,
                        // keyed by cId.
                        detailIntent.putExtra("isEnrolled", false)
                        detailIntent.putExtra("isFromFeed", true)
                        detailIntent.putExtra("cId", cId)
                        stackBuilder.addNextIntent(detailIntent)
                        stackBuilder.startActivities()
                    }
                } else if (segments.contains("learning-path-dashboard")) {
                    // This id is read from the rd-url target. The stack is passed
                    // to the observer with the path id.
                    val pathId = rdUrlParsed.getQueryParameter("id")
                    // A missing id skips the branch. No screen is opened directly; only the
                    // details call is made here.
                    pathId?.let { cId ->
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        callAPI {
                            GetLearningPathDetailsLambda(
                                authViewModel.repository,
                                cId
                            )()
                        }.observe(
                            this, LearningPathNavigationObserver(this,cId,stackBuilder,1)
                        )

                    }
                }else if (segments.contains("learning-snippets")) {
                    // A missing snippet parameter skips the launch. The id is passed under the key
                    // snippetId.
                    rdUrlParsed.getQueryParameter("snippet")?.let { snippetId ->
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        val detailIntent =
                            Intent(this, SnippetDetailActivity::class.java)
                        detailIntent.putExtra("snippetId", snippetId)
                        stackBuilder.addNextIntent(detailIntent)
                        stackBuilder.startActivities()
                    }
                }else if (segments.contains("books-preview")) {
                    // This id is read from the rd-url target.
                    rdUrlParsed.getQueryParameter("id")?.let { id ->
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        val detailIntent =
                            Intent(this, BookActivity::class.java)
                        // The book id travels under the key bookId.
                        detailIntent.putExtra("bookId", id)
                        stackBuilder.addNextIntent(detailIntent)
                        stackBuilder.startActivities()
                    }
                }else if (segments.contains("session-attendance")) {
                    rdUrlParsed.getQueryParameter("id")?.let { sessionId ->
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        val detailIntent =
                            Intent(this, com.syrenor.upskill.view.session.SessionDetailActivity::class.java)
                        // The session id is passed under the key structure_secondary_id, not under
                        // a session-specific key.
                        detailIntent.putExtra("structure_secondary_id", sessionId)
                        stackBuilder.addNextIntent(detailIntent)
                        stackBuilder.startActivities()
                    }
                } else if (segments.contains("ilt-course-preview")) {
                    // This id is read from the rd-url target. Navigation is left to
                    // CourseRouteObserver once the course is fetched.
                    rdUrlParsed.getQueryParameter("id")?.let { id ->
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        callAPI {
                            GetCourseLambda(
                                authViewModel.repository,
                                id
                            )()
                        }.observe(
                            this, CourseRouteObserver(this,id,stackBuilder,0)
                        )
                    }
                }else if (rdUrlParsed.getQueryParameter("announcement") != null) {
                    val announcementId = rdUrlParsed.getQueryParameter("announcement")
                    Log.d("getDynamicLink", "getDynamicLink: $announcementId")
                    if (announcementId != null) {
                        val resultIntent = Intent(this, HomeActivity::class.java)
                        val stackBuilder = TaskStackBuilder.create(this)
                        stackBuilder.addNextIntentWithParentStack(resultIntent)
                        val detailIntent = Intent(this, AnnouncementsActivity::class.java)
                        detailIntent.putExtra("id", announcementId)
                        stackBuilder.addNextIntent(detailIntent)
                        stackBuilder.startActivities()
                    }
                }
            }
        } else if (!shareData.isNullOrEmpty()) {
            launchHome()
        } else if (sharedStreams.isNotEmpty()) {
            launchHome()
        } else{
            launchHome()
        }
    }

    /**
     * Checks in order: shared streams first (sent with intentType but not shareData), then shared
     * text, else the view model's fragmentType. Each path starts HomeActivity with NEW_TASK and
     * CLEAR_TOP and then calls finishAffinity, which finishes this activity and those below it in
     * the task with the same affinity, so Back does not return to login. Example: if launched with
     * both shareData and one stream, home receives only the stream.
     */
    fun launchHome() {
        val homeIntent = Intent(applicationContext, HomeActivity::class.java)

        if (sharedStreams.isNotEmpty()) {
            homeIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                ArrayList(sharedStreams)
            )
            homeIntent.putExtra("intentType", intentType)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finishAffinity()
            // Returning here keeps the shared-text branch below from starting a second home
            // screen.
            return
        }

        if (!shareData.isNullOrEmpty()) {
            homeIntent.putExtra("shareData", shareData)
            homeIntent.putExtra("intentType", intentType)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finishAffinity()
        } else {
            homeIntent.putExtra("fragment",authViewModel.fragmentType)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finishAffinity()
        }
    }

    // Custom loading state handler for login view
    fun updateLoadingState(isLoading: Boolean) {
        // While loading, buttonContainer is shown and both cards switch to the disabled
        // background. Otherwise buttonContainer is GONE, taking no layout space, and the normal
        // background returns. Because this changes views, it must be called on the main thread.
        if (isLoading) {
            // Show loading state
            binding?.buttonContainer?.visibility = View.VISIBLE
            binding?.inputContainer?.setBackgroundResource(R.drawable.shape_login_card_disable)
            binding?.footerContainer?.setBackgroundResource(R.drawable.shape_login_card_disable)
        } else {
            // Restore normal state
            binding?.buttonContainer?.visibility = View.GONE
            binding?.inputContainer?.setBackgroundResource(R.drawable.shape_login_card)
            binding?.footerContainer?.setBackgroundResource(R.drawable.shape_login_card)
        }
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        // Each network state change overwrites isOtpSent with CommonUtils.isFlagged(state); the
        // previous value is not kept.
        authViewModel.isOtpSent = CommonUtils.isFlagged(state)
    }

    /**
     * Only results for signInRequestCode are handled here. Other codes only reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == signInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult(ApiException::class.java) throws ApiException when the sign-in task
                // failed, which sends control to the catch block below.
                val account = task.getResult(ApiException::class.java)
                val idToken = account?.idToken

                Log.d("idToken", "idToken received: ${idToken != null}")
                // The ID token may be null and is sent as is, along with the device token and the
                // literal platform "android". The response is observed by LoginResultObserver2
                // with code 0.
                val googleSigninModel = GoogleSigninModel(
                    idToken,
                    authViewModel.deviceToken,
                    "android"
                )
                callAPI {
                    GoogleAuthenticateLambda(
                        authViewModel.repository,
                        googleSigninModel
                    )()
                }.observe(this, LoginResultObserver2(this, 0))

            } catch (e: ApiException) {
                // Each known status code logs and, except for cancellation, shows a toast, so a
                // cancelled sign-in stays silent for the user. Any other code shows the generic
                // something_went_wrong message. Only ApiException is caught, so other exceptions
                // from the try block propagate.
                when (e.statusCode) {
                    GoogleSignInStatusCodes.SIGN_IN_REQUIRED -> {
                        // Sign-in needed
                        Log.e("SignInActivity", "Sign-in required: ${e.message}")
                        CommonUtils.showToast(this, getString(R.string.sign_in_required_msg))
                    }
                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                        // User canceled
                        Log.w("SignInActivity", "Sign-in canceled by the user")
                    }
                    GoogleSignInStatusCodes.SIGN_IN_FAILED -> {
                        Log.e("SignInActivity", "Sign-in failed: ${e.message}")
                        CommonUtils.showToast(this, getString(R.string.sign_in_failed_msg))
                    }
                    GoogleSignInStatusCodes.NETWORK_ERROR -> {
                        // Network issue
                        Log.e("SignInActivity", "Network error: ${e.message}")
                        CommonUtils.showToast(this, getString(R.string.network_msg))
                    }
                    GoogleSignInStatusCodes.INTERNAL_ERROR -> {
                        // Internal error
                        Log.e("SignInActivity", "Internal error: ${e.message}")
                        CommonUtils.showToast(this, getString(R.string.login_server_msg))
                    }
                    GoogleSignInStatusCodes.INVALID_ACCOUNT -> {
                        Log.e("SignInActivity", "Invalid account: ${e.message}")
                        CommonUtils.showToast(this, getString(R.string.invalid_creds))
                    }
                    else -> {
                        // Other errors
                        Log.e(
                            "SignInActivity",
                            "Unknown error occurred: ${e.statusCode}, message=${e.message}"
                        )
                        Toast.makeText(
                            this,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // You can still log the failure details
                Log.w("SignInActivity", "signInResult:failed code=${e.stackTrace}")
            }

        }
    }
    companion object {
        const val NO_FLAGS = 0

        /**
         * Opens MSAL's interactive sign-in on the given activity with no login hint and the
         * User.Read scope. The outcome goes to AzureAuthCallback. mSingleAccountApp must already
         * be assigned, or the lateinit read throws.
         */
        fun startInteractiveSignIn(activity: LoginActivity) {
            Log.d("MSAL", "Starting interactive token acquisition")
            activity.mSingleAccountApp.signIn(
                activity,
                null,
                arrayOf("User.Read"),
                AzureAuthCallback(activity)
            )
        }
    }
}
