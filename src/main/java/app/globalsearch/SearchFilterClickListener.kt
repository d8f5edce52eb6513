/*
 * Click handler that maps its action number to a tab on the given results fragment's tabListener:
 * 0 picks documents, 1 snippets, any other value courses; nothing happens while tabListener is
 * null.
 */
package app.globalsearch

import android.view.View
import app.util.AppState
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment as AllResultsFragment

internal class SearchFilterClickListener(
    private val fragment: AllResultsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.tabListener?.selectTab(AppState.SEARCH_DOCUMENTS)
            1 -> fragment.tabListener?.selectTab(AppState.SEARCH_SNIPPETS)
            else -> fragment.tabListener?.selectTab(AppState.SEARCH_COURSES)
        }

    }
}
