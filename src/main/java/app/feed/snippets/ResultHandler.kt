/*
 * Turns a Resource result into UI feedback on the given fragment: it always dismisses the loading
 * indicator and, on error, shows a toast with the error message or a generic fallback text.
 */
package app.feed.snippets

import com.syrenor.upskill.R
import app.data.Resource
import app.util.CommonUtils

/**
 * As a function type, an instance can be passed wherever a (Resource<*>) -> Unit callback is
 * expected.
 */
class ResultHandler(private val fragment: SnippetsFragment) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            Resource.Status.LOADING -> {
                fragment.dismissLoading()
            }

            Resource.Status.SUCCESS -> {
                fragment.dismissLoading()
            }

            Resource.Status.ERROR -> {
                fragment.dismissLoading()
                // A null error, or a message that is null or empty, falls through to the generic
                // string.
                if (result.error != null && !result.error!!.message.isNullOrEmpty()) {
                    result.error!!.message?.let { message ->
                        fragment.context?.let { CommonUtils.showToast(it, message) }
                    }
                } else {
                    // A fragment that is not attached has no context, so no toast is shown.
                    fragment.context?.let {
                        CommonUtils.showToast(
                            it,
                            fragment.getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
