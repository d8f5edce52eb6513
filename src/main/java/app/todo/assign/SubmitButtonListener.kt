/*
 * Click handler for the assign dialog's submit controls: action 0 submits when users are selected,
 * and any other action shows a lock toast with the assign_user text.
 */
package app.todo.assign

import com.syrenor.upskill.R
import app.util.CommonUtils
import android.view.View

class SubmitButtonListener(
    private val fragment: AssignCourseDialogFragment,
    private val action: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Nothing selected: mark the selector red instead of submitting
            0 -> if (fragment.selectedIds.size == 0) fragment.binding?.rowSelector?.flexLayout?.setBackgroundResource(R.drawable.rounded_low_radius_red_stroke) else fragment.assignCourse(fragment.buildAssignment())
            else -> fragment.context?.let { context -> CommonUtils.showLockToast(context, 1, fragment.getString(R.string.assign_user)) }
        }
    }
}
