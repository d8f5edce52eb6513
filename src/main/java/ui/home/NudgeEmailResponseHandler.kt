package ui.home

import com.google.gson.Gson
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.view.home.HomeActivity
import finlog.FinLog
import app.data.Resource

class NudgeEmailResponseHandler(val activity: HomeActivity) : Function1<Resource<*>?, Unit> {
    override fun invoke(p1: Resource<*>?) {
        val it = p1
        // A null resource is ignored.
        if (it != null) {
            // Branches follow the declaration order of Status, so reordering its constants changes
            // behaviour; a null status throws.
            val ordinal = it.status!!.ordinal
            val code = it.code
            val activity = this.activity
            when (ordinal) {
                // Ordinal 0 hides loading and logs the code and the result as JSON.
                0 -> {
                    val i = HomeActivity.DEFAULT_TAB_INDEX
                    activity.dismissLoading()
                    FinLog.writeLog("FileUtils", "API Response of nudgeEmail" + code)
                    val gson = Gson()
                    val apiResponse = it.data as ApiResponse<Boolean>?
                    FinLog.writeLog("FileUtils", "API Response of nudgeEmail response:" + gson.toJson(apiResponse?.result))
                }
                // Ordinal 1 hides loading and logs the code and the error as JSON.
                1 -> {
                    val i = HomeActivity.DEFAULT_TAB_INDEX
                    activity.dismissLoading()
                    FinLog.writeLog("FileUtils", "API Response of nudgeEmail error code" + code)
                    FinLog.writeLog("FileUtils", "API Response of nudgeEmail error response:" + Gson().toJson(it.error))
                }
                // Ordinal 2 shows loading; any other ordinal does nothing.
                2 -> {
                    val i = HomeActivity.DEFAULT_TAB_INDEX
                    activity.showLoading()
                }
            }
        }
    }
}
