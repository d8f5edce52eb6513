/*
 * Hosts a tabbed global search screen: a TabLayout on top and one child fragment at a time in the
 * content container, each child getting the current search text under "searchKey". selectedTab and
 * searchKey are the state the methods share: every open path sets selectedTab, SearchDone events
 * refresh searchKey, and onSaveInstanceState writes both so onViewCreated can reopen the same tab
 * with the same text after recreation. The results child reports tab requests back through
 * TabSelectionListener, which selectTab turns into a TabLayout selection.
 */
package com.syrenor.upskill.view.globalSearch.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ChangeText
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.model.data.UpdateReloadText
import com.syrenor.upskill.view.globalSearch.model.GlobalSearchViewModel
import app.databinding.TabsBaseBinding
import app.fragment.NetworkFragment
import app.globalsearch.GlobalSearchBookFragment
import app.globalsearch.GlobalSearchCourseFragment
import app.globalsearch.GlobalSearchFragment2
import app.globalsearch.SearchResultsFragment as GlobalSearchPodcastFragment
import app.globalsearch.GlobalSearchTabListener
import app.globalsearch.SearchEventFragment
import app.globalsearch.SearchQueryFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.AppState
import app.util.PreferencesHelper

class GlobalSearchFragment : NetworkFragment(),
    SearchResultsFragment.TabSelectionListener {
    private val viewModel: GlobalSearchViewModel by activityViewModels()
    lateinit var binding: TabsBaseBinding
    /**
     * Code of the tab whose child is showing; 0 is the results overview. It is saved under
     * "fragment" and switched on when restoring.
     */
    var selectedTab = 0
    /**
     * Search text handed to each child; every SearchDone event replaces it, and it is saved under
     * "search" and in preferences.
     */
    var searchKey: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.tabs_base, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No saved state means first creation. getString with a default gives "" when the key is
        // absent, but the safe call gives null when there are no arguments at all.
        if (savedInstanceState == null) {
            searchKey = arguments?.getString("searchKey", "")
            // The tab listener is added in both branches before any tab is selected in code.
            binding.tabLayout.addOnTabSelectedListener(GlobalSearchTabListener(this))
            openSearchResults(Bundle())
        } else {
            binding.tabLayout.addOnTabSelectedListener(GlobalSearchTabListener(this))
            val savedTab = savedInstanceState.getInt("fragment")
            val search = savedInstanceState.getString("search")
            // Posted only when a saved search exists, so other subscribers can restore their shown
            // text.
            search?.let { EventBus.getDefault().post(UpdateReloadText(it)) }
            selectTab(savedTab)
            // searchKey is assigned only after selectTab, so anything reading it during that
            // selection still sees the earlier value.
            searchKey = search
            val args = Bundle()
            // Each branch rebuilds the saved tab's child with the restored text. A code that
            // matches no branch leaves selectedTab at 0 and replaces nothing.
            when (savedTab) {
                0 -> {
                    openSearchResults(args)
                }
                AppState.QUERY -> {
                    selectedTab = AppState.QUERY
                    val queryFragment = SearchQueryFragment()
                    args.putString("searchKey", searchKey)
                    replaceChildFragment(queryFragment, args)
                }
                AppState.EVENTS -> {
                    selectedTab = AppState.EVENTS
                    val eventsFragment = SearchEventFragment()
                    args.putString("searchKey", searchKey)
                    replaceChildFragment(eventsFragment, args)
                }
                // 3 is the course tab (AppState.COURSE is the to-do course type, a String).
                3 -> {
                    selectedTab = 3
                    val courseFragment = GlobalSearchCourseFragment()
                    args.putString("searchKey", searchKey)
                    replaceChildFragment(courseFragment, args)
                }
                AppState.LEARNING -> {
                    openGlobalSearch(args)
                }
                AppState.BOOKS -> {
                    selectedTab = AppState.BOOKS
                    val bookFragment = GlobalSearchBookFragment()
                    args.putString("searchKey", searchKey)
                    replaceChildFragment(bookFragment, args)
                }
                AppState.PODCAST -> {
                    selectedTab = AppState.PODCAST
                    val podcastFragment = GlobalSearchPodcastFragment()
                    args.putString("searchKey", searchKey)
                    replaceChildFragment(podcastFragment, args)
                }
            }
        }
    }

    /**
     * Shows the learning child with the current searchKey and records AppState.LEARNING as the
     * open tab.
     */
    fun openGlobalSearch(args: Bundle) {
        val learningFragment = GlobalSearchFragment2()
        args.putString("searchKey", searchKey)
        replaceChildFragment(learningFragment, args)
        selectedTab = AppState.LEARNING
    }

    /**
     * Maps a tab code to its TabLayout position; for example, AppState.BOOKS selects position 5.
     * Code 0 has no branch, so nothing is selected for it, and a position with no tab returns
     * null, which the safe call skips.
     */
    override fun selectTab(item: Int) {
        when (item) {
            AppState.QUERY-> {
                val tab = binding.tabLayout.getTabAt(1)
                tab?.select()
            }
            AppState.EVENTS-> {
                val tab = binding.tabLayout.getTabAt(2)
                tab?.select()
            }

            // 3 is the course tab (AppState.COURSE is the to-do course type, a String).
            3 -> {
                val tab = binding.tabLayout.getTabAt(3)
                tab?.select()
            }
            AppState.LEARNING -> {
                val tab = binding.tabLayout.getTabAt(4)
                tab?.select()
            }
            AppState.BOOKS -> {
                val tab = binding.tabLayout.getTabAt(5)
                tab?.select()
            }
            AppState.PODCAST -> {
                val tab = binding.tabLayout.getTabAt(6)
                tab?.select()
            }
        }
    }
    /**
     * The listener is set right after commit, which only schedules the transaction, so the child
     * already has it when it is attached.
     */
    fun openSearchResults(args: Bundle) {
        val resultsFragment = SearchResultsFragment()
        args.putString("searchKey", searchKey)
        replaceChildFragment(resultsFragment, args)
        resultsFragment.tabListener = this
        selectedTab = 0
    }

    /**
     * Arguments are set before the transaction, while the fragment is not yet added; replace
     * removes whatever child the container held.
     */
    fun replaceChildFragment(fragment: Fragment, args: Bundle) {
        fragment.arguments = args
        childFragmentManager
            .beginTransaction()
            .replace(R.id.contentContainer, fragment)
            .commit()
    }

    /**
     * onStart runs each time the fragment becomes visible, and EventBus throws when a subscriber
     * registers twice, hence the check. Registration lasts until onDestroy, so events also arrive
     * while stopped.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    fun onReceive(event: ChangeText) {
        // Text changes need no handling here.
    }

    @Subscribe
    fun onReceive(event: SearchDone) {
       // Keeps searchKey current so later tab switches and saved state carry the newest query.
       searchKey = event.search
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("fragment", selectedTab)
        outState.putString("search", searchKey)
        // Also persisted to preferences under "search_value", which outlives the saved bundle.
        PreferencesHelper.putString("search_value", searchKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
