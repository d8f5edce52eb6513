package com.torletor.linkedin.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for LinkedIn's API. A non-empty auth token goes out as a Bearer header on every
 * request, together with the REST protocol version LinkedIn's v2 endpoints expect.
 */
object ApiClient {
    private const val BASE_URL = "https://api.linkedin.com/"

    @JvmStatic
    fun getApiClient(authToken: String?): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("X-Restli-Protocol-Version", "2.0.0")
                if (!authToken.isNullOrEmpty()) request.header("Authorization", "Bearer $authToken")
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
