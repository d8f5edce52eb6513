/*
 * Retry and fallback click handler for the given results fragment: action 0 shows loading and,
 * when its searchQuery is non-null, reruns performSearch with it; any other action selects the
 * topics tab.
 */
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
            0 -> {
                fragment.showLoading()
                val query = fragment.searchQuery
                if (query != null) {
                    fragment.performSearch(query)
                }
            }
            else -> fragment.tabListener?.selectTab(AppState.SEARCH_TOPICS)
        }

    }
}
