/*
 * Shows a paged, filterable list of books with swipe-to-refresh, a retry footer and an empty or
 * error layout. onViewCreated reads the arguments, builds the adapter and then takes one of two
 * paths: when fromTopic is non-null it shows the frame and fills the list through
 * callEvneBexBooks, otherwise it observes filter tags and collects viewModel.browseBooks into the
 * adapter. Category, level and tag selections live in a view model scoped to the activity, so they
 * are shared with it. EventBus delivers SearchEvent and ReloadData to re-query or rebuild the
 * list, and postFilterCount reports the total number of selections.
 */
package app.book.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.book2.BrowseBookPagingAdapter
import app.databinding.RecyclerRefreshBinding3
import app.network.NetworkObserver
import app.observers.ClickHandler
import app.observers.ClickHandler2
import app.observers.CourseDetailCallback
import app.observers.LiveDataCallback
import app.observers.ScreenObserver
import app.coursedetail.ScreenObserver as CourseDetailScreenObserver
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FilterCount
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.SearchEvent
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class BookFragment : ImageScaleType() {

    // Shared with the hosting activity
    val viewModel: LearningViewModel by createViewModelLazy(
        LearningViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    lateinit var bookAdapter: BrowseBookPagingAdapter
    /**
     * Set in onCreateView, and every access goes through ?., so calls made before inflation change
     * nothing.
     */
    var binding: RecyclerRefreshBinding3? = null
    var isPageVisible = false
    var isLoaded = false
    /**
     * Becomes true on the first submitData call from either browseBooks collector, and loadIfReady
     * checks it.
     */
    var isDataSubmitted = false
    var needsRefresh = true
    var searchQuery = ""
    /**
     * A non-null value selects the topic path. onViewCreated overwrites it with the "isFromTopic"
     * argument, which is null when that key is absent, but with no arguments at all this non-null
     * default stays.
     */
    var fromTopic: String? = "isFromTopic"
    var tagName: String = ""

    /**
     * With show false only the empty container is hidden and the other containers keep their
     * state. Expanded shows the footer and bottom containers and hides the header, and collapsed
     * does the reverse.
     */
    fun setLayoutVisibility(show: Boolean, expanded: Boolean) {
        if (show) {

            binding?.emptyContainer?.visibility = View.VISIBLE
            if (expanded) {

                binding?.footerContainer?.visibility = View.VISIBLE
                binding?.bottomContainer?.visibility = View.VISIBLE
                binding?.headerContainer?.visibility = View.GONE
            } else {
                binding?.footerContainer?.visibility = View.GONE
                binding?.bottomContainer?.visibility = View.GONE
                binding?.headerContainer?.visibility = View.VISIBLE
            }
        } else {
            binding?.emptyContainer?.visibility = View.GONE
        }
    }


    fun loadIfReady() {
        // On the topic path page visibility is not required, and on the other path all three flags
        // must be true.
        if (fromTopic != null) {
            if (isDataSubmitted && isLoaded) {
                onDataLoaded()
            }
        } else {
            if (isPageVisible && isDataSubmitted && isLoaded) {
                onDataLoaded()
            }
        }
    }

    fun setupRecyclerView() {
        bookAdapter = BrowseBookPagingAdapter(LiveDataCallback(this, 7), CourseDetailCallback(this, 3))
        var linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.adapter = bookAdapter

        // This replaces the plain adapter set just above with the wrapper from
        // withLoadStateFooter, whose footer calls bookAdapter.retry().
        binding?.recyclerView?.adapter =  bookAdapter.withLoadStateFooter(LoadStateFooterFactory { bookAdapter.retry() })
    }

    fun loadFilters() {
        val includeList = ArrayList<String>()
        includeList.add("categories")
        includeList.add("courselevels")

        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed and this
        // must run after onCreateView.
        viewModel.courseCategories(includeList).observe(
            viewLifecycleOwner,
            CourseDetailScreenObserver(this, 2)
        )
    }

    fun loadItems() {
        if (fromTopic != null) {

            bookAdapter.addLoadStateListener { loadState ->

                // Show progress if either REFRESH or APPEND is loading
                val isLoading = loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading
                binding?.refreshLayout?.isRefreshing = isLoading

                val hasData = bookAdapter.itemCount > 0

                if (hasData) {
                    // If we already have data loaded, keep RecyclerView visible
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.message?.visibility = View.GONE
                    binding?.emptyContainer?.visibility = View.GONE
                } else {
                    // No data in list -> check if error occurred
                    val errorState = loadState.source.refresh as? LoadState.Error
                    if (errorState != null) {
                        binding?.message?.visibility = View.VISIBLE
                        binding?.emptyContainer?.visibility = View.VISIBLE
                        binding?.recyclerView?.visibility = View.GONE
                        binding?.footerContainer?.visibility = View.GONE
                        binding?.bottomContainer?.visibility = View.GONE
                        binding?.headerContainer?.visibility = View.GONE
                    }
                }
            }

            resetPaging()
            binding?.frame?.visibility = View.VISIBLE
            lifecycleScope.launch { callEvneBexBooks() } // fills paging data

        } else {


            bookAdapter.addLoadStateListener { loadState ->
                val isLoading = loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading
                binding?.refreshLayout?.isRefreshing = isLoading

                val hasData = bookAdapter.itemCount > 0

                // If we have data, always keep recyclerView visible
                if (hasData) {
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.message?.visibility = View.GONE
                    binding?.emptyContainer?.visibility = View.GONE
                } else if (loadState.source.refresh is LoadState.Error) {
                    binding?.message?.visibility = View.VISIBLE
                    binding?.emptyContainer?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.footerContainer?.visibility = View.GONE
                    binding?.bottomContainer?.visibility = View.GONE
                    binding?.headerContainer?.visibility = View.GONE
                }

            }

            lifecycleScope.launch {
                // The sets are copied with toList, so later selection changes need a new call.
                // collectLatest cancels a pending submitData when a newer PagingData arrives.
                viewModel.browseBooks(
                    searchQuery,
                    viewModel.selectedCategoryIds.toList(),
                    viewModel.selectedLevelIds.toList(),
                    viewModel.selectedTags.toList()
                ).collectLatest {
                    isDataSubmitted = true
                    bookAdapter?.submitData(it)
                }
            }
        }
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        CommonUtils.handleNetworkState(state)
    }

    /** Starts the list over: back to the top, with a refresh pending. */
    fun resetPaging() {
        needsRefresh = true
        binding?.recyclerView?.scrollToPosition(0)
    }

    /** Books and filters are in: the loader goes, and the empty state shows when there are no books. */
    fun onDataLoaded() {
        hideLoading()
        // Example: a load that returns no books gives setLayoutVisibility(true, true), which shows
        // the empty, footer and bottom containers and hides the header.
        if (bookAdapter.itemCount == 0) {
            setLayoutVisibility(true, true)
        } else {
            setLayoutVisibility(false, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart, so events can still arrive while the fragment is
        // stopped until this runs.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(searchEvent: SearchEvent) {
        // Scrolls to the top and starts a new query that pairs the new text with the current
        // selections.
        searchQuery = searchEvent.query
        binding?.recyclerView?.scrollToPosition(0)
        lifecycleScope.launch {
            viewModel.browseBooks(
                searchQuery,
                viewModel.selectedCategoryIds.toList(),
                viewModel.selectedLevelIds.toList(),
                viewModel.selectedTags.toList()
            ).collectLatest {
                isDataSubmitted = true
                bookAdapter.submitData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppState.refreshPending) {
            // Cleared before refreshing, so a single pending request triggers at most one reload.
            AppState.refreshPending = false
            needsRefresh = true
            resetPaging()
            // Reloads the list from its paging source, keeping the same query and filters.
            bookAdapter.refresh()
        }
        Log.d("FileUtils", "onResume: ")
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if an object registers twice, and onStart runs on every return to the
        // foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the view model is shared, this also clears any selections the activity holds
        // before the first query.
        viewModel.clearSelections()

        arguments?.let {
            // When the key is missing, toString on null gives the text "null", not an empty
            // string.
            tagName = (it.getString("tagName") as String?).toString()
            fromTopic = it.getString("isFromTopic")
        }

        setupRecyclerView()

        // Pulling down only stops the indicator and does not reload. The load-state listener turns
        // it back on while a load is running.
        binding?.refreshLayout?.setOnRefreshListener(
            OnRefreshListener { binding?.refreshLayout?.isRefreshing = false })


        binding?.bottomContainer?.setOnClickListener(View.OnClickListener {
            // While the bottom container is visible a tap collapses the layout, showing the header
            // and hiding the footer and bottom containers.
            if (binding?.bottomContainer?.visibility == View.VISIBLE) {
                setLayoutVisibility(true, false)
            } else {
                setLayoutVisibility(true, true)
            }
        })


        if (fromTopic != null) {
            loadFilters()
            loadItems()
            binding?.frame?.visibility = View.VISIBLE
            postFilterCount()
            val params = binding?.emptyContainer?.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so this top offset does not scale with screen density.
            params.setMargins(0, 120, 0, 0) // left, top, right, bottom
            binding?.emptyContainer?.layoutParams = params
            binding?.frame?.setOnClickListener(ClickHandler(this, 17))
        } else {
            binding?.frame?.visibility = View.GONE
            viewModel.getFilterTags().observe(
                viewLifecycleOwner,
                ScreenObserver(this, 8)
            )

            loadFilters()
            loadItems()
            postFilterCount()

        }
    }

    /**
     * Example: two categories, one level and no tags post FilterCount(3).
     */
    fun postFilterCount() {
        EventBus.getDefault().post(
            FilterCount(
                (viewModel.selectedCategoryIds.size +
                        viewModel.selectedLevelIds.size +
                        viewModel.selectedTags.size)
            )
        )
    }


    @Subscribe
    fun onReceive(reloadData: ReloadData) {
        // The new adapter is built first so that loadItems attaches its listener and submits data
        // to the adapter now on screen.
        setupRecyclerView()
        resetPaging()
        loadItems()
        postFilterCount()
    }
}
