/*
 * Click handler that switches the given results fragment to the programs tab for action 0 and to
 * the questions tab for any other action, through its tabListener when one is set.
 */
package app.globalsearch

import android.view.View
import app.util.AppState
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment as AllResultsFragment

internal class SearchTabClickListener(
    private val fragment: AllResultsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.tabListener?.selectTab(AppState.SEARCH_PROGRAMS)
            else -> fragment.tabListener?.selectTab(AppState.SEARCH_QUESTIONS)
        }

    }
}
