/*
 * Feeds the secondaries of one primary into the activity's primary adapter as a load progresses,
 * toggling the loading indicator around it.
 */
package app.course.detail

import app.data.Resource
import app.data.Status
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.view.course.AllCourseDetailActivity

/**
 * Fills primaryAdapter with the secondaries of a primary. An empty result or an error still sets an
 * empty list for primaryId.
 */
class AllCourseSecondaryResultHandler(
    val activity: AllCourseDetailActivity,
    val primaryId : String
) :
    (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        // A null resource is ignored.
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    // The indicator is dismissed before the result is checked, so it hides even
                    // when the result is null.
                    activity.dismissLoading()
                    // A null result leaves primaryAdapter untouched, unlike ERROR.
                    val response = (it.data as ApiResponse<*>?)?.result as CourseSecondaryResponse?
                    response?.let { secondaryResponse ->
                        if (secondaryResponse.secondaries != null && secondaryResponse.secondaries!!.isNotEmpty())
                            // A non-empty list is filed under the response's structurePrimaryId,
                            // while the empty fallback uses this handler's primaryId.
                            activity.primaryAdapter?.setSecondaryItems(
                                secondaryResponse.structurePrimaryId,
                                secondaryResponse.secondaries
                            )
                        else
                            activity.primaryAdapter?.setSecondaryItems(primaryId, arrayListOf())
                    }
                }
                Status.ERROR -> {
                    activity.dismissLoading()
                    // Failure stores an empty list for primaryId, the same as an empty success.
                    activity.primaryAdapter?.setSecondaryItems(primaryId, arrayListOf())
                }
                Status.LOADING -> {
                    // Loading shows the indicator without touching the adapter.
                    activity.showLoading()
                }
                Status.NONE -> {}


            }
        }
    }
}
