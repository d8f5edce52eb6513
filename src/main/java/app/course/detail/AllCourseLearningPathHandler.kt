/*
 * Decides where to go after loading learning-path details. Enrolled learners reach the
 * learning-path detail screen, everyone else reaches the learning-path screen, and failures show a
 * toast. The detail screen stays open underneath either destination.
 */
package app.course.detail

import android.content.Intent
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity

class AllCourseLearningPathHandler(
    val activity: AllCourseDetailActivity,
    val learningPathId:String?
    ) : (Resource<*>) -> Unit {
    /**
     * Unlike the other handlers here, the resource parameter is non-nullable.
     */
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                activity.showLoading()
            }
            Status.NONE -> {}
            Status.ERROR -> {
                activity.dismissLoading()
                val error = resource.error
                if (error != null) {
                    if (error.message == null || error.message!!.isEmpty())
                        CommonUtils.showToast(
                            activity,
                            activity.getString(R.string.learning_path_open_failed)
                        )
                    else
                        CommonUtils.showToast(activity, error.message)
                } else {
                    CommonUtils.showToast(activity, activity.getString(R.string.learning_path_open_failed))
                }
            }
            Status.SUCCESS -> {
                // A null response or result counts as not enrolled; data of another non-null type
                // would throw ClassCastException instead.
                val response = resource.data as ApiResponse<*>?
                val data = response?.result as LearningPathDetailsModel?
              if (data!=null && data.isEnrolled==true) {
                  // Comparing isEnrolled with true treats null the same as false.
                  val intent = Intent(activity, LearningPathDetailActivity::class.java)
                  intent.putExtra("learningPathName", data.name)
                  // Both branches pass the constructor's learningPathId, which may be null, not an
                  // id from the response.
                  intent.putExtra("learningPathId", learningPathId)
                  activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, LearningPathActivity::class.java)
                    intent.putExtra("learningPathId", learningPathId)
                    activity.startActivity(intent)
                }
                // The indicator is dismissed only after the next screen is launched.
                activity.dismissLoading()
            }
        }
    }
}
