/*
 * Routes observer values for the learn screen by kind. Content and assignments are each shown by
 * replacing the fragment in frame_layout with one whose bundle comes from the view model, plus the
 * value under its own key. Null content or assignment values are skipped, and any other kind
 * triggers a content reload.
 */
package app.learn

import android.util.Log
import app.dispatch.AssignmentDetailFragment
import app.dispatch.ContentFragment
import app.util.AppState
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseAssignment
import com.syrenor.upskill.model.SecondaryContent
import com.syrenor.upskill.view.learn.LearnActivity

/**
 * kind picks the action: 0 shows content, 1 shows an assignment, and any other value reloads content.
 */
class LearnContentSwitcher(
        private val activity: LearnActivity,
        private val kind: Int
) :
     (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                (value as SecondaryContent?)?.let {
                    // Any earlier selected content and position are cleared before the new
                    // fragment is shown; -1 marks no selection.
                    AppState.selectedContent = null
                    AppState.selectedPosition = -1
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val contentFragment = ContentFragment()
                    val bundle = activity.viewModel.createArguments()
                    bundle.putSerializable("content", it)
                    contentFragment.arguments = bundle
                    // The tag lets the fragment be looked up later by name; commit schedules the
                    // replacement rather than applying it at once.
                    transaction.replace(R.id.frame_layout, contentFragment, "ContentFragment")
                    transaction.commit()
                }
            }
            1 -> {
                (value as CourseAssignment?)?.let {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    // The assignment path leaves AppState untouched, unlike the content path.
                    val assignmentFragment = AssignmentDetailFragment()
                    val bundle = activity.viewModel.createArguments()
                    bundle.putSerializable("assignment", it)
                    assignmentFragment.arguments = bundle
                    transaction.replace(R.id.frame_layout, assignmentFragment, "AssignmentFragment")
                    transaction.commit()
                }
            }
            else -> {
                // The value is cast only for the log message; the reload runs whether it is true,
                // false or null.
                Log.d("FileUtils", "setUpObserver: ${value as Boolean?}")
                activity.reloadContent()
            }
        }
    }
}
