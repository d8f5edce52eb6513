/*
 * Routes tab selections in the global search screen to the host fragment. Most tabs build a new
 * child fragment, pass it the host's current searchKey in a fresh Bundle and record the tab as
 * selectedTab. Position 0 and the learning-paths tab instead hand an empty Bundle to methods on
 * the host.
 */
package app.globalsearch

import android.os.Bundle
import app.util.AppState
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.view.globalSearch.fragments.GlobalSearchFragment

class GlobalSearchTabListener(fragment: GlobalSearchFragment) : TabLayout.OnTabSelectedListener {

    private val fragment = fragment

    /**
     * Empty, so tapping the tab that is already selected neither rebuilds nor reloads its
     * fragment.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val data = Bundle()
        // A null tab gives a null position, which matches no branch, so nothing happens.
        val position = tab?.position
        // when takes the first matching branch, so if any AppState tab constant equals 0, the
        // literal 0 branch handles it.
        when (position) {
            0 -> {
                fragment.openSearchResults(data)
            }
            AppState.TAB_COURSE -> {
                val courseFragment = GlobalSearchCourseFragment()
                data.putString("searchKey", fragment.searchKey)
                fragment.replaceChildFragment(courseFragment, data)
                fragment.selectedTab = AppState.TAB_COURSE
            }
            AppState.TAB_EVENT -> {
                val searchEventFragment = SearchEventFragment()
                data.putString("searchKey", fragment.searchKey)
                fragment.replaceChildFragment(searchEventFragment, data)
                fragment.selectedTab = AppState.TAB_EVENT
            }
            AppState.TAB_ONLINE_WORKSHOP -> {
                val queryFragment = SearchQueryFragment()
                data.putString("searchKey", fragment.searchKey)
                fragment.replaceChildFragment(queryFragment, data)
                fragment.selectedTab = AppState.TAB_ONLINE_WORKSHOP
            }
            AppState.TAB_LEARNING_PATHS -> {
                // This branch and the 0 branch leave selectedTab unchanged and pass a Bundle with
                // no searchKey.
                fragment.openGlobalSearch(data)
            }
            AppState.TAB_BOOKS -> {
                val bookFragment = GlobalSearchBookFragment()
                data.putString("searchKey", fragment.searchKey)
                fragment.replaceChildFragment(bookFragment, data)
                fragment.selectedTab = AppState.TAB_BOOKS
            }
            AppState.TAB_DOUBTS -> {
                val searchResultsFragment = SearchResultsFragment()
                data.putString("searchKey", fragment.searchKey)
                fragment.replaceChildFragment(searchResultsFragment, data)
                fragment.selectedTab = AppState.TAB_DOUBTS
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
