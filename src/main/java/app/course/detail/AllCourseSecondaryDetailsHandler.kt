package app.course.detail

import android.util.Log
import app.course.data.CourseDetailsSuspend
import app.data.Resource
import app.data.Status
import app.data.callAPI
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.view.course.AllCourseDetailActivity

/**
 * Takes the secondaries of primaryId and requests details for the first one.
 * CourseDetailResultHandler handles the result.
 */
class AllCourseSecondaryDetailsHandler(
    val activity: AllCourseDetailActivity,
    val primaryId: String
) :
    (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    activity.dismissLoading()
                    val course = activity.course?.id
                    val secondaryId =
                        (it.data as ApiResponse<*>?)?.result as CourseSecondaryResponse?
                    val sId = secondaryId?.secondaries?.firstOrNull()?.structureSecondaryId ?: return
                    Log.d("FileUtils", "secondaryContentDetails:course $course")
                    Log.d("FileUtils", "secondaryContentDetails:primary $primaryId")
                    Log.d("FileUtils", "secondaryContentDetails:secondary $sId")
                    // Precondition: the course id must be present, since !! throws on null;
                    // without a first secondary id no details are requested.
                    callAPI {
                        CourseDetailsSuspend(
                            activity.viewModel.repository,
                            course!!,
                            primaryId,
                            sId!!
                        )()
                    }
                        .observe(
                            activity,
                            AllCourseDetailActivity.ObserverCallback(
                                CourseDetailResultHandler(
                                    activity,
                                    primaryId,
                                    sId
                                )
                            )
                        )

                }
                // On error only the loading view is dismissed and no message is shown.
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
