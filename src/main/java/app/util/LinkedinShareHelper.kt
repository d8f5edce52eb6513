/*
 * Shares a completed skill to LinkedIn. share reads client credentials from preferences and stops
 * with a toast and onFailure if any of them is missing. Otherwise it initializes the Linkedin
 * library and either logs in first or builds the payload at once. buildSharePayload packs the
 * stored access token, the certificate URL and a fixed message naming the skill into a JsonObject.
 * That object goes to resultCallback.onSuccess; this class does not post it itself.
 */
package app.util

import com.syrenor.upskill.R
import android.content.Context
import android.util.Log
import app.listeners.JsonResultCallback
import com.google.gson.JsonObject
import com.torletor.linkedin.Linkedin
import com.torletor.linkedin.LinkedinLoginViewResponseListener
import com.torletor.linkedin.model.LinkedinToken

class LinkedinShareHelper(
    val mContext: Context,
    val skillName: String?
) {

    /**
     * Entry point for sharing
     */
    fun share(
        certificateUrl: String?,
        resultCallback: JsonResultCallback
    ) {

        // A missing key falls back to the empty default, so the check below catches both absent
        // and empty credentials, and null as well.
        val clientId = PreferencesHelper.getString(
            "linkedin_client_id",
            ""
        )
        val clientSecret = PreferencesHelper.getString(
            "linkedin_client_secret",
            ""
        )
        val redirectUri = PreferencesHelper.getString(
            "linkedin_redirect_uri",
            ""
        )

        if (
            clientId.isNullOrEmpty() ||
            clientSecret.isNullOrEmpty() ||
            redirectUri.isNullOrEmpty()
        ) {
            // Reports to the caller and to the user, then returns before Linkedin.initialize, so
            // the library is never set up with incomplete credentials.
            resultCallback.onFailure()
            CommonUtils.showToast(
                mContext,
                mContext.getString(R.string.common_error)
            )
            return
        }

        // Runs on every share call, before the login check below.
        Linkedin.initialize(
            clientId,
            clientSecret,
            redirectUri
        )

        if (!Linkedin.isLinkedInLoggedIn(mContext)) {
            Linkedin.login(
                mContext,
                object : LinkedinLoginViewResponseListener {

                    // The token argument is unused; buildSharePayload reads the token again
                    // through Linkedin.getAccessToken.
                    override fun linkedinDidLoggedIn(linkedinToken: LinkedinToken) {
                        val payload = buildSharePayload(
                            certificateUrl,
                            skillName
                        )

                        resultCallback.onSuccess(payload)
                    }

                    override fun linkedinLoginDidFail(error: String) {
                        // Logged under the FileUtils tag, not a LinkedIn-specific one.
                        Log.d("FileUtils", "linkedinLoginDidFail: $error")
                        CommonUtils.showToast(
                            mContext,
                            mContext.getString(R.string.common_error)
                        )
                        resultCallback.onFailure()
                    }
                }
            )
        } else {
            // When already logged in, the payload is built and delivered synchronously, before
            // share returns.
            resultCallback.onSuccess(
                buildSharePayload(certificateUrl, skillName)
            )
        }
    }

    /**
     * Builds LinkedIn share payload
     */
    fun buildSharePayload(
        certificateUrl: String?,
        skillName: String?
    ): JsonObject {

        // skillName is interpolated as-is, so a null value prints as the text null.
        val shareText =
            "Taken another step towards Upskilling. " +
                "Excited to share that I have completed $skillName in Northwind Learning!"

        return JsonObject().apply {
            addProperty(
                "code",
                Linkedin.getAccessToken(mContext)
            )
            addProperty("access_type", "access_token")
            // With Gson, adding a null String stores a JSON null for certificate.
            addProperty("certificate", certificateUrl)
            addProperty("text", shareText)
        }
    }
}
