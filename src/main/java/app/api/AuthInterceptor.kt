package app.api

import app.util.PreferencesHelper
import com.syrenor.upskill.utils.app.UpSkillApp
import finlog.FinLog
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // The token is re-read on every request, so a refreshed token applies to the next call: the
        // stored one, else that of the account picked on the splash (an infince login stores none).
        // The companion field is overwritten each time.
        token = PreferencesHelper.getString("access_token", "").takeUnless { it.isNullOrEmpty() } ?: UpSkillApp.getInstance().token
        val builder = request.newBuilder()
            .header("Content-Type", "application/json")
            .method(request.method, request.body)
        FinLog.writeLog("token", "token intercept ${if (token.isNullOrEmpty()) "absent" else "present"}")
        // A null or empty token sends the request with no Authorization header.
        if (!token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        var token: String? = ""
    }
}
