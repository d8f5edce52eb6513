/*
 * Lists instructor-led courses in a paged RecyclerView, either for one topic tag or for a
 * free-text search, filtered by the category, level and tag selections held in an activity-shared
 * LearningViewModel. onViewCreated reads the arguments to pick the mode and builds the adapter. In
 * search mode it also loads filter tags, filters and courses. Later changes arrive over EventBus:
 * a SearchEvent swaps the query, and a ReloadData rebuilds the adapter and reloads. Each new
 * course request first detaches observers from the previous LiveData kept in coursesData, so only
 * the newest result reaches the list.
 */
package app.observers

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.InstructorLedCourseAdapter
import app.databinding.RecyclerRefreshBinding2
import app.network.NetworkObserver
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FilterCount
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.SearchEvent
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import com.syrenor.upskill.view.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class CourseListFragment : HiltFragmentBase() {

    /**
     * Scoped to the activity, so selections outlive this fragment and are shared with other
     * fragments of the same activity; onViewCreated clears them for that reason.
     */
    val viewModel: LearningViewModel by activityViewModels()
    var binding: RecyclerRefreshBinding2? = null
    lateinit var allCoursesAdapter: InstructorLedCourseAdapter

    var searchQuery: String = ""
    /**
     * Each of these three starts false, and within this class only loadIfReady reads them; the
     * loading view is dismissed once all are true.
     */
    var categoriesReady = false
    var coursesReady = false
    var levelsReady = false
    var shouldRefresh = true
    /**
     * Non-null by default, so without arguments the fragment runs in topic mode. With arguments it
     * takes the isFromTopic value, and an absent key gives null, which selects search mode.
     */
    var topicArg: String? = "isFromTopic"
    var tagName: String = ""
    /**
     * Holds the last course LiveData requested, so the next request can detach its observers
     * before observing a new one.
     */
    private var coursesData: LiveData<*>? = null


    // Hides the loading indicator once all three loads have finished
    fun loadIfReady() {
        if (categoriesReady && coursesReady && levelsReady) {
            dismissLoading()
        }
    }

    companion object {
        @JvmStatic
        fun updateViewVisibility(host: CourseListFragment, isEmpty: Boolean, isWholeLoading: Boolean) {
            if (isEmpty) {
                host.binding?.emptyLayout?.visibility = View.VISIBLE
                if (isWholeLoading) {
                    host.binding?.footerLayout?.visibility = View.VISIBLE
                    host.binding?.progressLayout?.visibility = View.VISIBLE
                    host.binding?.contentLayout?.visibility = View.GONE
                } else {
                    host.binding?.footerLayout?.visibility = View.GONE
                    host.binding?.progressLayout?.visibility = View.GONE
                    host.binding?.contentLayout?.visibility = View.VISIBLE
                }
            } else {
                host.binding?.emptyLayout?.visibility = View.GONE
            }
        }
    }

    fun setupRecyclerView() {
        // Creates a new adapter on each call, so callers such as onReceive(ReloadData) start from
        // an empty list.
        allCoursesAdapter = InstructorLedCourseAdapter(
            CourseDataCallback(this, 0),
            DialogLauncher(this, 0)
        )

        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // This connects the adapter to the RecyclerView
        binding?.recyclerView?.adapter = allCoursesAdapter
        // Replaces the plain adapter just set with a wrapper that adds a load-state footer row;
        // the footer's retry asks allCoursesAdapter to retry its failed load.
        binding?.recyclerView?.adapter = allCoursesAdapter.withLoadStateFooter(
            footer = LoadStateFooterFactory { allCoursesAdapter.retry() }
        )
    }

    fun loadFilters() {
        // Both filter groups go in one request, and ResultObserver kind 0 receives the result for
        // as long as the view exists.
        val paramMap = arrayListOf<String>().apply {
            add("categories")
            add("courselevels")
        }
        viewModel.courseCategories(paramMap)
            .observe(viewLifecycleOwner, ResultObserver(this, 0))
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        CommonUtils.handleNetworkState(state)
    }

    fun observeCourses() {
        // Topic mode searches by tagName and shows the spinner and toolbar; search mode uses
        // searchQuery without showing loading. Each call adds another load-state listener to the
        // current adapter. The selections are passed as toList() copies, so later selection
        // changes don't alter this request.
        if (topicArg != null) {
            allCoursesAdapter.addLoadStateListener(LiveDataCallback(this, 0))
            showLoading()
            binding?.toolbarLayout?.visibility = View.VISIBLE
            coursesData?.removeObservers(viewLifecycleOwner)
            viewModel.searchInstructorLedCourses(
                tagName,
                viewModel.selectedCategoryIds.toList(),
                viewModel.selectedLevelIds.toList(),
                viewModel.selectedTags.toList()
            ).also { coursesData = it }.observe(viewLifecycleOwner) { PagingSubmitCallback(this, 0)(it) }
        } else {
            allCoursesAdapter.addLoadStateListener(LiveDataCallback(this, 0))
            coursesData?.removeObservers(viewLifecycleOwner)
            viewModel.searchInstructorLedCourses(
                searchQuery,
                viewModel.selectedCategoryIds.toList(),
                viewModel.selectedLevelIds.toList(),
                viewModel.selectedTags.toList()
            ).also { coursesData = it }.observe(viewLifecycleOwner) { PagingSubmitCallback(this, 1)(it) }
        }

    }


    /**
     * setupRecyclerView runs before observeCourses, so the new list and load-state listener attach
     * to a fresh adapter.
     */
    @Subscribe
    fun onReceive(reloadData: ReloadData) {

        setupRecyclerView();
        showLoading();
        observeCourses();
        postFilterCount();
    }


    fun postFilterCount() {
        // Posted only in search mode. The count sums every selection: for example, 2 categories, 1
        // level and 0 tags post 3.
        if (topicArg == null) {
            EventBus.getDefault().post(FilterCount(viewModel.selectedCategoryIds.size + viewModel.selectedLevelIds.size + viewModel.selectedTags.size))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_all_instructor_led_courses,
            container, false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onStart to onDestroy, so events still arrive while the fragment
        // is stopped.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(searchEvent: SearchEvent) {
        searchQuery = searchEvent.query;
        // Scrolls to the top first so the new query's results start at the first row. Each event
        // replaces the previous query's observer.
        binding?.recyclerView?.scrollToPosition(0);
        coursesData?.removeObservers(viewLifecycleOwner)
        viewModel.searchInstructorLedCourses(
            searchQuery,
            viewModel.selectedCategoryIds.toList(),
            viewModel.selectedLevelIds.toList(),
            viewModel.selectedTags.toList()
        ).also { coursesData = it }.observe(viewLifecycleOwner) { CourseDataCallback(this, 1)(it) };

    }

    override fun onResume() {
        super.onResume()
        // The shared flag is cleared before refreshing, so each request causes one refresh.
        // allCoursesAdapter is lateinit but is set in onViewCreated, which runs before onResume.
        if (AppState.shouldRefreshCourses) {
            AppState.shouldRefreshCourses = false
            shouldRefresh = true
            showLoading()
            allCoursesAdapter.refresh()
        }

        Log.d("FileUtils", "onResume: ")
    }

    override fun onStart() {
        super.onStart();
        // onStart runs again after every stop while the fragment stays registered, and EventBus
        // rejects a second register call for the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first because the activity-scoped view model may still hold another screen's
        // filter choices.
        viewModel.clearSelections();
        val bundle = arguments;
        if (bundle != null) {
            // A missing tagName key gives the text "null", not an empty string, since toString is
            // called on the nullable result.
            tagName = (bundle.getString("tagName") as String?).toString();
            URLEncoder.encode(tagName, StandardCharsets.UTF_8.toString())
            topicArg = bundle.getString("isFromTopic")
        }

        setupRecyclerView();

        val tab_id = HomeActivity.DEFAULT_TAB_INDEX
        if (HomeActivity.DEFAULT_TAB_INDEX == HomeActivity.DEFAULT_TAB_INDEX) {

            binding?.refreshLayout?.setOnRefreshListener(ListenerBridge(this, 0))
            binding?.progressLayout?.setOnClickListener(ClickHandler(this, 0))

        }
        // Topic mode loads filters and posts the count, but does not call observeCourses here.
        if (topicArg != null) {
            loadFilters()
            postFilterCount()

            // The cast requires emptyLayout to have margin layout params; the 120 top margin is in
            // pixels.
            val params = binding?.emptyLayout?.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.setMargins(
                0,
                120,
                0,
                0
            )
            binding?.emptyLayout?.layoutParams = params

            binding?.toolbarLayout?.setOnClickListener(ViewClickHandler(this, 0))

        } else {

            // Search mode hides the toolbar, observes filter tags through ScreenObserver, then
            // loads filters, courses and the count in that order.
            binding?.toolbarLayout?.visibility = View.GONE
            viewModel.getFilterTags().observe(
                viewLifecycleOwner,
                ScreenObserver(this, 0)
            );
            loadFilters();
            observeCourses();
            postFilterCount();

        }

    }


}
