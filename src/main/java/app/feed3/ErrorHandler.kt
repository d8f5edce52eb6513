package app.feed3

import app.data.Resource
import app.util.showToast
import com.syrenor.upskill.R

/**
 * Every state hides the loading indicator, LOADING included. Only ERROR also shows a toast.
 */
internal class ErrorHandler(private val sf3RepositoryCapabilityfFragment: BaseFragment3) : (Resource<Any?>) -> Unit{

    override fun invoke(it: Resource<Any?>) {

        when (it.status) {

            Resource.Status.SUCCESS -> {
                sf3RepositoryCapabilityfFragment.hideLoading()
            }

            Resource.Status.ERROR -> {
                sf3RepositoryCapabilityfFragment.hideLoading()
                // A null error, or a null or empty message, falls back to default_error_msg.
                val message = when {
                    it.error == null -> sf3RepositoryCapabilityfFragment.getString(R.string.default_error_msg)
                    it.error?.message.isNullOrEmpty() -> sf3RepositoryCapabilityfFragment.getString(
                        R.string.default_error_msg
                    )
                    else -> it.error?.message
                }

                sf3RepositoryCapabilityfFragment.context?.let {
                    showToast(
                        it,
                        message
                    )
                }
            }

            Resource.Status.LOADING -> {
                sf3RepositoryCapabilityfFragment.hideLoading()
            }

            Resource.Status.NONE -> {
            }
        }
    }
}
