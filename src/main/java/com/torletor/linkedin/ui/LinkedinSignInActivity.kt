/*
 * Runs LinkedIn's OAuth code flow in a WebView and reports the result through the shared Linkedin
 * listener. The WebViewClient stops navigation at the redirect URL and passes it to
 * handleAuthResult in the companion. handleAuthResult either reports an error and finishes the
 * given activity at once, or it enqueues the token request. That request's callbacks report the
 * outcome and then post a runnable to the main thread, after which runDeferredTask finishes
 * whichever instance current holds. onCreate sets current and onDestroy clears it, so the deferred
 * close reaches the live screen, or nothing once that screen is gone.
 */
package com.torletor.linkedin.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.torletor.linkedin.Linkedin
import com.torletor.linkedin.model.LinkedinToken
import com.torletor.linkedin.network.ApiClient
import com.torletor.linkedin.network.LinkedInApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * LinkedIn sign-in: shows LinkedIn's authorization page, catches the redirect to
 * Linkedin.LINKEDIN_REDIRECT_URL, trades the code for an access token and hands the token (or the
 * error) to Linkedin.linkedinLoginViewResponseListener, then closes.
 */
class LinkedinSignInActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any page loads, so the close deferred until after the token request can still
        // find this screen through runDeferredTask.
        current = this
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString() ?: return false
                // Returning false lets the WebView load every other URL itself, including
                // LinkedIn's own login and consent pages.
                if (!url.startsWith(Linkedin.LINKEDIN_REDIRECT_URL)) return false
                handleAuthResult(url, this@LinkedinSignInActivity)
                // true stops the WebView from loading the redirect target, since the code is read
                // from the URL here.
                return true
            }
        }
        webView.loadUrl(authorizationUrl())
    }

    override fun onDestroy() {
        // Identity check: if a newer instance registered itself before this one is destroyed, that
        // newer one stays current.
        if (current === this) current = null
        super.onDestroy()
    }

    private fun authorizationUrl(): String = Uri.parse("https://www.linkedin.com/oauth/v2/authorization")
        .buildUpon()
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("client_id", Linkedin.LINKEDIN_CLIENT_ID)
        .appendQueryParameter("redirect_uri", Linkedin.LINKEDIN_REDIRECT_URL)
        .appendQueryParameter("scope", "r_liteprofile w_member_social")
        .build()
        .toString()

    companion object {
        private var current: LinkedinSignInActivity? = null

        /**
         * Reads the redirect: an error is reported at once, a code is exchanged for a token.
         */
        @JvmStatic
        fun handleAuthResult(url: String, activity: LinkedinSignInActivity) {
            val uri = Uri.parse(url)
            val error = uri.getQueryParameter("error")
            val code = uri.getQueryParameter("code")
            // A redirect with neither error nor code also counts as a failure. The message prefers
            // error_description, then error, then a fixed text.
            if (error != null || code == null) {
                Linkedin.linkedinLoginViewResponseListener?.linkedinLoginDidFail(
                    uri.getQueryParameter("error_description") ?: error ?: "No authorization code"
                )
                activity.finish()
                return
            }
            // The redirect_uri sent here matches the one in the authorization request.
            val params = hashMapOf(
                "grant_type" to "authorization_code",
                "code" to code,
                "redirect_uri" to Linkedin.LINKEDIN_REDIRECT_URL,
                "client_id" to Linkedin.LINKEDIN_CLIENT_ID,
                "client_secret" to Linkedin.LINKEDIN_CLIENT_SECRET
            )
            // A null token makes getApiClient add only the protocol version header, with no
            // Authorization header.
            ApiClient.getApiClient(null).create(LinkedInApiService::class.java)
                .getAccessToken(params)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        val body = response.body()
                        val token = body?.get("access_token")?.asString
                        if (response.isSuccessful && token != null) {
                            // A missing expires_in gives 0, so the expiry equals the current time.
                            // For example, expires_in 3600 gives now plus 3600000 ms.
                            val expiresIn = body.get("expires_in")?.asLong ?: 0L
                            Linkedin.linkedinLoginViewResponseListener?.linkedinDidLoggedIn(
                                LinkedinToken(token, System.currentTimeMillis() + expiresIn * 1000)
                            )
                        } else {
                            Linkedin.linkedinLoginViewResponseListener?.linkedinLoginDidFail("Failed to get access token")
                        }
                        // Posted after the listener call on both the success and the failure
                        // branch, so the screen closes either way.
                        Handler(Looper.getMainLooper()).post(LinkedinSignInRunnable())
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        Linkedin.linkedinLoginViewResponseListener?.linkedinLoginDidFail(t.message ?: "Failed to get access token")
                        Handler(Looper.getMainLooper()).post(LinkedinSignInRunnable())
                    }
                })
        }

        /**
         * Closes the sign-in screen once its result has been handed over (posted by
         * LinkedinSignInRunnable on the main thread).
         */
        @JvmStatic
        fun runDeferredTask() {
            // Does nothing once onDestroy has cleared current.
            current?.finish()
        }
    }
}
