/*
 * Turns each Resource update from the learning path details request into changes on
 * LearningPathFragment2. Loading shows progress, success fills the adapter and shows the title,
 * and an error shows a toast. A null resource is ignored.
 */
package app.learningpath3

import android.view.View
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LearningPathDetailsModel
import kotlin.jvm.internal.Lambda

// Applies the loaded learning path details to the learning path screen
class LearningPathResultHandler(
    val fragment: LearningPathFragment2
) : Lambda<Unit>(1), Function1<Resource<ApiResponse<LearningPathDetailsModel>>?, Unit> {
    override fun invoke(resource: Resource<ApiResponse<LearningPathDetailsModel>>?) {
        if (resource != null) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    fragment.dismissProgress()
                    val data = resource.data
                    // A success with null data only dismisses progress and leaves the screen
                    // unchanged.
                    if (data != null) {
                        fragment.learningPath = data.result
                        // The adapter gets the same details object and is fully redrawn.
                        fragment.lp_adapter.details = fragment.learningPath
                        fragment.lp_adapter.notifyDataSetChanged()
                        fragment.binding.title.visibility = View.VISIBLE
                        // This handler only ever shows the footer and never hides it, so a footer
                        // that is already visible stays visible.
                        if (fragment.learningPath.isCompleted) {
                            fragment.binding.footer.visibility = View.VISIBLE
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    fragment.dismissProgress()
                    val error = resource.error
                    val activity = fragment.requireActivity()
                    // The server message is shown when present and non-empty; otherwise the
                    // generic network-issue string is used.
                    if (error != null && !error.message.isNullOrEmpty()) {
                        CommonUtils.showToast(activity, error.message)
                    } else {
                        CommonUtils.showToast(
                            activity,
                            fragment.getString(R.string.error_network_issue)
                        )
                    }
                }

                Resource.Status.LOADING -> fragment.showProgress()
                else -> {}
            }
        }
    }
}
