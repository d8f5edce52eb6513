/*
 * Turns Resource updates into page state. A sectionIndex of 0 handles a response whose result
 * carries id and isSubscribed; any other index reads the result as a string. In both branches,
 * loading calls show, and success or error calls dismiss. Success picks showStatusOne or
 * showStatusTwo. Error code 404 stays silent; other errors toast their message, or a generic
 * string if it is missing or empty.
 */
package app.evnebex

import androidx.lifecycle.Observer
import app.data.Resource
import app.feed.search.ClickListener
import app.text.StringUtils
import app.todo.ui.ClickDispatcher
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.EvneBex
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity

class EvneBexObserver(
    private val activity: EvneBexPageActivity,
        private val sectionIndex: Int
) : Observer<Any?> {
        override fun onChanged(value: Any?) {
        // A null or non-Resource value makes this cast throw, so the LiveData must only emit
        // Resource objects.
        val resource = value as Resource<*>

            // status ordinals: 0 = success, 1 = error, 2 = loading
            when (sectionIndex) {
                0 -> when (resource.status.ordinal) {

                    0 -> {
                        activity.dismiss()
                        // A null response or result skips every state change, leaving only the
                        // dismiss above.
                        val response = resource.data as ApiResponse<EvneBex>?
                        val landingResponse = response?.result
                        landingResponse?.let {
                            activity.extraText= it.id.toString()
                            // A null isSubscribed counts as not subscribed.
                            if (it.isSubscribed == true)
                            {
                                activity.showStatusTwo()
                                // The title's click handler is replaced on every success, so it
                                // always matches the status just shown.
                                activity.binding.title.setOnClickListener(ClickDispatcher(activity,10)
                                )
                            }
                            else{
                                activity.showStatusOne()
                                activity.binding.title.setOnClickListener(ClickListener(activity,9)
                                )
                            }
                        }
                    }
                    1 -> {
                        activity.dismiss()
                        // The dialog is already dismissed here, so a 404 ends with no toast at
                        // all.
                        if (resource.code == 404) return
                        if (resource.error != null) {
                            // Only null or zero-length messages fall back; a message of spaces is
                            // toasted as is.
                            if (resource.error?.message != null && resource.error?.message!!.isNotEmpty()
                            ) {
                                resource.error?.message?.let { showToast(activity, it) }
                            } else {
                                showToast(activity, activity.getString(R.string.msgEmptyError))
                            }
                        } else {
                            showToast(activity, activity.getString(R.string.msgEmptyError))
                        }
                    }

                    2 -> {
                        activity.show()
                    }

                }
                else -> when (resource.status.ordinal) {

                    0 -> {
                        activity.dismiss()
                        val response = resource.data as ApiResponse<*>?
                        val subscribed = response?.result
                        when {
                            // A result that is neither a String nor null makes this cast throw.
                            // Otherwise the text check alone picks between the two states.
                            StringUtils.contains(subscribed as String?, "Subscribed!", false) -> activity.showStatusTwo()
                            else -> activity.showStatusOne()
                        }
                    }
                    1 -> {
                        activity.dismiss()
                        // As in section 0, a 404 returns after dismissing, without a toast.
                        if (resource.code == 404) return
                        if (resource.error != null) {
                            if (resource.error?.message != null && resource.error?.message!!.isNotEmpty()
                            ) {
                                resource.error?.message?.let { showToast(activity, it) }
                            } else {
                                showToast(activity, activity.getString(R.string.msgEmptyError))
                            }
                        } else {
                            showToast(activity, activity.getString(R.string.msgEmptyError))
                        }
                    }
                    2 -> {
                        activity.show()
                    }
                }
            }
    }
}
