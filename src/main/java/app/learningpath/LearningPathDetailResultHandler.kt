/*
 * Turns each Resource emission into updates on LearningPathDetailActivity; the handler holds no
 * state, and every change goes through the activity it was built with. LOADING shows the
 * indicator. SUCCESS hides it, writes the path name into the title, reveals the content and stores
 * the model on the activity. ERROR hides it and shows a toast, while NONE changes nothing.
 */
package app.learningpath

import android.view.View
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity

class LearningPathDetailResultHandler(
    private val activity: LearningPathDetailActivity
) : Function1<Resource<*>?, Unit> {
    override fun invoke(resource: Resource<*>?) {
        // A null emission is ignored, so the screen keeps whatever state it showed last.
        if (resource == null) return

        when (resource.status) {
            Status.LOADING -> {
                activity.showLoading()
            }

            Status.SUCCESS -> {
                activity.hideLoading()
                // The cast is unchecked. If data is null, the title's text is set to null, so it
                // shows empty, and the content layout is still made visible.
                val data = resource.data as ApiResponse<LearningPathDetailsModel>?
                activity.binding.titleText.text = data?.result?.name
                activity.binding.contentLayout.visibility = View.VISIBLE
                data?.let {
                    // learningPath is assigned only when data is non-null, and only after the
                    // title and content have been shown.
                    activity.learningPath = it.result!!
                }
            }

            Status.ERROR -> {
                activity.hideLoading()
                // There are three outcomes. A non-empty message is shown as is, an error with a
                // null or empty message falls back to the generic string, and a missing error
                // reaches the same fallback through the elvis branch.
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
