/*
 * Turns each state of a Resource into UI feedback on the learning path about screen. While loading
 * it shows an indicator; once done it dismisses the indicator, then either shows a success toast
 * and closes the activity or shows an error toast.
 */
package app.learningpath3

import app.data.Resource
import app.util.CommonUtils.showSimpleToast
import app.util.CommonUtils.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

class ApiResultHandler(private val fragment: LearningPathAboutFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                fragment.dismissLoading()
                // ReloadData(true) is posted on the default EventBus before finish(), so
                // subscribers can refresh.
                EventBus.getDefault().post(ReloadData(true))
                fragment.context?.showSimpleToast(fragment.getString(R.string.enrollment_requested))
                fragment.activity?.finish()
            }

            Resource.Status.ERROR -> {
                fragment.dismissLoading()
                // If the error or its message is null or empty, the toast uses the
                // unexpected_error string instead.
                if(resource.error?.message.isNullOrEmpty().not()) {
                    fragment.context?.showToast(resource.error?.message)
                }else{
                    fragment.context?.showToast(fragment.getString(R.string.unexpected_error))
                }
            }

            Resource.Status.LOADING -> {
                fragment.showLoading()
            }

            Resource.Status.NONE -> {}
        }
    }
}
