/*
 * Opens FeedItemFragment as a dialog for a tapped search item. Which of the three host slots holds
 * a matching fragment decides the item type and the fromGs flag. Slots are tested in order and the
 * first match wins; callers fill unused slots with plain objects. If no slot matches, nothing is
 * shown.
 */
package app.globalsearch

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.feed.search.FeedItemFragment
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment

class ShowSearchDialogHandler (
    private val fragment: Any,         // For Global Search
    private val bookFragment: Any,     // For Books
    private val learningPathFragment: Any // For Learning Path
) : (
    String?,        // id
    String?,        // type (used only for general items)
    String?,        // name
    String?,        // image
    Boolean?,
    Boolean?
) -> Unit {

    override fun invoke(
        id: String?,
        type: String?,
        name: String?,
        image: String?,
        fromGs: Boolean?,
        isIlc: Boolean?
    ) {
        // Handle Global Search Fragment
        if (fragment is SearchResultsFragment) {
            // For global search the caller's type is kept and fromGs is forced to true.
            showItemDialog(
                fragmentManager = fragment.requireActivity().supportFragmentManager,
                id = id,
                type = type,
                name = name,
                image = image,
                fromGs = true
            )
        }
        // Handle Book Fragment
        else if (bookFragment is GlobalSearchBookFragment) {
            // The book and learning path branches replace type with a fixed value and need a
            // non-null fromGs; a null value throws NullPointerException.
            showItemDialog(
                fragmentManager = bookFragment.requireActivity().supportFragmentManager,
                id = id,
                type = "book",
                name = name,
                image = image,
                fromGs = fromGs!!
            )
        }
        // Handle Learning Path Fragment
        else if (learningPathFragment is GlobalSearchFragment2) {
            showItemDialog(
                fragmentManager = learningPathFragment.requireActivity().supportFragmentManager,
                id = id,
                type = "learning_path",
                name = name,
                image = image,
                fromGs = fromGs!!
            )
        }
    }

    private fun showItemDialog(
        fragmentManager: FragmentManager,
        id: String?,
        type: String?,
        name: String?,
        image: String?,
        fromGs: Boolean
    ) {
        val bundle = Bundle().apply {
            putString("id", id)
            putString("type", type)
            putString("name", name)
            putString("image", image)
            putBoolean("fromGs", fromGs)
            // The dialog always receives isILC as false.
            putBoolean("isILC", false)
        }

        val feedItemFragment = FeedItemFragment().apply {
            arguments = bundle
        }

        feedItemFragment.show(fragmentManager, feedItemFragment.tag)
    }
}
