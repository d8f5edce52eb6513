/*
 * Holds all state in a companion object: three lateinit credentials set by initialize, plus one
 * listener slot per operation. login starts the sign-in screen. getUserProfile fetches the profile
 * asynchronously and, on success, saves the token, id, names and a logged-in flag to shared
 * preferences. The getters read those values back, and logoutLinkedIn wipes them.
 */
package com.torletor.linkedin

import android.content.Context
import android.content.Intent
import android.util.Log
import com.torletor.linkedin.helper.CreateLinkedInPost
import com.torletor.linkedin.model.LinkedInUser
import com.torletor.linkedin.network.ApiClient
import com.torletor.linkedin.network.LinkedInApiService
import com.torletor.linkedin.ui.LinkedinSignInActivity
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Linkedin {

    companion object {
        /**
         * Reading any of these before initialize has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var LINKEDIN_CLIENT_ID: String
        lateinit var LINKEDIN_REDIRECT_URL: String
        lateinit var LINKEDIN_CLIENT_SECRET: String

        /**
         * Each slot holds a single listener, so a later call replaces the earlier one and only the
         * latest caller is kept.
         */
        var linkedinPostResponseListener: LinkedinPostResponseListener? = null
        var linkedinLoginViewResponseListener: LinkedinLoginViewResponseListener? = null
        var linkedinGetProfileListener: LinkedinGetProfileListener? = null

        fun initialize(clientID: String, clientSecret: String, redirectUri: String) {
            LINKEDIN_CLIENT_ID = clientID
            LINKEDIN_CLIENT_SECRET = clientSecret
            LINKEDIN_REDIRECT_URL = redirectUri
        }

        /**
         * If context is null, the listener is still stored but no activity is started.
         */
        fun login(context: Context?, linkedinLoginViewResponseListener: LinkedinLoginViewResponseListener) {
            Companion.linkedinLoginViewResponseListener = linkedinLoginViewResponseListener
            val intent = Intent(context, LinkedinSignInActivity::class.java)
            context?.startActivity(intent)
        }

        fun shareImagePost(context: Context, image: File, desc: String?,
                           linkedinPostResponseListener: LinkedinPostResponseListener) {
            Companion.linkedinPostResponseListener = linkedinPostResponseListener
            val linkedinCreatePost = CreateLinkedInPost(context)
            // The second argument is always the literal "CONNECTIONS"; callers can only choose the
            // image and the description.
            linkedinCreatePost.shareImagePost(image, "CONNECTIONS", desc)
        }

        /**
         * Stays false until a getUserProfile success has stored the flag, and becomes false again
         * after logoutLinkedIn clears the file.
         */
        fun isLinkedInLoggedIn(context: Context): Boolean {
            val sharedPref = context.getSharedPreferences("com.example.linkedinsignin.prefs",
                    Context.MODE_PRIVATE)

            return sharedPref.getBoolean("linkedin_is_logged_in", false)
        }

        fun logoutLinkedIn(context: Context) {
            val sharedPref = context.getSharedPreferences("com.example.linkedinsignin.prefs",
                    Context.MODE_PRIVATE)
            // clear removes every key in this preferences file, not just the login values, and
            // apply writes them asynchronously.
            val editor = sharedPref?.edit()
            editor?.clear()
            editor?.apply()
        }

        fun getLinkedInUserID(context: Context): String? {
            val sharedPref = context.getSharedPreferences("com.example.linkedinsignin.prefs",
                    Context.MODE_PRIVATE)
                // Falls back to an empty string when no id has been saved.
                return sharedPref.getString("LINKEDIN_USER_ID", "")
        }

        fun getAccessToken(context: Context): String? {
            val sharedPref = context.getSharedPreferences("com.example.linkedinsignin.prefs",
                    Context.MODE_PRIVATE)
            return sharedPref.getString("linkedin_access_token", "")
        }

        /**
         * The listener is stored before the request is sent. With a null context the profile is
         * still reported, but nothing is persisted.
         */
        fun getUserProfile(context: Context?, authToken: String, listener: LinkedinGetProfileListener) {
            linkedinGetProfileListener = listener
            val apiService: LinkedInApiService = ApiClient.getApiClient(authToken).create(LinkedInApiService::class.java)
            val call = apiService.linkedInProfile
            // enqueue returns at once; the result arrives later through one of the two callbacks
            // below.
            call.enqueue(object : Callback<LinkedInUser?> {
                override fun onResponse(call: Call<LinkedInUser?>, response: Response<LinkedInUser?>) {
                    if (response.isSuccessful) {
                        val linkedInUser = response.body()
                        Log.e("profile response", "$linkedInUser")

                        val sharedPref = context?.getSharedPreferences("com.example.linkedinsignin.prefs", Context.MODE_PRIVATE)
                        val editor = sharedPref?.edit()
                        // The token is saved only after the profile call succeeds, so a token the
                        // server rejects never marks the user as logged in.
                        editor?.putString("linkedin_access_token", authToken)
                        editor?.putString("LINKEDIN_USER_ID", linkedInUser?.id)
                        editor?.putString("linkedin_firstname", linkedInUser?.localizedFirstName)
                        editor?.putString("linkedin_lastname", linkedInUser?.localizedLastName)
                        editor?.putBoolean("linkedin_is_logged_in", true)
                        editor?.apply()
                        linkedinGetProfileListener?.linkedinProfileSuccess(linkedInUser)
                    } else {
                        // A non-2xx response reports the same message as a network failure, so
                        // callers cannot tell the two cases apart.
                        Log.e("profile response", "failed")
                        linkedinGetProfileListener?.linkedinProfileFailed("Failed to get profile data")
                    }
                }

                // Transport errors such as no connection end here, and the Throwable is not passed
                // on to the listener.
                override fun onFailure(call: Call<LinkedInUser?>, t: Throwable) {
                    linkedinGetProfileListener?.linkedinProfileFailed("Failed to get profile data")
                }
            })
        }
    }

}
