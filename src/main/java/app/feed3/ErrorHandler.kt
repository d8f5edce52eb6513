/*
 * Maps a Resource's status to the fragment's loading indicator and an error toast: SUCCESS and
 * LOADING both call hideLoading, ERROR hides it and toasts a message, and NONE does nothing.
 */
package app.feed3

import app.data.Resource
import app.util.showToast
import com.syrenor.upskill.R

internal class ErrorHandler(private val fragment: BaseFragment3) : (Resource<Any?>) -> Unit{

    override fun invoke(it: Resource<Any?>) {

        when (it.status) {

            Resource.Status.SUCCESS -> {
                fragment.hideLoading()
            }

            Resource.Status.ERROR -> {
                fragment.hideLoading()
                // A null error, or a null or empty message, falls back to default_error_msg.
                val message = when {
                    it.error == null -> fragment.getString(R.string.default_error_msg)
                    it.error?.message.isNullOrEmpty() -> fragment.getString(
                        R.string.default_error_msg
                    )
                    else -> it.error?.message
                }

                fragment.context?.let {
                    showToast(
                        it,
                        message
                    )
                }
            }

            Resource.Status.LOADING -> {
                fragment.hideLoading()
            }

            Resource.Status.NONE -> {
            }
        }
    }
}
