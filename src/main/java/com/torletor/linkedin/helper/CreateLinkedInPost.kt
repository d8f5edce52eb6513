/*
 * Publishes an image post to LinkedIn as a chain of three asynchronous Retrofit calls, each
 * started only from the success callback of the one before. The first registers an image upload
 * and gets back an upload URL and an asset URN. The second sends the image file to that URL. The
 * third creates the post with that asset. The caller's text, file and visibility are kept in
 * fields so the callbacks can read them later, and every outcome is reported through the shared
 * listener on Linkedin.
 */
package com.torletor.linkedin.helper

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torletor.linkedin.Linkedin
import com.torletor.linkedin.model.PostResponse
import com.torletor.linkedin.model.RegisterImageResponse
import com.torletor.linkedin.network.ApiClient
import com.torletor.linkedin.network.LinkedInApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Keeps the data for one post in fields that stay in use until the last network callback has run.
 */
class CreateLinkedInPost(val context: Context) {
    var postMessage: String? = null

    /**
     * This is lateinit, so reading it before shareImagePost has set it throws
     * UninitializedPropertyAccessException.
     */
    @PostVisibility
    lateinit var postVisibility: String
    var imageFile: File? = null

    /**
     * With SOURCE retention the marker is dropped at compile time, so any String can be passed at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PostVisibility

    /**
     * Step one: sends the registration JSON and passes the parsed response on to the upload step.
     */
    private fun registerImageUpload(jsonObject: JsonObject) {
        // A new client is built for each request with the access token stored at that moment.
        val apiInterface =
            ApiClient.getApiClient(Linkedin.getAccessToken(context)).create(LinkedInApiService::class.java)

        apiInterface.registerImageLinkedIn(jsonObject).enqueue(object : Callback<RegisterImageResponse> {
            override fun onResponse(
                call: Call<RegisterImageResponse>,
                response: Response<RegisterImageResponse>
            ) {
                if (response.isSuccessful) {
                    val registerImageResponse = response.body()
                    Log.e("register response", "" + registerImageResponse)

                    // The upload step runs only when a file is set. The !! on imageFile in
                    // uploadImageToLinkedIn depends on this check.
                    if (imageFile != null) {
                        uploadImageToLinkedIn(registerImageResponse)
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    Linkedin.linkedinPostResponseListener?.authRequired()
                } else {
                    Log.e("register response", "failed")
                    Linkedin.linkedinPostResponseListener?.linkedinPostFailed("Image upload failed")
                }
            }

            // Network errors and parse errors arrive here instead of in onResponse.
            override fun onFailure(call: Call<RegisterImageResponse>, t: Throwable) {
                Linkedin.linkedinPostResponseListener?.linkedinPostFailed("Image upload failed")
            }
        })
    }

    /**
     * Step two: puts the file at the registered URL, then runs step three inside the 201 branch.
     */
    private fun uploadImageToLinkedIn(registerImageResponse: RegisterImageResponse?) {
        val apiInterface =
            ApiClient.getApiClient(Linkedin.getAccessToken(context)).create(LinkedInApiService::class.java)
        // The safe-call chain gives null if any link in the response is missing.
        val uploadImageUrl = registerImageResponse?.value?.uploadMechanism?.uploadRequest?.uploadUrl

        // With no upload URL the method makes no request and calls no listener.
        if (uploadImageUrl != null) {
            // drop the 25-character base of the upload URL
            val url = uploadImageUrl.substring(25)

            val call = apiInterface.uploadMedia(
                Uri.parse(url),
                imageFile!!.asRequestBody("image/*".toMediaTypeOrNull())
            )

            call.enqueue(object : Callback<Void?> {
                override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                    // Only 201 counts as a successful upload. Any other 2xx code falls through to
                    // the failure branch.
                    if (response.code() == 201) {
                        val userId = Linkedin.getLinkedInUserID(context)
                        // Builds the post as author "urn:li:person:<id>", PUBLISHED, with
                        // specificContent under com.linkedin.ugc.ShareContent. That holds the
                        // commentary, the IMAGE category and a one-item media array.
                        val postRequest = JsonObject()
                        postRequest.addProperty("author", "urn:li:person:$userId")
                        postRequest.addProperty("lifecycleState", "PUBLISHED")
                        val specificContent = JsonObject()
                        val comShareContent = JsonObject()
                        val comShareCommentary = JsonObject()
                        comShareCommentary.addProperty("text", postMessage)
                        comShareContent.add("shareCommentary", comShareCommentary)
                        comShareContent.addProperty("shareMediaCategory", "IMAGE")
                        val media = JsonArray()
                        val mediaObject = JsonObject()
                        mediaObject.addProperty("status", "READY")
                        val mediaDescription = JsonObject()
                        mediaDescription.addProperty("text", postMessage)
                        mediaObject.add("description", mediaDescription)
                        // The asset URN from registration links this post to the image uploaded in
                        // step two.
                        mediaObject.addProperty("media", registerImageResponse!!.value?.asset)
                        val title = JsonObject()
                        title.addProperty("text", postMessage)
                        mediaObject.add("title", title)
                        media.add(mediaObject)
                        comShareContent.add("media", media)
                        specificContent.add("com.linkedin.ugc.ShareContent", comShareContent)
                        postRequest.add("specificContent", specificContent)
                        val visibility = JsonObject()
                        visibility.addProperty("com.linkedin.ugc.MemberNetworkVisibility", "CONNECTIONS")
                        postRequest.add("visibility", visibility)

                        Log.e("postRequest", "" + postRequest)
                        // Step three: creates the post. Its outcome is the last listener event in
                        // the chain.
                        apiInterface.postMessage(postRequest).enqueue(object : Callback<PostResponse?> {
                            override fun onResponse(call: Call<PostResponse?>, response: Response<PostResponse?>) {
                                // Success is reported only for status 201.
                                if (response.code() == 201) {
                                    Linkedin.linkedinPostResponseListener?.linkedinPostSuccess()
                                } else if (response.code() == 401 || response.code() == 403) {
                                    Linkedin.linkedinPostResponseListener?.authRequired()
                                } else {
                                    Log.e("register response", "failed")
                                    Linkedin.linkedinPostResponseListener?.linkedinPostFailed("Image upload failed")
                                }

                                // This log runs for every HTTP response, success or not.
                                Log.e("image posted", "image posted" + response.code())
                            }

                            override fun onFailure(call: Call<PostResponse?>, t: Throwable) {
                                Linkedin.linkedinPostResponseListener?.linkedinPostFailed("Image upload failed")
                            }
                        })
                    } else if (response.code() == 401 || response.code() == 403) {
                        Linkedin.linkedinPostResponseListener?.authRequired()
                    } else {
                        Log.e("register response", "failed")
                        Linkedin.linkedinPostResponseListener?.linkedinPostFailed("Image upload failed")
                    }
                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    Linkedin.linkedinPostResponseListener?.linkedinPostFailed("Image upload failed")
                }
            })
        }
    }

    /**
     * The buffer is sized from file.length() and filled by a single read call.
     */
    @Throws(IOException::class)
    fun getFileArray(file: File): ByteArray {
        // For a missing file, length() returns 0, but the FileInputStream constructor then throws
        // FileNotFoundException, which is an IOException.
        val size = file.length().toInt()
        val buffer = ByteArray(size)
        FileInputStream(file).use { inp ->
            inp.read(buffer, 0, size)
        }
        return buffer
    }

    /**
     * Builds {"registerUploadRequest": {recipes: [feedshare-image], owner: person URN,
     * serviceRelationships: [{OWNER, userGeneratedContent}]}}. The owner URN must match the author
     * used in the later post.
     */
    fun getRegisterImageInput(): JsonObject {
        val userId = Linkedin.getLinkedInUserID(context)
        val uploadObject = JsonObject()
        val registerUploadRequest = JsonObject()
        val recipe = JsonArray()
        recipe.add("urn:li:digitalmediaRecipe:feedshare-image")
        registerUploadRequest.add("recipes", recipe)
        registerUploadRequest.addProperty("owner", "urn:li:person:$userId")

        val serviceRelationships = JsonArray()
        val serviceRelationship = JsonObject()
        serviceRelationship.addProperty("relationshipType", "OWNER")
        serviceRelationship.addProperty("identifier", "urn:li:userGeneratedContent")
        serviceRelationships.add(serviceRelationship)
        registerUploadRequest.add("serviceRelationships", serviceRelationships)
        uploadObject.add("registerUploadRequest", registerUploadRequest)

        return uploadObject
    }

    /**
     * Entry point. The fields must be assigned before the chain starts, because later callbacks
     * read them, and a second call while a chain is still running replaces the values that chain
     * will read.
     */
    fun shareImagePost(imageFile: File, @PostVisibility postVisibility: String, postMessage: String?) {
        this.postVisibility = postVisibility
        this.imageFile = imageFile
        this.postMessage = postMessage
        registerImageUpload(getRegisterImageInput())
    }
}
