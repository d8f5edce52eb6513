/*
 * Turns a suspending Retrofit call into a Resource, so failures reach callers as values and not as
 * exceptions. A successful response carries its body, headers and code. A 401 or 403 from any
 * endpoint other than app-info, code generation or login verification also sends a local restart
 * broadcast before the ERROR is returned. Any thrown exception other than cancellation becomes a
 * 503 ERROR.
 */
package app.api

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.data.Resource
import app.util.CommonUtils
import app.util.logUnauthorized
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiError
import com.syrenor.upskill.utils.app.UpSkillApp
import finlog.FinLog
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseDataSource {
    /**
     * Wraps a call into Resource without throwing for any Exception except cancellation. SUCCESS needs a 2xx and a
     * non-null body. A 2xx with a null body falls through to ERROR.
     */
    suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {

            val response = call()
            // do something you need to do for all api response
            if (response.isSuccessful) {
                val url = response.raw().request.url.toString()
                val header=response.headers().get("Authorization")
                val body = response.body()
                Log.d("Respinse", "getResult: ${response.body()}")
                // Only this branch yields SUCCESS, with the response headers and code attached.
                // Every path without an exception that fails this test ends in ERROR, carrying
                // parseApiError of the error body.
                if (body != null) return Resource(
                    Resource.Status.SUCCESS,
                    body, null,
                    response.headers(),
                    response.code()
                )

            }  else {
                val url = response.raw().request.url.toString()
                val body = response.raw().request.body
                val bodyString="$body"
                if (response.code() == 401 || response.code() == 403) {
                    val baseUrl = ApiConstants.baseUrl
                    // These endpoints are exempt, so a wrong login code or a failed app-info check
                    // reports an error without forcing a restart. The app-info test is
                    // case-sensitive. The other two ignore case and match the full URLs built from
                    // the current base.
                    if (url.contains("mobile/app-info", false)
                        || url.contains(ApiConstants.getGenerateCodeUrl(),true)
                        || url.contains(ApiConstants.getVerifyLoginUrl(),true)
                    ) {
                        // Request allow pass
                        return Resource(
                            Resource.Status.ERROR, null, CommonUtils.parseApiError(response.errorBody()), null, response.code()
                        )
                    }
                    val appContext = UpSkillApp.getAppContext()
                    val intent = Intent("auth_receiver_action")
                    intent.putExtra("intent_restart", true)
                    appContext?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                    }
                    FinLog.writeLog("FinLog", "Base data source error code${response.code()}")

                    if(response.code()==401){
                        response.logUnauthorized()
                    }
                }
            }

            return Resource(
                Resource.Status.ERROR, null, CommonUtils.parseApiError(response.errorBody()), null, response.code()
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops instead of receiving a
            // Resource.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            val error = {
                // This is where you can implement your generic error handling logic
                e.printStackTrace()

            }
            Log.d("e", "getResult: stack track${error.invoke()}")

        }

        // Reached only after a caught exception. The 503 code and the request_failed message are
        // set here and do not come from the server.
        return Resource(
            Resource.Status.ERROR, null, ApiError(
                503, UpSkillApp.getAppContext()?.getString(R.string.request_failed)

            ), null, 503
        )
    }
}
