/*
 * Observes the feedback form request. LOADING shows the activity's loader, ERROR only hides it,
 * and SUCCESS stores the FeedbackForm result and shows the current question.
 */
package app.course.detail

import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.FeedbackForm
import com.syrenor.upskill.view.course.FeedbackActivity

class FeedbackFormHandler(private val activity: FeedbackActivity) :
    (Resource<ApiResponse<*>>) -> Unit {
    override fun invoke(resource: Resource<ApiResponse<*>>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                activity.showLoading()
            }
            Resource.Status.ERROR -> {
                activity.dismissLoading()
            }
            Resource.Status.SUCCESS -> {
                val apiResponse = resource.data
                // The form is stored even when null, but showCurrentQuestion runs only for a
                // non-null form. The loader is dismissed afterwards in both cases.
                activity.feedbackForm = apiResponse?.result as FeedbackForm?
                apiResponse?.let {
                    if ((apiResponse.result as FeedbackForm?) != null) {
                        activity.showCurrentQuestion()
                    }
                }
                activity.dismissLoading()
            }
            Resource.Status.NONE -> {
            }
        }
    }
}
