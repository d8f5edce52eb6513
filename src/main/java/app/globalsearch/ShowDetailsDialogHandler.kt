/*
 * Opens FeedItemFragment as a dialog for a search result's id and type, using the activity
 * fragment manager of the given SearchResultsFragment.
 */
package app.globalsearch

import android.os.Bundle
import app.feed.search.FeedItemFragment
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment

class ShowDetailsDialogHandler(
    private val fragment: SearchResultsFragment
):(String,String, Boolean?)->Unit{
    override fun invoke(id: String, type: String, fromGs: Boolean?) {
        val bundle =  Bundle().apply {
            putString("id", id)
            putString("type", type)
            // Stored as true whatever fromGs value is passed in.
            putBoolean("fromGs",true)
        }

        val detailsDialog = FeedItemFragment().apply {
            arguments = bundle
        }

        detailsDialog.show(fragment.requireActivity().supportFragmentManager, detailsDialog.tag)
    }
}
