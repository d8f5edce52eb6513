/*
 * Reacts to nudge email resource updates on HomeActivity by the ordinal of the resource status.
 * Ordinal 0 hides loading and logs the code and the result as JSON. Ordinal 1 hides loading and
 * logs the error code and the error as JSON, and ordinal 2 shows loading. A null resource is
 * ignored, and all log lines use the FileUtils tag.
 */
package ui.home

import com.google.gson.Gson
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.view.home.HomeActivity
import finlog.FinLog
import app.data.Resource

class NudgeEmailResponseHandler(val activity: HomeActivity) : Function1<Resource<*>?, Unit> {
    override fun invoke(resource: Resource<*>?) {
        if (resource != null) {
            // A null status throws here, since the handler does not check it.
            val ordinal = resource.status!!.ordinal
            val code = resource.code
            when (ordinal) {
                0 -> {
                    activity.dismissLoading()
                    FinLog.writeLog("FileUtils", "API Response of nudgeEmail" + code)
                    val gson = Gson()
                    val apiResponse = resource.data as ApiResponse<Boolean>?
                    FinLog.writeLog("FileUtils", "API Response of nudgeEmail response:" + gson.toJson(apiResponse?.result))
                }
                1 -> {
                    activity.dismissLoading()
                    FinLog.writeLog("FileUtils", "API Response of nudgeEmail error code" + code)
                    FinLog.writeLog("FileUtils", "API Response of nudgeEmail error response:" + Gson().toJson(resource.error))
                }
                2 -> {
                    activity.showLoading()
                }
            }
        }
    }
}
