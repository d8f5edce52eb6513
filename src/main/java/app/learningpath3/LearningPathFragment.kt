/*
 * Shows a paged list of learning paths in one of two modes picked from the arguments: topic mode
 * lists paths for a tag name, and search mode lists results for the current query and filters.
 * Filter selections live in the activity-scoped LearningViewModel, are cleared when the view is
 * created, and are totalled into a FilterCount event. EventBus delivers ReloadData and
 * SearchEvent, which rebuild or re-query the list. resetPaging clears dataSubmitted before each
 * round, the data observers set it again, and maybeFetch hides loading once it and the other flags
 * allow.
 */
package app.learningpath3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.coursedetail.ScreenObserver as CourseDetailScreenObserver
import app.databinding.RecyclerRefreshBinding
import app.journal.CallbackAdapter
import app.learningpath2.LearningPathAdapter
import app.network.NetworkObserver
import app.observers.ClickHandler
import app.observers.ClickHandler2
import app.observers.CourseDetailCallback
import app.observers.ScreenObserver
import app.observers.ViewObserverLambda
import app.util.AppState
import app.util.CommonUtils
import userlist.LoadStateFooterFactory
import com.syrenor.upskill.model.FilterCount
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.SearchEvent
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@AndroidEntryPoint
class LearningPathFragment : AnnouncementsFragmentBase() {
    lateinit var learningPathAdapter: LearningPathAdapter
    /**
     * Set again when onResume forces a refresh; LearningPathListCallback clears it once a refresh
     * is no longer loading.
     */
    var refreshPending = true
    var topicPending = false
    var viewReady = false
    private var searchQuery = ""
    /**
     * Starts non-null, so a fragment with no arguments runs in topic mode; with arguments it takes
     * the isFromTopic entry, which is null when that key is missing and so selects search mode.
     */
    private var fromTopic: String? = "isFromTopic"
    /**
     * True once the current round has handed data to the adapter; maybeFetch needs it before
     * hiding loading.
     */
    var dataSubmitted = false
    private var tagName = ""
    val viewModel: LearningViewModel by activityViewModels()
    var binding: RecyclerRefreshBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart but removal only here, so events still arrive while the
        // fragment is stopped; both handlers return early when there is no view.
        EventBus.getDefault().unregister(this)
    }

    private fun setupRecycler() {
        learningPathAdapter = LearningPathAdapter(LearningPathListCallback(this, 0), CourseDetailCallback(this, 8))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = learningPathAdapter
        binding?.recyclerView?.adapter = learningPathAdapter.withLoadStateFooter(LoadStateFooterFactory { learningPathAdapter.retry() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is shared across the activity, so selections from an earlier screen are
        // dropped before the first count and query.
        viewModel.clearSelections()
        arguments?.let {
            tagName = (it.getString("tagName") as String?).toString() // Retrieve the string
            URLEncoder.encode(tagName, StandardCharsets.UTF_8.toString())
            fromTopic = it.getString("isFromTopic")
        }

        setupRecycler()

        binding?.swipeRefreshLayout?.setOnRefreshListener(CallbackAdapter(this, 2))
        binding?.errorLayout?.setOnClickListener(ClickHandler2(this, 13))
        if (fromTopic != null) {
            observeCategories()
            observePagingData()
            postFilterCount()
            val params = binding?.emptyLayout?.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so the empty layout sits 120 px below the top whatever the
            // screen density.
            params.setMargins(
                0,
                120,
                0,
                0
            )
            binding?.emptyLayout?.layoutParams = params
            binding?.bottomLayout?.setOnClickListener(ClickHandler(this, 8))
        } else {
            binding?.bottomLayout?.visibility = View.GONE
            viewModel.getFilterTags().observe(viewLifecycleOwner, ScreenObserver(this, 5))
            observeCategories()
            fetchData()
            postFilterCount()
        }
    }

    /**
     * Posts the total number of active filters, e.g. 2 categories, 1 level and 0 tags post
     * FilterCount(3).
     */
    private fun postFilterCount() {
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
        if (view == null) return
        // A new adapter is built before fetchData because fetchData attaches its load-state
        // listener to learningPathAdapter.
        setupRecycler()
        resetPaging()
        fetchData()
        postFilterCount()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onReceive(searchEvent: SearchEvent) {
        // The query is stored even when there is no view, so the next fetchData searches with it.
        searchQuery = searchEvent.query
        if (view == null) return
        binding?.recyclerView?.scrollToPosition(0)
        viewModel.searchLearningPaths(
            searchQuery,
            viewModel.selectedCategoryIds.toList(),
            viewModel.selectedLevelIds.toList(),
            viewModel.selectedTags.toList()
        )
            .observe(viewLifecycleOwner, ViewObserverLambda(this, 7))
    }

    companion object {
        /**
         * Empty true with error true shows the top and error layouts and hides content; empty true
         * with error false hides those two and shows content; empty false only hides the empty
         * layout and leaves the other three as they were.
         */
        fun LearningPathFragment.setLoadingState(
            showEmpty: Boolean,
            showError: Boolean
        ) {
            if (showEmpty) {
                binding?.emptyLayout?.visibility = View.VISIBLE
                if (showError) {
                    binding?.topLayout?.visibility = View.VISIBLE
                    binding?.errorLayout?.visibility = View.VISIBLE
                    binding?.contentLayout?.visibility = View.GONE
                } else {
                    binding?.topLayout?.visibility = View.GONE
                    binding?.errorLayout?.visibility = View.GONE
                    binding?.contentLayout?.visibility = View.VISIBLE
                }
            } else {
                binding?.emptyLayout?.visibility = View.GONE
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared as it is read, so one request triggers one reload.
        if (AppState.refreshNeeded) {
            AppState.refreshNeeded = false
            refreshPending = true
            resetPaging()
            learningPathAdapter.refresh()
        }
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        CommonUtils.isFlagged(state)
    }

    private fun observePagingData() {
        learningPathAdapter.addLoadStateListener(LearningPathListCallback(this, 1))
        resetPaging()
        binding?.bottomLayout?.visibility = View.VISIBLE
        viewModel.getLearningPathList(
            tagName,
            viewModel.selectedCategoryIds.toList(),
            viewModel.selectedLevelIds.toList()
        ).observe(viewLifecycleOwner) {
            // Each emission reopens the gate in maybeFetch before the page data reaches the
            // adapter.
            dataSubmitted = true
            learningPathAdapter.submitData(lifecycle, it)
        }
    }

    private fun observeCategories() {
        val categoryList: ArrayList<String> = ArrayList()
        categoryList.add("categories")
        categoryList.add("courselevels")
        viewModel.courseCategories(
            categoryList
        ).observe(viewLifecycleOwner, CourseDetailScreenObserver(this, 1))
    }

    private fun fetchData() {
        // Topic mode always reloads through observePagingData with the tag name, not the search
        // query.
        if (fromTopic != null) {
            observePagingData()
            return
        }
        learningPathAdapter.addLoadStateListener(LearningPathListCallback(this, 1))
        // toList copies the selections, so later changes to them do not alter this request.
        viewModel.searchLearningPaths(
            searchQuery,
            viewModel.selectedCategoryIds.toList(),
            viewModel.selectedLevelIds.toList(),
            viewModel.selectedTags.toList()
        )
            .observe(viewLifecycleOwner) { pagingData ->
                dataSubmitted = true
                learningPathAdapter.submitData(lifecycle, pagingData!!)
            }
    }

    /**
     * Starts a new paging round: the loading gate in maybeFetch waits for the next submitted data.
     */
    fun resetPaging() {
        dataSubmitted = false
    }

    /**
     * Hides loading once data has been submitted and viewReady is set. Search mode also needs
     * topicPending.
     */
    fun maybeFetch() {
        // Example: in search mode with viewReady and dataSubmitted true but topicPending false,
        // loading stays visible; in topic mode the same flags hide it.
        if (fromTopic != null) {
            if (viewReady && dataSubmitted) {
                hideLoading()
            }
        } else if (viewReady && topicPending && dataSubmitted) hideLoading()
    }
}
