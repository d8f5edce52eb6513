/*
 * Shows the course catalogue as a paged, filterable list with pull-to-refresh and a load-state
 * footer. Setup happens in onViewCreated, which picks between two flows based on the "isFromTopic"
 * argument. The topic flow builds its own Pager over TopicCourseDataSource for one tag. The normal
 * flow pages the view model's searchCourses results for the current query and filters. Filter
 * selections live in the activity-scoped LearningViewModel, shared with other screens. EventBus
 * events (SearchEvent, ReloadData) rebuild the list, but only while a view exists, because every
 * observer is tied to viewLifecycleOwner.
 */
package app.base.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coursedetail.ScreenObserver as CourseDetailScreenObserver
import app.course.adapter2.CoursePagingAdapter
import app.course.data.TopicCourseDataSource
import app.databinding.SwipeListBinding
import app.deeplink.CallbackAdapter
import app.listeners2.ClickDispatcher
import app.observers.ScreenObserver
import app.observers.ViewClickHandler
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FilterCount
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.SearchEvent
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory
import app.network.NetworkObserver

@AndroidEntryPoint
class AllCoursesFragment : HiltFragmentBaseX() {
    var binding: SwipeListBinding? = null
    /**
     * Assigned in setupRecyclerView, so onResume and reloadCourses must only run after
     * onViewCreated. A ReloadData event replaces this with a fresh adapter.
     */
    lateinit var allCoursesAdapter: CoursePagingAdapter
    var isFirstLoad = false
    var isViewReady = false
    /**
     * Set to true by the normal flow each time a PagingData page stream arrives. Read by
     * loadIfReady together with isViewReady.
     */
    var isDataLoaded = false
    val viewModel: LearningViewModel by activityViewModels()
    /**
     * Holds the latest SearchEvent query even when no view exists, so the next reloadCourses still
     * searches with it.
     */
    private var searchQuery = ""
    var shouldReload: Boolean = true
    /**
     * The non-null initial value means the topic flow runs if the fragment has no arguments at
     * all. When arguments exist, onViewCreated overwrites it with getString, which is null if the
     * key is absent.
     */
    private var fromTopicFlag: String? = "isFromTopic"
    private var tagName:String=""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.swipe_list, container, false)
        return binding?.root

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onStart, which checks isRegistered first so that
        // repeated onStart calls do not register twice.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers SearchEvent posts here by parameter type.
     */
    @Subscribe
    fun onReceive(searchEvent: SearchEvent) {
        searchQuery = searchEvent.query
        // Observing with viewLifecycleOwner needs a live view, so without one only the query is
        // kept.
        if (view == null) return
        binding?.recyclerView?.scrollToPosition(0)
        viewModel.searchCourses(
            searchQuery, viewModel.selectedCategoryIds.toList(), viewModel.selectedLevelIds.toList(),
            viewModel.selectedTags.toList()
        ).observe(viewLifecycleOwner, PagingSubmitAction(this, 1))
    }

    private fun setupRecyclerView() {
        allCoursesAdapter = CoursePagingAdapter(
            onCourseClick = LoadStateHandler(this, 0),
            onCourseAction = CourseDialogLauncher(this),
        )

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.adapter = allCoursesAdapter
        // Replaces the plain adapter with one that has a load-state footer; its retry callback
        // asks the adapter to retry the failed page load.
        binding?.recyclerView?.adapter = allCoursesAdapter.withLoadStateFooter(LoadStateFooterFactory { allCoursesAdapter.retry() })
    }

    override fun onResume() {
        super.onResume()
        if (AppState.refreshCourses) {
            // The shared flag is cleared before refreshing, so the refresh happens once per
            // request and not on every later resume.
            AppState.refreshCourses = false
            shouldReload = true
            showLoading()
            allCoursesAdapter.refresh()
        }
        Log.d("FileUtils", "onResume: ")
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        CommonUtils.handleNetworkState(state)
    }

    /**
     * Dismisses the loading indicator only when all flags for the active flow are set. The topic
     * flow needs isViewReady and isDataLoaded; the normal flow also needs isFirstLoad.
     */
    fun loadIfReady() {
        if (fromTopicFlag != null) {
            // If coming from a topic, only check if view is ready and list is prepared
            if (isViewReady && isDataLoaded) {
                dismissLoading()
            }
        } else {
            // Normal flow
            if (isFirstLoad && isViewReady && isDataLoaded) {
                dismissLoading()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the shared filter selections before any load, so the first query and the first
        // posted filter count start from fresh selections.
        viewModel.clearSelections()
        // BrowseFragment passes an empty Bundle, so getString("isFromTopic") returns null there
        // and the normal flow is chosen.
        arguments?.apply {
            tagName = (getString("tagName") as String?).toString()
            URLEncoder.encode(tagName, StandardCharsets.UTF_8.toString())
            fromTopicFlag = getString("isFromTopic")
        }
        setupRecyclerView()
        // Writes 0 under "show_browse_courses" asynchronously through apply.
        val editor = PreferencesHelper.preferences.edit()
        editor.putInt("show_browse_courses", 0)
        editor.apply()
        binding?.refreshLayout?.setOnRefreshListener(
            CallbackAdapter(
                this,
                9
            )
        )

        binding?.footerLayout?.setOnClickListener(
            ViewClickHandler(
                this,
                24
            )
        )
        if (fromTopicFlag != null) {
            loadFilters()
            postFilterCount()
            reloadCourses()
            binding!!.emptyLayout.layoutParams = (binding!!.emptyLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // setMargins takes pixels, so this 120 px top offset changes in size across screen
                // densities.
                setMargins(0, 120, 0, 0)  // (left, top, right, bottom)
            }
            binding?.rightLayout?.setOnClickListener(
                ClickDispatcher(
                    this,
                    4
                )
            )
        } else {
            binding?.rightLayout?.visibility = View.GONE
            viewModel.getFilterTags().observe(
                viewLifecycleOwner,
                ScreenObserver(this, 9)
            )
            loadFilters()
            reloadCourses()
            postFilterCount()
        }

    }


    private fun loadFilters() {
        val options = ArrayList<String>()
        options.add("categories")
        options.add("courselevels")
        viewModel.courseCategories(options).observe(viewLifecycleOwner, CourseDetailScreenObserver(this,4))
    }

    /**
     * While loading, the empty layout stays visible. hasItems decides whether the left and footer
     * layouts show, or the header layout shows instead. When not loading, only the empty layout is
     * hidden.
     */
    fun updateLoadingViews(isLoading: Boolean, hasItems: Boolean) {
        if (isLoading) {
            // Show loading state
            binding?.emptyLayout?.visibility = View.VISIBLE  // Ensure empty layout is visible
            if (hasItems) {
                binding?.leftLayout?.visibility = View.VISIBLE
                binding?.footerLayout?.visibility = View.VISIBLE
                binding?.headerLayout?.visibility = View.GONE
            } else {
                binding?.leftLayout?.visibility = View.GONE
                binding?.footerLayout?.visibility = View.GONE
                binding?.headerLayout?.visibility = View.VISIBLE
            }
        } else {
            binding?.emptyLayout?.visibility = View.GONE
        }
    }

    /**
     * Each call attaches one more load-state listener to the current adapter.
     */
    fun reloadCourses() {
        if (fromTopicFlag != null) {
            allCoursesAdapter.addLoadStateListener(LoadStateHandler(this, 1))
            showLoading()
            binding?.rightLayout?.visibility = View.VISIBLE
            val tag = tagName
            val categoryIds = viewModel.selectedCategoryIds.toList()
            val levelIds = viewModel.selectedLevelIds.toList()
            // The values are copied into locals so the pagingSourceFactory lambda captures this
            // call's tag and filters. Changing filters later needs another reloadCourses to take
            // effect.
            val repository = viewModel.repository
            Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = { TopicCourseDataSource(repository.service, tag, categoryIds, levelIds) }
            ).liveData.cachedIn(viewModel.viewModelScope)
                .observe(viewLifecycleOwner, PagingSubmitAction(this, 0))
        } else {
            allCoursesAdapter.addLoadStateListener(LoadStateHandler(this, 1))
            viewModel.searchCourses(
                searchQuery, viewModel.selectedCategoryIds.toList(), viewModel.selectedLevelIds.toList(),
                viewModel.selectedTags.toList()
            ).observe(viewLifecycleOwner) { pagingData ->
                isDataLoaded = true
                allCoursesAdapter.submitData(lifecycle, pagingData)
            }
        }
    }

    private fun postFilterCount() {

        // Posts the number of active filters. For example, 2 categories, 1 level and 0 tags give a
        // FilterCount of 3.
        EventBus.getDefault().post(
            FilterCount(
                viewModel.selectedCategoryIds.size+viewModel.selectedLevelIds.size+viewModel.selectedTags.size
            )
        )
    }

    @Subscribe
    fun onReceive(reloadData: ReloadData) {
        if (view == null) return
        // A new adapter is built first, so the reload submits into an adapter with no earlier
        // listeners or pages.
        setupRecyclerView()
        showLoading()
        reloadCourses()
        postFilterCount()
    }
}
