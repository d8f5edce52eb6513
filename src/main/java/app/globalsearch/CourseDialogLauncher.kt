/*
 * Opens a course detail dialog for a search fragment. It packs the course fields into an arguments
 * Bundle, attaches that Bundle to a new FeedItemFragment, and shows it through the host activity's
 * fragment manager.
 */
package app.globalsearch

import android.os.Bundle
import app.feed.search.FeedItemFragment

class CourseDialogLauncher(
    private val fragment: GlobalSearchCourseFragment
) {
    fun showCourseDialog(
        id: String,
        type: String,
        name: String?,
        image: String?,
        fromGs: Boolean,
        isIlc: Boolean
    ) {
        val args = Bundle().apply {
            putString("id", id)
            putString("type", "course")
            putString("name", name)
            putString("image", image)
            putBoolean("fromGs", fromGs)
            putBoolean("isILC", isIlc)
        }

        FeedItemFragment().apply {
            arguments = args
            show(fragment.requireActivity().supportFragmentManager, tag)
        }
    }
}
