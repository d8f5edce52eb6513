/*
 * Handles the Resource results of AddActivityFragment's save request: it shows progress while
 * loading, hides it on error and, on success, shows a "saved" toast, closes the screen and posts
 * ReloadData(true) so EventBus subscribers reload.
 */
package app.todo.assign

import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

class SaveResultHandler(
    private val fragment: AddActivityFragment
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // Unlike a nullable cast, a null result throws here.
        val resource = result as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.hideProgress()
                // Opened from a detail screen, the whole host activity is finished; otherwise only
                // the dialog is dismissed.
                if (fragment.isFromDetail) {
                    CommonUtils.showSimpleToast(fragment.requireContext(), fragment.getString(R.string.saved))
                    fragment.activity?.finish()
                } else {
                    CommonUtils.showSimpleToast(fragment.requireContext(), fragment.getString(R.string.saved))
                    fragment.dismiss()
                }
                fragment.dismiss()
                // Posted on every success, after the screen has been closed.
                EventBus.getDefault().post(ReloadData(true))
            }
            Status.LOADING -> fragment.showProgress()
            Status.ERROR -> fragment.hideProgress()
            else -> {}
        }
    }
}
