/*
 * Handles the result of the enrolment request on LearningPathActivity. Success shows a
 * confirmation, opens LearningPathDetailActivity for the same path and finishes the current
 * screen. Errors show the server message or a generic one, and LOADING toggles the indicator.
 */
package app.learningpath

import android.content.Intent
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity

class LearningPathResultHandler(
    private val activity: LearningPathActivity
) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                activity.showLoading()

            }

            Status.SUCCESS -> {
                activity.hideLoading()
                // The confirmation toast is shown before the next screen starts.
                CommonUtils.showSimpleToast(activity,activity.getString(R.string.str_enrolled_successfully))
                val intent = Intent(
                    activity,
                    LearningPathDetailActivity::class.java
                ).apply {
                    // The id and title are read from the activity at this moment;
                    // learningPathTitle is filled by LearningPathDetailsBinder when the details
                    // load.
                    putExtra("learningPathId", activity.learningPathId)
                    putExtra("learningPathName", activity.learningPathTitle)
                }
                activity.startActivity(intent)
                // Finishing removes this screen from the back stack, so going back from the detail
                // screen skips it.
                activity.finish()

            }

            Status.ERROR -> {
                activity.hideLoading()
                // A non-empty message is shown directly; an empty message or a missing error both
                // end in the generic string.
                resource.error?.let {
                    if (!it.message.isNullOrEmpty()) {
                        CommonUtils.showToast(activity, it.message)
                    } else {
                        CommonUtils.showToast(
                            activity,
                            activity.getString(R.string.somethingWentWrong)
                        )
                    }
                } ?: CommonUtils.showToast(
                    activity,
                    activity.getString(R.string.somethingWentWrong)
                )
            }

            Status.NONE -> {}
        }
    }
}
