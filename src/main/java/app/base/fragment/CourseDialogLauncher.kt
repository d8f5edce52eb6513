/*
 * Opens a FeedItemFragment dialog for a course by packing id, type, name, image and the isILC flag
 * into the dialog's arguments. The dialog is then shown on the host activity's
 * supportFragmentManager.
 */
package app.base.fragment

import android.os.Bundle
import app.feed.search.FeedItemFragment

class CourseDialogLauncher(private val fragment: AllCoursesFragment) : (String?, String?, Boolean?, String, String?) -> Unit {
    override fun invoke(id: String?, type: String?, isILC: Boolean?, name: String, image: String?) {
        val bundle = Bundle().apply {
            putString("id", id)
            putString("type", type)
            putString("name", name)
            putString("image", image)
            // isILC must be non-null; a null value throws before the dialog is shown.
            putBoolean("isILC", isILC!!)
        }
        val feedItemDialog = FeedItemFragment()
        feedItemDialog.arguments = bundle
        feedItemDialog.show(fragment.requireActivity().supportFragmentManager, feedItemDialog.tag)
    }
}
