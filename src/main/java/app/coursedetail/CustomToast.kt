package app.coursedetail

import android.content.Context
import app.util.CommonUtils
import com.syrenor.upskill.R

/** Toasts of the course detail screens. */
object CustomToast {
    fun noNetworkToast(context: Context) = CommonUtils.showToast(context, context.getString(R.string.no_internet))
}
