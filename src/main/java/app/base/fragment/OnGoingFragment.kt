/*
 * Shows the user's in-progress courses as a paged list with pull-to-refresh. onViewCreated binds a
 * CourseAdapter to the repository's in_progress stream and attaches the adapter's load-state and
 * swipe callbacks. updateViews then switches the search bar, filter, header and footer for a given
 * fragment. When onResume starts a refresh, it sets refreshPending so that the next visible update
 * also zeroes the stored in-progress count.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.adapter2.CourseAdapter
import app.databinding.ListRefreshBinding
import app.listeners.Reloadable
import app.network.NetworkObserver
import app.observers.ListenerBridge
import app.observers.ViewObserverLambda
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.viewmodel.OnGoingVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnGoingFragment : FeedRemoteDataSource() {

    var binding: ListRefreshBinding? = null
    private val viewModel: OnGoingVM by viewModels()
    /**
     * Read from the withBrowseButton argument in onCreate. When it is true, the empty state turns
     * the footer into a browse prompt.
     */
    var showBrowseButton = false
    var ready = true
    /**
     * Only onResume sets this, just before adapter.refresh(). The next updateViews call with show
     * true consumes it once, so ordinary loads leave the stored count alone.
     */
    private var refreshPending = false

    companion object {
        var cachedHolder: Reloadable? = null

        /**
         * Kept static so that callers holding only the fragment can apply a load result. With show
         * false, the search bar is hidden. With show true, hasData chooses between the list layout
         * (filter and footer shown, header gone) and the empty layout (header shown with the empty
         * message, footer only as a browse prompt). Every view access is null-safe, so a call made
         * before onCreateView has set the binding changes nothing.
         */
        fun updateViews(fragment: OnGoingFragment, show: Boolean, hasData: Boolean) {
            if (show) {
                if (fragment.refreshPending) {
                    // Reset the stored in-progress badge count after a refresh
                    val editor = PreferencesHelper.preferences.edit()
                    editor.putInt("courses_in_progress", 0)
                    editor.apply()
                    fragment.refreshPending = false
                }

                fragment.binding?.searchBar?.visibility = View.VISIBLE
                if (hasData) {
                    fragment.binding?.filterLayout?.visibility = View.VISIBLE
                    fragment.binding?.footerLayout?.visibility = View.VISIBLE
                    fragment.binding?.headerLayout?.visibility = View.GONE
                } else {
                    fragment.binding?.emptyText?.text = fragment.getString(R.string.you_have_not_started_any_course_yet)
                    if (fragment.showBrowseButton) {
                        fragment.binding?.errorText?.text = fragment.getString(R.string.browse_courses)
                        fragment.binding?.footerLayout?.visibility = View.VISIBLE
                    } else {
                        fragment.binding?.footerLayout?.visibility = View.GONE
                    }
                    fragment.binding?.filterLayout?.visibility = View.GONE
                    fragment.binding?.headerLayout?.visibility = View.VISIBLE
                }
            } else {
                fragment.binding?.searchBar?.visibility = View.GONE
                // Nothing in this class sets the flag back, so after a hidden update any later
                // empty state of this instance hides the footer instead of offering browsing.
                fragment.showBrowseButton = false
            }
        }
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        CommonUtils.isConnected(state)
        // showEmpty is true exactly when CommonUtils reports the state as connected.
        adapter.showEmpty = CommonUtils.isConnected(state)
    }

    val adapter = CourseAdapter(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getBoolean returns false for a missing key, so the browse prompt stays off
            // unless the caller passes the argument.
            it.getBoolean("withBrowseButton").let { data ->
                showBrowseButton = data
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_refresh, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // YetToStartFragment also checks and clears this shared flag. Whichever of the two
        // fragments resumes first consumes a change, and the other one does not reload for it.
        if (AppState.coursesChanged) {
            // Set before adapter.refresh() so that the update following the reload sees it.
            refreshPending = true
            AppState.coursesChanged = false
            showLoading()
            adapter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewObserverLambda kind 16 shows the footer while refreshing, else ends the refresh and
        // sets the empty, loaded or error views.
        adapter.addLoadStateListener(ViewObserverLambda(this, 16))

        showLoading()
        // Requests the in_progress status and leaves every other filter argument null.
        val data = viewModel.repository.getCourses("in_progress", null, null, null, null)
            .cachedIn(viewModel.viewModelScope)
        // Observed with the view lifecycle, so no page data is submitted from this observer after
        // the view is destroyed.
        data.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(lifecycle, pagingData)
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Turning off item animations stops refreshed or newly loaded rows from animating in.
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.adapter = adapter
        // Pull-to-refresh reloads from the first page (ListenerBridge kind 14).
        binding?.swipeRefresh?.setOnRefreshListener(ListenerBridge(this, 14))
        // The footer opens tab index 1 whether it is showing the loaded list or the browse prompt.
        binding?.footerLayout?.setOnClickListener {
            AppState.openTab(AppState.TAB_INDEX_1)
        }
    }
}
