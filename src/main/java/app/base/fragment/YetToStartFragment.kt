/*
 * Shows the user's enrolled courses that have not been started as a paged list with
 * pull-to-refresh. It mirrors the in-progress list but has no browse prompt. onViewCreated binds a
 * CourseAdapter to the repository's yetToStart stream and attaches its load-state and swipe
 * callbacks, and updateViews then toggles the search bar, filter, header and footer. When onResume
 * starts a refresh, it marks refreshPending so that the next visible update zeroes the stored
 * yet-to-start count.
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
import app.deeplink.CallbackAdapter
import app.network.NetworkObserver
import app.observers.LiveDataCallback
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.viewmodel.YetToStartVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YetToStartFragment : BaseFragment() {

    var binding: ListRefreshBinding? = null
    private val viewModel: YetToStartVM by viewModels()
    var ready = true
    /**
     * Set by onResume just before adapter.refresh() and consumed by the first updateViews call
     * with show true.
     */
    private var refreshPending = false

    companion object {
        /**
         * With show false, only the search bar is hidden. With show true and data present, the
         * filter and footer are shown and the header is hidden. With no data, the header shows the
         * no-enrolled-courses message and both the filter and the footer are hidden. All view
         * access goes through the nullable binding, so calls made before onCreateView do nothing.
         */
        fun updateViews(fragment: YetToStartFragment, show: Boolean, hasData: Boolean) {
            if (show) {
                if (fragment.refreshPending) {
                    // Reset the stored yet-to-start badge count after a refresh
                    val editor = PreferencesHelper.preferences.edit()
                    editor.putInt("courses_yet_to_start", 0)
                    editor.apply()
                    fragment.refreshPending = false
                }
                fragment.binding?.searchBar?.visibility = View.VISIBLE
                if (hasData) {
                    fragment.binding?.filterLayout?.visibility = View.VISIBLE
                    fragment.binding?.footerLayout?.visibility = View.VISIBLE
                    fragment.binding?.headerLayout?.visibility = View.GONE
                } else {
                    fragment.binding?.emptyText?.text = fragment.getString(R.string.no_enrolled_courses)
                    fragment.binding?.filterLayout?.visibility = View.GONE
                    fragment.binding?.footerLayout?.visibility = View.GONE
                    fragment.binding?.headerLayout?.visibility = View.VISIBLE
                }
            } else {
                fragment.binding?.searchBar?.visibility = View.GONE
            }
        }
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        CommonUtils.isConnected(state)
        // showEmpty is true exactly when CommonUtils reports the state as connected.
        adapter.showEmpty = CommonUtils.isConnected(state)
    }

    /**
     * Built with false, where the in-progress list passes true. This one adapter receives the page
     * data, the load-state listener and refresh requests.
     */
    val adapter = CourseAdapter(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_refresh, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // OnGoingFragment checks and clears the same coursesChanged flag, so after a change only
        // the first of the two fragments to resume reloads.
        if (AppState.coursesChanged) {
            AppState.coursesChanged = false
            refreshPending = true
            showLoading()
            adapter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveDataCallback kind 11 shows the footer while refreshing, else ends the refresh and
        // sets the empty, loaded or error views.
        adapter.addLoadStateListener(LiveDataCallback(this, 11))
        // Loading is shown before any page arrives, and the load-state listener ends it.
        showLoading()
        // Requests the yetToStart status and leaves every other filter argument null.
        val data = viewModel.repository.getCourses("yetToStart", null, null, null, null)
            .cachedIn(viewModel.viewModelScope)
        // Observed with the view lifecycle, so this observer stops submitting pages once the view
        // is destroyed.
        data.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(lifecycle, pagingData)
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Without an item animator, refreshed or newly loaded rows appear without animation.
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.adapter = adapter
        // Pull-to-refresh reloads from the first page (CallbackAdapter kind 10).
        binding?.swipeRefresh?.setOnRefreshListener(CallbackAdapter(this, 10))
        // updateViews shows the footer only when there is data, and tapping it opens tab index 1.
        binding?.footerLayout?.setOnClickListener {
            AppState.openTab(AppState.TAB_INDEX_1)
        }
    }
}
