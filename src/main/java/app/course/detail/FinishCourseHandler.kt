/*
 * Observes the course-finish request. LOADING shows the loader, ERROR only hides it, and NONE is
 * ignored. SUCCESS hides the loader, shows a coordinator toast and notifies subscribers.
 */
package app.course.detail

import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FinishCourse
import com.syrenor.upskill.model.data.ReloadCourse
import com.syrenor.upskill.view.course.FeedbackActivity
import org.greenrobot.eventbus.EventBus

class FinishCourseHandler(private val activity: FeedbackActivity) :
    (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                activity.showLoading()
            }
            Resource.Status.ERROR -> activity.dismissLoading()
            Resource.Status.SUCCESS -> {
                activity.dismissLoading()
                CommonUtils.showCoordinatorToast(activity, activity.getString(R.string.submit_quiz_success))
                // FinishCourse and ReloadCourse are posted on the default EventBus, in that order,
                // before the activity finishes.
                EventBus.getDefault().post(FinishCourse(true))
                EventBus.getDefault().post(ReloadCourse(true))
                activity.finish()
            }
            Resource.Status.NONE -> {
            }
        }
    }
}
