/*
 * Observer for the mark-as-done request that SnippetClickListener starts. It calls
 * activity.dismiss() for loading, error and success alike. On error it also toasts the error
 * message, or the generic internal-error string when there is none.
 */
package app.feed.snippets

import app.data.Resource
import app.data.ResultStatus
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity

class ShowTodoErrorHandler(private val activity : SnippetDetailActivity ) : (Resource<*>) -> Unit {
    override fun invoke(resource : Resource<*>) {
        when (resource.status) {
            ResultStatus.LOADING -> {
                activity.dismiss()
            }

            ResultStatus.ERROR -> {
                activity.dismiss()

                // A null message and an empty message both fall back to LBL_INTERNAL_ERROR.
                val errorMessage = resource.error?.message
                if (!errorMessage.isNullOrEmpty()) {
                    showToast(activity, errorMessage)
                } else {
                    showToast(activity, activity.getString(R.string.LBL_INTERNAL_ERROR))
                }

            }

            ResultStatus.SUCCESS -> {
                activity.dismiss()

            }

            else -> {}
        }
    }
}
