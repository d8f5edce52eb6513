/*
 * Answers OkHttp authentication challenges by refreshing the access token and retrying the failed
 * request with it. For any URL other than code generation and login verification, it blocks the
 * calling thread while a separate Retrofit client calls refreshToken. The new token is saved to
 * preferences and to AuthInterceptor's field before the retry request is returned. Returning null
 * leaves the failed response as the result.
 */
package com.syrenor.upskill.network

import app.util.PreferencesHelper
import com.syrenor.upskill.BuildConfig
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.RefreshToken
import app.api.ApiConstants
import app.api.AuthInterceptor
import app.api.UpskillApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class Authenticator : okhttp3.Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val url = response.request.url.toString()

        // The login endpoints are excluded, so a rejected code returns null at once instead of
        // triggering a refresh.
        return if (!url.contains(ApiConstants.getGenerateCodeUrl(), true) && !url.contains(ApiConstants.getVerifyLoginUrl(), true)) {
            runBlocking {
                val interceptor =
                    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

                // A new client is built for each challenge. Its AuthInterceptor attaches the
                // currently stored token as Bearer to the refresh call itself.
                val client = OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .build()

                var token: String? = null
                // The refresh call goes to BuildConfig.BASE_URL, not to ApiConstants.baseUrl,
                // which depends on the login type.
                val retrofit: Retrofit = Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()

                val service: UpskillApi = retrofit.create(UpskillApi::class.java)

                val refreshResponse: retrofit2.Response<ApiResponse<RefreshToken>>? =
                    service.refreshToken()
                // With no response, a null body or no token, let yields null and the original 401 stands.
                // Otherwise the new token is stored before the retry is built.
                refreshResponse?.body()?.let {
                    token = it.result?.token ?: return@let null
                    PreferencesHelper.putString("access_token", token)
                    AuthInterceptor.token =
                        PreferencesHelper.getString("access_token", "")
                    // header replaces any existing Authorization value, so the retry carries only
                    // the new token.
                    response.request.newBuilder()
                        .header("Authorization", "Bearer $token")
                        .build()
                }
            }
        } else {
            null
        }
    }
}
