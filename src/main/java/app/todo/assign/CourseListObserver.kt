/*
 * Observer for the course search request on AddCourseFragment. On success it hides progress and
 * replaces the adapter's course list with the response result. On error it shows the server
 * message or a generic error text. Loading and any other status are ignored, and null values are
 * skipped.
 */
package app.todo.assign

import com.syrenor.upskill.R
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.model.ApiError
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SearchCourseItem

class CourseListObserver(private val fragment: AddCourseFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Resource<*>?)?.let {
            when (it.status.ordinal) {
                0 -> {
                    fragment.hideProgress()
                    (it.data as ApiResponse<*>?)?.let { response ->
                        val courses = response.result as ArrayList<SearchCourseItem>
                        // The result cast is unchecked, so elements are only type-checked when
                        // read; notifyDataSetChanged redraws everything because the list is
                        // replaced wholesale.
                        fragment.adapter?.apply {
                            this.courses = courses
                            notifyDataSetChanged()
                        }
                    }
                }
                // Unlike success, this branch leaves the progress indicator as it is.
                1 -> {
                    (it.error as? ApiError)?.let { error ->
                        if (error.message != null && error.message?.length != 0) {
                            CommonUtils.showToast(fragment.requireContext(), error.message)
                        } else {
                            CommonUtils.showToast(fragment.requireContext(), fragment.getString(R.string.error_response))
                        }
                    } ?: CommonUtils.showToast(fragment.requireContext(), fragment.getString(R.string.error_response))
                }
            }
        }
    }
}
