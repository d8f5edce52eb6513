/*
 * Handles learn-screen observer values by kind. A session replaces the fragment in frame_layout
 * with a session fragment built from the view model's arguments. A true flag reloads content, and
 * a status string containing "Not available" in any letter case shows an in-progress toast. Null
 * values are ignored in every branch.
 */
package app.learn

import app.dispatch.SessionFragment
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseSession
import com.syrenor.upskill.view.learn.LearnActivity

/**
 * kind picks the action: 0 shows a session, 1 reloads content, and any other value handles a status
 * message.
 */
class LearnObserverHandler(
        private val activity: LearnActivity,
        private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                (value as CourseSession?)?.let {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val sessionFragment = SessionFragment()
                    val bundle = activity.viewModel.createArguments()
                    bundle.putSerializable("session", it)
                    sessionFragment.arguments = bundle
                    transaction.replace(R.id.frame_layout, sessionFragment, "SessionFragment")
                    transaction.commit()
                }
            }
            1 -> {
                (value as Boolean?)?.let {
                    // False leaves the current content as it is.
                    if (it) {
                        activity.reloadContent()
                    }
                }
            }
            else -> {
                (value as String?)?.let {
                    // The match ignores case, so "not available yet" also shows the toast; any
                    // other message shows nothing.
                    if(!it.isNullOrEmpty() && it.contains("Not available", true)) {
                        CommonUtils.showToast(activity, activity.getString(R.string.message_in_progress))
                    }
                }
            }
        }

    }
}
