/*
 * Supplies a coroutine exception handler bound to an AssignmentDetailFragment. When a coroutine
 * that uses it throws, the stack trace is printed and a toast is shown. The toast uses the
 * exception's localized message, or the coming_soon string when there is none.
 */
package app.dispatch

import com.syrenor.upskill.R
import app.util.CommonUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(private val fragment: AssignmentDetailFragment) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        fragment.apply {
            exception.printStackTrace()
            CommonUtils.showToast(
                requireContext(),
                exception.localizedMessage ?: getString(R.string.coming_soon)
            )

        }

    }

}
