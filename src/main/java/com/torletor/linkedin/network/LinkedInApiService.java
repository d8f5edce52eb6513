/*
 * Retrofit interface for the token exchange, profile read, post creation, media registration and
 * upload; each method only builds a Call for the caller to execute or enqueue, and its relative
 * path resolves against the Retrofit base URL.
 */
package com.torletor.linkedin.network;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.torletor.linkedin.model.LinkedInUser;
import com.torletor.linkedin.model.PostResponse;
import com.torletor.linkedin.model.RegisterImageResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LinkedInApiService {
    @POST(value="oauth/v2/accessToken")
    public Call<JsonObject> getAccessToken(@Body HashMap<String, String> params);

    @GET(value="v2/me")
    public Call<LinkedInUser> getLinkedInProfile();

    @POST(value="v2/ugcPosts")
    public Call<PostResponse> postMessage(@Body JsonObject body);

    @POST(value="v2/assets?action=registerUpload")
    public Call<RegisterImageResponse> registerImageLinkedIn(@Body JsonObject body);

    @POST
    public Call<Void> uploadMedia(@Url Uri uploadUrl, @Body RequestBody body);
}
