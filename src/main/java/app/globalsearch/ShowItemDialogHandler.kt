/*
 * Opens FeedItemFragment as a dialog for a result's id and type and passes the caller's fromGs
 * flag through its arguments.
 */
package app.globalsearch

import android.os.Bundle
import app.feed.search.FeedItemFragment
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment

class ShowItemDialogHandler(
    private val fragment: SearchResultsFragment
):(String,String, Boolean?)->Unit{
    override fun invoke(id: String, type: String, fromGs: Boolean?) {
        val bundle =  Bundle().apply {
            putString("id", id)
            putString("type", type)
            // fromGs must not be null; a null value throws NullPointerException here before any
            // dialog is created.
            putBoolean("fromGs",fromGs!!)
        }

        val feedItemFragment = FeedItemFragment().apply {
            arguments = bundle
        }

        feedItemFragment.show(fragment.requireActivity().supportFragmentManager, feedItemFragment.tag)
    }
}
