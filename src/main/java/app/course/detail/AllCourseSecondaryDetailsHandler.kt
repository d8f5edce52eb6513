/*
 * Handles the first-primary load started after enrollment. Once the secondaries arrive, it takes
 * the first secondary id and requests that secondary's full details, routing the result to
 * CourseDetailResultHandler. The course id comes from the activity, and the primary id comes from
 * construction.
 */
package app.course.detail

import android.util.Log
import app.course.data.CourseDetailsSuspend
import app.data.Resource
import app.data.Status
import app.data.callAPI
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.view.course.AllCourseDetailActivity

class AllCourseSecondaryDetailsHandler(
    val activity: AllCourseDetailActivity,
    val primaryId: String
) :
    (Resource<*>?) -> Unit {
    /**
     * A null resource does nothing.
     */
    override fun invoke(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    activity.dismissLoading()
                    val courseId = activity.course?.id
                    val secondaryResponse =
                        (it.data as ApiResponse<*>?)?.result as CourseSecondaryResponse?
                    val secondaryId = secondaryResponse?.secondaries?.firstOrNull()?.structureSecondaryId ?: return
                    // Logged under the "FileUtils" tag with the three ids used for the details
                    // request.
                    Log.d("FileUtils", "secondaryContentDetails:course $courseId")
                    Log.d("FileUtils", "secondaryContentDetails:primary $primaryId")
                    Log.d("FileUtils", "secondaryContentDetails:secondary $secondaryId")
                    // Precondition: the course id must be present, since !! throws on null;
                    // without a first secondary id no details are requested.
                    callAPI {
                        // The suspend object is built and invoked inside callAPI; the returned
                        // data is observed with the activity as lifecycle owner.
                        CourseDetailsSuspend(
                            activity.viewModel.repository,
                            courseId!!,
                            primaryId,
                            secondaryId!!
                        )()
                    }
                        .observe(
                            activity,
                            AllCourseDetailActivity.ObserverCallback(
                                CourseDetailResultHandler(
                                    activity,
                                    primaryId,
                                    secondaryId
                                )
                            )
                        )

                }
                // Errors only hide the indicator; no message is shown and no details are
                // requested.
                Status.ERROR -> {
                    activity.dismissLoading()
                }
                Status.LOADING -> {
                    activity.showLoading()
                }
                Status.NONE -> {}


            }
        }
    }
}
