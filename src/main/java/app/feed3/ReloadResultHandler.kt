/*
 * Handles the result of a submit for MediaShareDialogFragment. On success it dismisses loading,
 * shows the toast_layout toast, closes the dialog and posts ReloadData(true) on the default
 * EventBus. An error dismisses loading and toasts a message, and LOADING shows loading.
 */
package app.feed3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.data.Resource
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

internal class ReloadResultHandler(private val fragment: MediaShareDialogFragment) :
    (Resource<Any?>) -> Unit {

    override fun invoke(it: Resource<Any?>) {

        when (it.status) {
            Resource.Status.SUCCESS -> {

                fragment.dismissLoading()

                val toast = Toast(fragment.context)
                toast.duration = Toast.LENGTH_SHORT

                val inflater =
                    fragment.requireContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                val view: View = inflater.inflate(R.layout.toast_layout, null)
                toast.view = view
                toast.show()

                fragment.dismiss()

                EventBus.getDefault().post(ReloadData(true))
            }

            Resource.Status.ERROR -> {
                fragment.dismissLoading()
                // Only a null error or a null message uses default_error_msg; an empty message is
                // passed to showToast as it is.
                val message = it.error?.message
                    ?: fragment.getString(R.string.default_error_msg)

                fragment.context?.let {
                    showToast(
                        it,
                        message
                    )
                }
            }

            Resource.Status.LOADING -> fragment.showLoading()
            else -> {}
        }
    }
}
