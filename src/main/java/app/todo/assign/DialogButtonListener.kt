/*
 * Click handler for the assign dialog: action 0 closes it, and any other action shows a lock toast
 * with the drop text if the fragment still has a context.
 */
package app.todo.assign

import com.syrenor.upskill.R
import app.util.CommonUtils
import android.view.View

class DialogButtonListener(
    private val fragment: AssignCourseDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.dismiss()
            else -> fragment.context?.let { context -> CommonUtils.showLockToast(context, 1, fragment.getString(R.string.drop)) }
        }
    }
}
