package app.globalsearch

import android.view.View
import app.util.AppState
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment as AllResultsFragment

internal class SearchRetryClickListener(
    private val fragment: AllResultsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // With a null query, loading is shown but no search runs.
            0 -> {
                fragment.showLoading()
                val it = fragment.searchQuery
                if (it != null) {
                    fragment.performSearch(it)
                }
            }
            else -> fragment.tabListener?.selectTab(AppState.SEARCH_TOPICS)
        }

    }
}
