/*
 * Shows a paged list of announcements in a fragment, filtered by the "unread" argument.
 * onViewCreated builds the adapter for that filter, wires pull to refresh, the retry footer and
 * the load state listener, then streams the view model's paging data into the adapter. Each load
 * state change passes through observerAnnouncementLoadState to updateEmptyState, which shows or
 * hides the empty layout.
 */
package announcements.listing

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListScreenBinding3
import announcement.view.AnnouncementAdapter
import com.syrenor.upskill.R
import com.syrenor.upskill.view.announcements.activity.viewModel.AnnouncementListingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class AnnouncementListingFragment : MivaLioObserver() {
    /**
     * Null until onCreateView; every use goes through safe calls, so UI updates made without a
     * view do nothing.
     */
    var binding: ListScreenBinding3? = null
    var initialLoad = true
    var unreadType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListScreenBinding3.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onResume() {
        super.onResume()
        // adapterAnnouncement is assigned in onViewCreated, which runs before onResume, so this
        // reloads the list each time the screen returns.
        adapterAnnouncement.refresh()
    }

    private val viewModel: AnnouncementListingViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "unread" argument becomes "", which means the full list.
        unreadType = arguments?.getString("unread") ?: ""
        adapterAnnouncement = AnnouncementAdapter(unreadType)

        binding?.itemList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.itemList?.adapter = adapterAnnouncement
        binding?.refreshLayout?.setOnRefreshListener { refreshCourseList() }
        // Replaces the plain adapter set just above with one that adds a footer; the footer's
        // retry repeats the failed page load.
        binding?.itemList?.adapter =
            adapterAnnouncement.withLoadStateFooter(LoadStateFooterFactory { adapterAnnouncement.retry() })
        adapterAnnouncement.addLoadStateListener(this::observerAnnouncementLoadState)
        initView()
        Log.d("AnnouncemetFragment","loadFullData called")
        loadFullData()
    }

    private fun loadFullData() {
        // Collection is tied to the view's lifecycle, and collectLatest drops an unfinished
        // submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAnnouncementListing(unreadType).collectLatest { pagingData ->
                adapterAnnouncement.submitData(pagingData)
            }
        }
    }

    // Shows the empty layout; the message depends on the list filter ("unread" or "" for all).
    fun updateEmptyState(listFilterType: String, show: Boolean, unreadCountLoading: Boolean) {
        if (show) {
            binding?.emptyLayout?.visibility = View.VISIBLE
            // The unread text appears only when the third argument is true; with false, only the
            // empty layout becomes visible.
            if (listFilterType == "unread" && unreadCountLoading) {
                binding?.loadingLayout?.visibility = View.VISIBLE
                binding?.titleText?.text = context?.getString(R.string.thereIsNoUnreadCourse)
            }
            // Any filter other than "unread" or "" shows the empty layout with no title text.
            if (listFilterType == ""){
                binding?.loadingLayout?.visibility = View.VISIBLE
                binding?.titleText?.text = context?.getString(R.string.thereIsNoCourse)
            }

        } else {
            binding?.loadingLayout?.visibility = View.GONE
            binding?.emptyLayout?.visibility = View.GONE
        }
    }

    /** Starts with the empty and loading layouts hidden; the load state listener shows them. */
    private fun initView() {
        updateEmptyState(unreadType, false, false)
    }

    /** Pull to refresh: drops the spinner and reloads from the first page. */
    private fun refreshCourseList() {
        binding?.refreshLayout?.isRefreshing = false
        adapterAnnouncement.refresh()
    }

    /** Shows the empty layout once a load has finished without rows. */
    private fun observerAnnouncementLoadState(loadState: CombinedLoadStates) {
        // While the first page is loading, loaded is false, so both layouts are hidden. After it
        // finishes with 0 items, show and unreadCountLoading are both true.
        val loaded = loadState.refresh is LoadState.NotLoading
        updateEmptyState(unreadType, loaded && adapterAnnouncement.itemCount == 0, loaded)
    }

    lateinit var adapterAnnouncement: AnnouncementAdapter
}
