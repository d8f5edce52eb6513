/*
 * Opens a detail dialog for a tapped item, acting as a five-argument function that adapters can
 * call. Kind 0 shows a FeedItemFragment from a CourseListFragment host, passing each argument
 * under its own name. Other kinds show a JournalFragment2 from a JournalFragment host, with the
 * arguments moved to other keys.
 */
package app.observers

import android.os.Bundle
import app.feed.search.FeedItemFragment
import app.journal.JournalFragment
import app.journal.JournalFragment2

class DialogLauncher(private val host: Any, private val kind: Int) :
    (String?, String?, Boolean, String, String?) -> Unit {
    override fun invoke(
        id: String?,
        type: String?,
        isIlc: Boolean,
        name: String,
        image: String?
    ) {
        when (kind) {
            0 -> {
                val coursedetailsdialog = FeedItemFragment()
                val bundle = Bundle().apply {
                    putString("id", id)
                    putString("type", type)
                    putString("name", name)
                    putString("image", image)
                    putBoolean("isILC", isIlc)
                }
                coursedetailsdialog.arguments = bundle

                // host must be a CourseListFragment for kind 0 and a JournalFragment otherwise, or
                // this cast throws; requireActivity also throws if the fragment is detached.
                val fm = (host as CourseListFragment).requireActivity().supportFragmentManager
                // A newly built fragment has no tag yet, so getTag() returns null and the dialog
                // is added without one.
                coursedetailsdialog.show(fm, coursedetailsdialog.getTag())

            }
            else -> {
                // Here the parameters carry name, image and description
                val coursedetailsdialog = JournalFragment2()
                val bundle = Bundle().apply {
                    putString("id", id)
                    putString("name", type)
                    putString("image", name)
                    putString("description", image)
                    // isIlc is not passed in this branch, and isConf is fixed to true.
                    putBoolean("isConf", true)
                }
                coursedetailsdialog.arguments = bundle

                val fm = (host as JournalFragment).requireActivity().supportFragmentManager
                coursedetailsdialog.show(fm, coursedetailsdialog.getTag())

            }
        }
    }
}
