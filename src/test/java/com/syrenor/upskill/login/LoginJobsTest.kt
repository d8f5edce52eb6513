/*
 * Drives the app's login and account-access screens under Robolectric, each test starting from the
 * real app start (AppStart) and talking to one in-process backend (Backend.server) whose store all
 * tests share. Google's picker, MSAL and the FCM token come from the shadows named in @Config. A
 * test acts on the binding views of the screen it reached, waits with AppStart.settle until a
 * condition holds, then checks the next started activity, the latest toast, the "upskill_pref"
 * preferences and the backend store's sessions, device tokens, reset codes and codes. The backend
 * must exist before any test, and Firebase before the screens ask it for the device token.
 */
package com.syrenor.upskill.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.api.ApiConstants
import app.api.AuthInterceptor
import app.util.CommonUtils
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.syrenor.upskill.Learner
import com.syrenor.upskill.view.profile.update.ProfileActivity
import org.robolectric.shadows.ShadowDialog
import app.databinding.LoginFormBinding
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.login.ForgetPasswordActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.login.InfinceLoginActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Login and account access, each job from the app's start against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FcmTokenShadow::class, GoogleSignInShadow::class, MsalShadow::class])
class LoginJobsTest {

    companion object {
        /**
         * Runs once before any test of the class; touching Backend.server makes the shared backend
         * exist before the first screen calls it, and the value is not kept here.
         */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read anew on each access; after a sign-in the checks find is_login, access_token and email
     * in this file.
     */
    private val prefs get() = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE)

    /** Firebase starts from its settings in res, as its manifest provider does in the app. */
    @Before
    fun startFirebase() {
        // The emptiness check keeps the default FirebaseApp from being initialised a second time
        // in the same process, which FirebaseApp refuses with an exception.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    /**
     * The cast fails at once if the start lands on a screen other than Login.
     */
    private fun login(): LoginActivity = AppStart.toLogin().get() as LoginActivity

    /** Types the identifier and code into the login form and taps submit. */
    private fun submit(login: LoginActivity, identifier: String, code: String) {
        // inputField and subtitleText are nullable in the binding, so a layout lacking either
        // fails here with a NullPointerException instead of silently skipping the submit.
        val form = login.binding as LoginFormBinding
        form.emailInput.setText(identifier)
        form.inputField!!.setText(code)
        form.subtitleText!!.performClick()
    }

    @Test
    fun identifierAndCodeSignInOpensHome() {
        val login = login()
        submit(login, "asha.verma@example.com", "246810")
        // Polls until some activity has been started, so the checks below run only after the
        // sign-in call has answered.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }

        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(prefs.getBoolean("is_login", false))
        val token = prefs.getString("access_token", null)
        assertTrue(!token.isNullOrEmpty())
        // The backend session for the stored token must carry the FCM token FcmTokenShadow hands
        // out, which shows the device token was sent with the sign-in.
        assertEquals(FcmTokenShadow.TOKEN, Backend.server.store().session(token!!)?.deviceToken())
    }

    /** A sign-in answer without LinkedIn settings leaves LinkedIn sharing hidden, whatever its course time tracking flag. */
    @Test
    fun signInWithoutLinkedinSettingsKeepsLinkedinHidden() {
        submit(login(), "asha.verma@example.com", "246810")
        // Waits on is_login, because this outcome starts no screen the test could wait on instead.
        AppStart.settle { prefs.getBoolean("is_login", false) }
        assertEquals(View.GONE, CommonUtils.getLinkedinVisibility())
    }

    /**
     * Same identifier as the accepted sign-in, with a code the backend rejects: the backend's
     * error text INVALID is toasted, no screen starts and is_login stays false.
     */
    @Test
    fun rejectedCodeStaysOnLoginWithError() {
        val login = login()
        submit(login, "asha.verma@example.com", "111111")
        AppStart.settle { ShadowToast.getLatestToast() != null }

        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals("INVALID", ShadowToast.getTextOfLatestToast())
        assertTrue(!prefs.getBoolean("is_login", false))
    }

    @Test
    fun inactiveAccountStaysOnLoginWithoutToast() {
        val login = login()
        submit(login, "ravi.nair@example.com", "135790")
        // The wait ends once buttonContainer is VISIBLE; the checks below then require that
        // neither a screen nor a toast came with it.
        AppStart.settle { login.binding!!.buttonContainer!!.visibility == View.VISIBLE }

        assertNull(shadowOf(app).peekNextStartedActivity())
        assertNull(ShadowToast.getLatestToast())
        assertEquals(View.VISIBLE, login.binding!!.buttonContainer!!.visibility)
    }

    /** A learning-path link wrapped in rd-url, its id only in the target, opens that path once signed in. */
    @Test
    fun aRedirectedLearningPathLinkOpensThePathAfterSignIn() {
        val target = "https://learn.example/learning-path-dashboard?id=301"
        // The target is encoded into the rd-url value, so its own "?id=301" stays part of that
        // value instead of becoming a parameter of the login link.
        AppStart.launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learn.example/login?rd-url=" + android.net.Uri.encode(target))))
        submit(AppStart.next(2100).get() as LoginActivity, "asha.verma@example.com", "246810")
        var path: Intent? = null
        AppStart.settle {
            // Takes started activities one by one, dropping those without learningPathId 301 (such
            // as Home); settle repeats this until the path's screen turns up.
            path = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.getStringExtra("learningPathId") == "301" }
            path != null
        }
        assertTrue("no path 301 opened", path != null)
    }

    /** Taps "Sign in with Google", lets the token fetch start the picker, and answers it with [email]. */
    private fun signInWithGoogle(login: LoginActivity, email: String) {
        // Set before the tap, since the shadow reads picked only when the result is handed back.
        GoogleSignInShadow.picked = email
        login.binding!!.formContainer!!.performClick()
        // The picker is started for result from the login activity, so it is looked for on the
        // activity's shadow, not the application's.
        AppStart.settle { shadowOf(login).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(login).nextStartedActivityForResult
        // The result below is delivered under the request code of the started intent, so it must
        // be the one the login screen expects.
        assertEquals(1001, picker.requestCode)
        // Drops whatever the app had started before the result, so the later
        // peekNextStartedActivity check sees only what the sign-in result causes.
        shadowOf(app).clearNextStartedActivities()
        // The data intent is empty because GoogleSignInShadow ignores it and builds the account
        // from picked.
        shadowOf(login).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
    }

    @Test
    fun googleSignInOpensHome() {
        val login = login()
        signInWithGoogle(login, "asha.verma@example.com")
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val token = prefs.getString("access_token", null)!!
        // The backend records how each session was made; "google" means the Google id token, not a
        // code, signed the user in.
        assertEquals("google", Backend.server.store().liveSession(token)!!.method())
        assertEquals(FcmTokenShadow.TOKEN, Backend.server.store().session(token)?.deviceToken())
    }

    @Test
    fun googleSignInWithUnknownEmailStaysOnLoginWithServerError() {
        val login = login()
        // The shadow still hands back an account for an unknown address, so the refusal and its
        // INVALID toast come from the backend.
        signInWithGoogle(login, "stranger@example.com")
        AppStart.settle { ShadowToast.getLatestToast() != null }

        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals("INVALID", ShadowToast.getTextOfLatestToast())
        assertTrue(!prefs.getBoolean("is_login", false))
    }

    /** Opens the profile from Home and confirms its logout, until the profile closes. */
    private fun logOutFrom(home: HomeActivity) {
        home.binding!!.profileImage.performClick()
        val profile = AppStart.next().get() as ProfileActivity
        // thirdLayout showing is taken as the profile having loaded; secondLayout then opens the
        // logout confirmation dialog.
        AppStart.settle { profile.binding?.thirdLayout?.isShown == true }
        profile.binding!!.secondLayout.performClick()
        Learner.inView((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick()
        // Ends when the profile is finishing; the Login start the logout causes stays queued in
        // the app's started list for the caller to check.
        AppStart.settle { profile.isFinishing }
    }

    /** Microsoft sign-in opens Home; the profile's logout then signs out of Microsoft too and ends at Login, signed out. */
    @Test
    fun microsoftSignInOpensHomeAndLogsOutToLogin() {
        // Set before the tap, since the shadow builds its sign-in result from signsInAs when
        // signIn is called.
        MsalShadow.signsInAs = "asha.verma@example.com"
        val login = login()
        assertTrue(login.signInPending)
        login.binding!!.socialContainer!!.performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }

        // peek, not next: the started Home must stay queued so AppStart.next() below can open it.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).peekNextStartedActivity().component!!.className)
        val token = prefs.getString("access_token", null)!!
        // "azure" is the method the backend records for a session made from the Microsoft token.
        assertEquals("azure", Backend.server.store().liveSession(token)!!.method())
        assertEquals(FcmTokenShadow.TOKEN, Backend.server.store().session(token)?.deviceToken())

        val home = AppStart.next().get() as HomeActivity
        logOutFrom(home)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(!prefs.getBoolean("is_login", false))
        // Logout also ends the session on the backend, so the old token no longer has a live
        // session.
        assertNull(Backend.server.store().liveSession(token))
    }

    @Test
    fun eyeIconShowsThenHidesThePassword() {
        val login = login()
        val form = login.binding as LoginFormBinding
        // With text in the field, each logoView click toggles it: the first shows the code (no
        // transformation), the second hides it again.
        form.inputField!!.setText("246810")

        form.logoView!!.performClick()
        assertNull(form.inputField!!.transformationMethod)
        form.logoView!!.performClick()
        assertTrue(form.inputField!!.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun forgotPasswordSendsResetMailAndShowsServerAnswer() {
        val login = login()
        (login.binding as LoginFormBinding).titleText!!.performClick()
        // titleText on the login form opens the password reset screen; its own titleText below
        // submits the address.
        val forget = AppStart.next().get() as ForgetPasswordActivity

        forget.binding!!.emailField.setText("asha.verma@example.com")
        forget.binding!!.titleText.performClick()
        AppStart.settle { ShadowToast.getLatestToast() != null }

        assertEquals("We have emailed your password reset link.", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.server.store().resetCodeFor("asha.verma@example.com") != null)
        // A successful request also clears the address field.
        assertEquals("", forget.binding!!.emailField.text.toString())
    }

    @Test
    fun forgotPasswordRejectsMalformedEmailBeforeAnyCall() {
        val login = login()
        (login.binding as LoginFormBinding).titleText!!.performClick()
        val forget = AppStart.next().get() as ForgetPasswordActivity

        // Read before the tap, so the check below shows the store's code for this address
        // unchanged whatever an earlier test left there.
        val codeBefore = Backend.server.store().resetCodeFor("asha.verma@example.com")
        forget.binding!!.emailField.setText("asha.verma")
        forget.binding!!.titleText.performClick()
        // Without a condition settle only runs pending work; the toast comes from the screen's own
        // address check.
        AppStart.settle()

        assertEquals(forget.getString(com.syrenor.upskill.R.string.enter_valid_email), ShadowToast.getTextOfLatestToast())
        assertEquals(codeBefore, Backend.server.store().resetCodeFor("asha.verma@example.com"))
    }

    /** The e-mail code screen, as the host starts it, once the code was sent to [email]. */
    private fun codeSentTo(email: String): InfinceLoginActivity {
        AppStart.toLogin()
        // The code screen is opened directly, after the app has reached Login, as the host starts
        // it.
        val otp = AppStart.open(Intent(app, InfinceLoginActivity::class.java)).get() as InfinceLoginActivity
        otp.binding!!.headerBinding.searchInput.setText(email)
        otp.binding!!.headerBinding.emptyText.performClick()
        // bottomLayout showing means the code was sent and the code view is up.
        AppStart.settle { otp.binding!!.bodyBinding.bottomLayout.isShown }
        return otp
    }

    /** The e-mail code sign-in, as the host starts it: e-mail, code sent, the code view with its timer, the code, Home. */
    @Test
    fun emailCodeSignInOpensHome() {
        val email = "asha.verma@example.com"
        val otp = codeSentTo(email)
        val b = otp.binding!!
        assertEquals(View.GONE, b.headerBinding.emptyLayout.visibility)
        assertEquals(email, b.bodyBinding.textOne.text.toString())
        // textThree, the resend control, stays disabled while the timer runs.
        assertTrue(!b.bodyBinding.textThree.isEnabled)

        // The code the backend stored for this address is typed one digit per box of otpView, so
        // it can't be longer than the boxes.
        val code = Backend.server.store().otpFor(email)!!
        code.forEachIndexed { i, c -> b.bodyBinding.otpView.editTexts[i].setText(c.toString()) }
        assertTrue(b.bodyBinding.textFive.isEnabled)
        // The first tap asks Firebase for the device token; the tap after it sends the code.
        b.bodyBinding.textFive.performClick()
        // The second tap must wait until the token fetch has answered, or it would only ask for
        // the token again.
        AppStart.settle { otp.firebaseToken != null }
        b.bodyBinding.textFive.performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(prefs.getBoolean("is_login", false))
    }

    /** Resend, once the code screen's timer has run out, sends a new code, says where it went and starts the timer again. */
    @Test
    fun emailCodeResendSendsANewCodeAndSaysSo() {
        val email = "asha.verma@example.com"
        val otp = codeSentTo(email)
        val b = otp.binding!!
        // Advancing the main looper 30 seconds lets the screen's timer run out, which enables
        // resend.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))
        val resend = b.bodyBinding.textThree
        // Checks resend is shown, enabled and laid out with a nonzero size, so a user could
        // actually tap it.
        assertTrue(resend.isShown && resend.isEnabled && resend.width > 0 && resend.height > 0)
        assertEquals(otp.getString(com.syrenor.upskill.R.string.resend_otp), resend.text.toString())

        resend.performClick()
        AppStart.settle { ShadowToast.getLatestToast() != null }
        // The toast uses a custom view, so its text is read from txtMessage: otpSent, a space,
        // then the address.
        val message = ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(com.syrenor.upskill.R.id.txtMessage)
        assertEquals(otp.getString(com.syrenor.upskill.R.string.otpSent) + " " + email, message.text.toString())
        assertTrue(!otp.isFinishing)
        assertTrue(!resend.isEnabled)
        // textFour shows in_seconds again, as the timer starts anew.
        assertEquals(otp.getString(com.syrenor.upskill.R.string.in_seconds), b.bodyBinding.textFour.text.toString())
        assertTrue(Backend.server.store().otpFor(email) != null)
    }

    /** A malformed e-mail is refused by the code sign-in's own check, before any code is sent. */
    @Test
    fun emailCodeSignInRejectsMalformedEmail() {
        AppStart.toLogin()
        val otp = AppStart.open(Intent(app, InfinceLoginActivity::class.java)).get() as InfinceLoginActivity
        val before = Backend.server.store().otpFor("asha.verma@example.com")
        otp.binding!!.headerBinding.searchInput.setText("asha.verma")
        otp.binding!!.headerBinding.emptyText.performClick()
        AppStart.settle()
        assertEquals(otp.getString(com.syrenor.upskill.R.string.email_invalid2), ShadowToast.getTextOfLatestToast())
        assertEquals(before, Backend.server.store().otpFor("asha.verma@example.com"))
        // bottomLayout stays GONE, so the code view never opened.
        assertEquals(View.GONE, otp.binding!!.bodyBinding.bottomLayout.visibility)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetriedWithTheNewOne() {
        val home = AppStart.toHome()
        AppStart.settle()
        val old = prefs.getString("access_token", null)!!
        // Only the backend marks the token expired; the app still holds it and uses it on its next
        // call.
        Backend.server.store().expireToken(old)

        // The screen is built again (as on rotation) and loads its data with the expired token.
        home.recreate()
        // Waits until the stored token changes, meaning the refresh answered and the app saved the
        // new one.
        AppStart.settle { prefs.getString("access_token", null) != old }

        val fresh = prefs.getString("access_token", null)!!
        // The backend revokes the old session on refresh, and the new session is recorded with
        // method "refresh".
        assertTrue(Backend.server.store().session(old)!!.revoked())
        assertEquals("refresh", Backend.server.store().liveSession(fresh)!!.method())
        assertTrue(prefs.getBoolean("is_login", false))
        // nextStartedActivity may be null here, hence the safe calls; whatever started must not be
        // Login.
        assertTrue(shadowOf(app).nextStartedActivity?.component?.className != LoginActivity::class.java.name)
    }

    /** A 401 answer of the backend to a call of the app to the given address. */
    private fun rejected(url: String) = okhttp3.Response.Builder()
        .request(okhttp3.Request.Builder().url(url).build())
        .protocol(okhttp3.Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

    @Test
    fun rejectedCodeCallIsNotAnsweredWithARefresh() {
        AppStart.signIn()
        val old = prefs.getString("access_token", null)!!
        val url = ApiConstants.getVerifyLoginUrl()

        // A null answer from an OkHttp Authenticator means no retried request, and the stored
        // token staying the same shows no refresh was made for the 401 of the code check.
        assertNull(com.syrenor.upskill.network.Authenticator().authenticate(null, rejected(url)))
        assertEquals(old, prefs.getString("access_token", null))
    }

    /**
     * An account of another app of the maker (com.infince.*) on the phone, as that app leaves it in
     * the AccountManager: the user's JSON and a cached bearer token.
     */
    private fun addInfinceAccount(email: String) {
        val pkg = "com.infince.campus"
        // Installs the other app's package so the app finds it on the phone next to its account.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = pkg
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg }
        })
        val manager = android.accounts.AccountManager.get(app)
        // The account type ends in "_" plus the package name.
        val account = android.accounts.Account(email, "332eebba35a45de783bbc7e9b0be66ca_$pkg")
        shadowOf(manager).addAccount(account)
        // Stripping "/api/" from the backend's base URL makes site_url point at the same
        // in-process server, where the token is validated.
        val site = Backend.server.baseUrl().removeSuffix("/api/")
        manager.setUserData(account, "INF_FIN_USER", """{"data":{"email":"$email","site_url":"$site","android_package":"$pkg"}}""")
        // issueToken gives a token the backend knows, cached as the account's "Bearer" auth token.
        manager.setAuthToken(account, "Bearer", Backend.server.store().issueToken(email))
    }

    /** The start with an account of another app signs it in (validate-token at its site) and opens Home. */
    private fun assertSignedInAtHome(email: String): HomeActivity {
        AppStart.settle { prefs.getBoolean("is_login", false) }
        // AppStart.next(500) must open Home, the screen a signed-in start leads to.
        val home = AppStart.next(500).get()
        assertEquals(HomeActivity::class.java.name, home.javaClass.name)
        assertEquals(email, prefs.getString("email", null))
        // The cached Bearer token of the account must now carry the FCM token on the backend,
        // which shows the sign-in used it and sent the device token.
        val token = android.accounts.AccountManager.get(app).peekAuthToken(android.accounts.AccountManager.get(app).accounts.first { it.name == email }, "Bearer")
        assertEquals(FcmTokenShadow.TOKEN, Backend.server.store().session(token)?.deviceToken())
        return home as HomeActivity
    }

    @Test
    fun accountPickedAtTheSplashFromAnotherAppSignsInAndOpensHome() {
        addInfinceAccount("ravi.nair@example.com")
        addInfinceAccount("asha.verma@example.com")
        AppStart.launch()
        // With two accounts the start shows a picker dialog; idling the main looper lets it
        // appear.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = picker.findViewById<android.widget.ListView>(com.syrenor.upskill.R.id.list_view)
        // Position 1 must be asha.verma's entry, the second account added, for the check below to
        // hold.
        list.performItemClick(null, 1, 1)
        assertSignedInAtHome("asha.verma@example.com")
    }

    @Test
    fun theOnlyAccountOfAnotherAppSignsInAtTheSplashAndOpensHome() {
        addInfinceAccount("asha.verma@example.com")
        // With one account there is no picker; the start signs it in on its own.
        AppStart.launch()
        assertSignedInAtHome("asha.verma@example.com")
    }

    /** After the profile's logout of an account signed in at the splash, the next sign-in sends none of its token. */
    @Test
    fun signInAfterLogoutSendsNoTokenOfTheSignedOutAccount() {
        addInfinceAccount("asha.verma@example.com")
        AppStart.launch()
        val home = assertSignedInAtHome("asha.verma@example.com")
        // The token the interceptor holds after the sign-in at the splash.
        val old = AuthInterceptor.token!!
        logOutFrom(home)

        // Drains every started screen and opens the last Login among them, the one the logout
        // started.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val login = AppStart.open(started.last { it.component?.className == LoginActivity::class.java.name }).get() as LoginActivity
        submit(login, "asha.verma@example.com", "246810")
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The token the interceptor put on the last request sent: the sign-in's.
        assertTrue(AuthInterceptor.token != old)
    }
}
