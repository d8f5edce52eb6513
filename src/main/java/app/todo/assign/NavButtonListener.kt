/*
 * Click handler for the assign dialog: action 0 opens a date picker, and any other action submits
 * the assignment or, when no users are selected, outlines the selector in red.
 */
package app.todo.assign

import com.syrenor.upskill.R
import app.observers.CourseDetailCallback
import app.util.DialogHelper
import android.view.View

class NavButtonListener (
    private val fragment: AssignCourseDialogFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // DialogHelper reads its context from this static field, so it must be set before
                // showDatePicker is called.
                DialogHelper.mContext = fragment.requireActivity()
                DialogHelper.showDatePicker(CourseDetailCallback(fragment, 6))
            }
            else -> {
                if (fragment.selectedIds.size == 0) fragment.binding?.rowSelector?.flexLayout?.setBackgroundResource(R.drawable.rounded_low_radius_red_stroke) else fragment.assignCourse(fragment.buildAssignment())
            }
        }
    }
}
