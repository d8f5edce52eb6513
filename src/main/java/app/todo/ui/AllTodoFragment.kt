package app.todo.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TodoAdapter
import app.adapter.TodoAdapter2
import app.base.activity.ResponseObserver
import app.data.Resource
import app.data.callAPI
import app.databinding.RefreshListBinding3
import app.observers.ViewObserverLambda
import app.todo.data.FilteredTodoQueryFactory
import app.util.AppState
import app.util.CommonUtils
import app.util.applyCompletionState
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.FilterParams
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.SearchEvent
import com.syrenor.upskill.model.TodoItem
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails
import com.syrenor.upskill.view.todo.alltodo.AllTodoVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class AllTodoFragment : AssignSnippetTodoCall(), TodoItemDialog.OnSuccessListener{

    /**
     * Nullable because it is set only in onCreateView; every access goes through ?. so calls made
     * without a view change nothing.
     */
    var binding: RefreshListBinding3? = null

    /**
     * lateinit: a new adapter is assigned on each setCompletedList call, and reading it before the
     * first call throws.
     */
    lateinit var completedTodoAdapter : TodoAdapter

    /**
     * Holds the coroutine that collects the completed pager, so a rebuild can cancel the earlier
     * collection before starting another.
     */
    private var completedJob: Job? = null

    /**
     * Scoped to the host activity, so viewModel.status, the selected course and topic ids and the
     * repository are shared with it rather than owned by this fragment.
     */
    val viewModel: AllTodoVM by activityViewModels()
    /**
     * Current search text; SearchEvent replaces it, and both the open and completed loads pass it
     * on.
     */
    var query: String = ""

    /**
     * Read from the "type" argument in onViewCreated; it is sent as the item-type filter and also
     * picks the empty-state title.
     */
    private var type = ""

    /**
     * Either "incomplete" or "completed"; header and bottom taps toggle it, and it is sent as the
     * status filter in every request.
     */
    var status = "incomplete"
    /**
     * Re-applied to openAdapter in onSuccess after a dialog action.
     */
    var openTodos: ArrayList<TodoItem> = ArrayList()
    var completedTodos: ArrayList<TodoItem> = ArrayList()

    var openAdapter: TodoAdapter2 = TodoAdapter2(
        onItemClick = { navigateToTodo(it) },
        onMoreClick = { showTodoActions(it) },
        todoType = "overdue"
    )

    var isFirstLoad = true

    /**
     * Adapter tagged "upcoming" for secondaryList, with the same click handlers as openAdapter.
     */
    var upcomingAdapter: TodoAdapter2 = TodoAdapter2(
        onItemClick = { navigateToTodo(it) },
        onMoreClick = { showTodoActions(it) },
        todoType = "upcoming"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching; the fragment container attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.refresh_list3, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart, but unregistering waits for onDestroy, so events still
        // arrive while stopped; the isRegistered check in onStart avoids a second registration on
        // restart.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The mode comes from viewModel.status, not from the local status field, and any value other
     * than "Open" or "Completed" is ignored. "Open" reloads with replace=true using the event's
     * priority and assigned lists.
     */
    @Subscribe
    fun onReceive(filterParams: FilterParams) {
        when (viewModel.status) {
            "Open" -> {
                status = "incomplete"
                loadOpenTodos(filterParams.priorityList.toList(),
                    filterParams.assignedList, true, query)
            }
            "Completed" -> {
                status = "completed"
                showLoading()
                setCompletedList()
            }
        }
    }

    @Subscribe
    fun onReceive(reloadData: ReloadData) {
        // refreshPage changes views, so it is posted to the UI thread; with no attached activity
        // nothing runs.
        activity?.runOnUiThread {
            refreshPage()
        }
    }

    private fun navigateToTodo(todoItem: TodoItem) {
        if (todoItem.type == AppState.EVENT) {
            val intent = Intent(activity, EventsDetailsActivity::class.java)
            intent.putExtra("eventId", todoItem.eventId.toString())
            intent.putExtra("todoId", todoItem.id.toString())
            intent.putExtra("fromTodo", true)
            startActivity(intent)
        } else if (todoItem.type == AppState.SNIPPET) {
            val intent = Intent(activity, SnippetDetailActivity::class.java)
            intent.putExtra("snippetId", todoItem.snippetId.toString())
            intent.putExtra("todoId", todoItem.id.toString())
            intent.putExtra("fromTodo", true)
            startActivity(intent)
        } else if (todoItem.type == AppState.COURSE) {
            val courseId = todoItem.courseId
            // Without a course id no fetch happens and the tap is ignored.
            if (!courseId.isNullOrEmpty()) {
                // Course items resume at the last-visited primary and secondary ids; observing
                // with viewLifecycleOwner stops callbacks once the view is destroyed.
                viewModel.fetchCourseDetail(
                    todoItem.courseId!!,
                    todoItem.lastVisitedStructurePrimaryId.toString(), todoItem.lastVisitedStructureSecondaryId.toString()
                ).observe(viewLifecycleOwner) { response: Resource<ApiResponse<CourseDetailResponse>>? ->
                    if (response != null) {
                        // LOADING shows the spinner; SUCCESS and ERROR both hide it, so every
                        // finished request clears the loading state.
                        when (response.status) {
                            Resource.Status.LOADING -> {
                                showLoading()
                            }
                            Resource.Status.SUCCESS -> {
                                hideLoading()
                                val apiResponse: ApiResponse<CourseDetailResponse>? = response.data
                                apiResponse?.result?.let {
                                    it.applyCompletionState()
                                }
                                if (apiResponse != null) {
                                    val course = apiResponse.result as CourseDetailResponse
                                    val primaryList = course.structurePrimaryList
                                    course.applyCompletionState()
                                    // Example: if the last-visited primary id matches the third
                                    // entry, position is 2. No match (-1) skips navigation
                                    // silently, as does a null or empty secondaries list or an
                                    // unmatched secondary id.
                                    val position = primaryList.indexOfFirst { it.id == todoItem.lastVisitedStructurePrimaryId.toString() }
                                    if (position > -1) {
                                        primaryList[position].secondaries?.let { secondaries ->
                                            if (secondaries.isNotEmpty()) {
                                                val secondaryPosition = secondaries.indexOfFirst { it?.structureSecondaryId == todoItem.lastVisitedStructureSecondaryId.toString() }
                                                if (secondaryPosition > -1) {
                                                    // The intent carries no extras. The lists, selected
                                                    // indexes, enrolment flag and course fields reach
                                                    // LearnActivity only through CourseDetailSingleton,
                                                    // so it is cleared and fully set before
                                                    // startActivity.
                                                    CourseDetailSingleton.clearData()
                                                    val intent = Intent(requireContext(), LearnActivity::class.java)
                                                    CourseDetailSingleton.setSecondaryData(secondaries)
                                                    CourseDetailSingleton.setPrimaryData(primaryList)
                                                    CourseDetailSingleton.selectedPosition = secondaryPosition
                                                    CourseDetailSingleton.groupPoition = position
                                                    CourseDetailSingleton.isEnrolled = true

                                                    CourseDetailSingleton.courseID = course.id
                                                    CourseDetailSingleton.courseStatus = course.status
                                                    CourseDetailSingleton.isCourseCompleted = course.isCourseCompleted
                                                    CourseDetailSingleton.courseName = course.name
                                                    CourseDetailSingleton.callingActivity = "AllFragment"
                                                    startActivity(intent)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            Resource.Status.ERROR -> {
                                hideLoading()
                                // Shows the server's message when one is present, otherwise the
                                // generic internet message.
                                val errorMessage = response.error?.message
                                if (!errorMessage.isNullOrEmpty()) {
                                    CommonUtils.showSimpleToast(requireContext(), response.error?.message)
                                } else {
                                    CommonUtils.showToast(requireContext(), getString(R.string.msg_internet))
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        } else if (todoItem.type == AppState.LEARNING_PATH) {
            val courseId = todoItem.courseId
            val primaryId = todoItem.primaryId
            val secondaryId = todoItem.secondaryId

            // loadCourseForTodo uses !! on all three ids, so this check keeps a missing id from
            // throwing there.
            if (!courseId.isNullOrEmpty() && !primaryId.isNullOrEmpty() && !secondaryId.isNullOrEmpty()) {
                loadCourseForTodo(todoItem)
            }
        } else if (todoItem.type == AppState.CHALLENGE) {
            val courseId = todoItem.courseId
            val primaryId = todoItem.primaryId
            val secondaryId = todoItem.secondaryId

            if (!courseId.isNullOrEmpty() && !primaryId.isNullOrEmpty() && !secondaryId.isNullOrEmpty()) {
                loadCourseForTodo(todoItem)
            }
        } else if (todoItem.type == AppState.TODO) {
            val intent = Intent(activity, TodoActivityDetails::class.java)
            intent.putExtra("todoId", todoItem.id.toString())
            startActivity(intent)
        }
    }

    /**
     * Same flow as the COURSE branch, except it matches the item's own primaryId and secondaryId
     * instead of the last-visited ones. Precondition: courseId, primaryId and secondaryId are
     * non-null, otherwise the !! calls throw NullPointerException.
     */
    fun loadCourseForTodo(todoItem: TodoItem) {

        viewModel.fetchCourseDetail(
            todoItem.courseId!!,
            todoItem.primaryId!!, todoItem.secondaryId!!
        ).observe(viewLifecycleOwner) { response: Resource<ApiResponse<CourseDetailResponse>>? ->
            if (response != null) {
                when (response.status) {
                    Resource.Status.LOADING -> {
                        showLoading()
                    }
                    Resource.Status.SUCCESS -> {
                        hideLoading()
                        val apiResponse: ApiResponse<CourseDetailResponse>? = response.data
                        apiResponse?.result?.let {
                            it.applyCompletionState()
                        }
                        if (apiResponse != null) {
                            val course = apiResponse.result as CourseDetailResponse
                            val primaryList = course.structurePrimaryList
                            course.applyCompletionState()
                            // Example: a primaryId equal to the first entry's id gives position 0,
                            // and the secondary is then searched only inside that entry.
                            val position = primaryList.indexOfFirst { it.id == todoItem.primaryId }
                            if (position > -1) {
                                primaryList[position].secondaries?.let { secondaries ->
                                    if (secondaries.isNotEmpty()) {
                                        val secondaryPosition = secondaries.indexOfFirst { it?.structureSecondaryId == todoItem.secondaryId }
                                        if (secondaryPosition > -1) {
                                            CourseDetailSingleton.clearData()
                                            val intent = Intent(requireContext(), LearnActivity::class.java)
                                            CourseDetailSingleton.setSecondaryData(secondaries)
                                            CourseDetailSingleton.setPrimaryData(primaryList)
                                            CourseDetailSingleton.selectedPosition = secondaryPosition
                                            CourseDetailSingleton.groupPoition = position
                                            CourseDetailSingleton.isEnrolled = true

                                            CourseDetailSingleton.courseID = course.id
                                            CourseDetailSingleton.courseStatus = course.status
                                            CourseDetailSingleton.isCourseCompleted = course.isCourseCompleted
                                            CourseDetailSingleton.courseName = course.name
                                            CourseDetailSingleton.callingActivity = "AllFragment"
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // Hidden before the toast, so a failed fetch never leaves the spinner
                        // showing.
                        hideLoading()
                        val errorMessage = response.error?.message
                        if (!errorMessage.isNullOrEmpty()) {
                            CommonUtils.showSimpleToast(requireContext(), response.error?.message)
                        } else {
                            CommonUtils.showToast(requireContext(), getString(R.string.msg_internet))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Passes the item and its type as serializable arguments and sets this fragment as the
     * listener, so onSuccess runs when the dialog reports success. The dialog uses the activity's
     * fragment manager.
     */
    private fun showTodoActions(todoItem: TodoItem) {
        val bundle = Bundle()
        bundle.putSerializable("todoItem", todoItem)
        bundle.putSerializable("type", todoItem.type)
        val dialog = TodoItemDialog().apply {
            successListener = this@AllTodoFragment
            arguments = bundle
        }
        dialog.show(requireActivity().supportFragmentManager, dialog.tag)
    }
    /**
     * Re-applies the held lists to both adapters after a dialog action.
     */
    override fun onSuccess() {
        upcomingAdapter.setItems(completedTodos)
        openAdapter.setItems(openTodos)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault()
                .register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to the empty default, so type is "" rather than null.
        type = arguments?.getString("type", "").toString()


        // Pull-to-refresh reloads whichever mode viewModel.status currently names.
        binding?.refreshLayout?.setOnRefreshListener {
            refreshPage()
        }
        binding?.headerLayout?.setOnClickListener {
            if (status == "incomplete") {
                status = "completed"
                showLoading()
                setCompletedList()
            } else {
                status = "incomplete"
                loadOpenTodos(viewModel.selectedCourseIds.toList(), viewModel.selectedTopicIds, false, query)
            }
        }

        binding?.primaryList?.run {
            layoutManager = LinearLayoutManager(context)
            // Fixed size tells the RecyclerView that item changes do not resize the list itself.
            setHasFixedSize(true)
            adapter = openAdapter
        }

        binding?.secondaryList?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = upcomingAdapter
        }

        // Same toggle as the header, so both areas switch the mode identically.
        binding?.bottomLayout?.setOnClickListener {
            if (status == "incomplete") {
                status = "completed"
                showLoading()
                setCompletedList()
            } else {
                status = "incomplete"
                loadOpenTodos(viewModel.selectedCourseIds.toList(), viewModel.selectedTopicIds, false, query)
            }
        }

        // Initial load: any status other than "Open" starts in completed mode.
        when (viewModel.status) {
            "Open" -> {
                status = "incomplete"
                loadOpenTodos(viewModel.selectedCourseIds.toList(), viewModel.selectedTopicIds, true, query)
            }
            else -> {
                status = "completed"
                showLoading()
                setCompletedList()
            }
        }
    }

    fun loadOpenTodos(
        priorityIds: List<Int>,
        assignedIds: Set<Int>,
        replace: Boolean,
        query: String
    ) {
        val owner = viewLifecycleOwnerLiveData.value ?: return
        // The repository call takes a list, so the assigned set is converted; the set rules out
        // duplicate ids.
        val assignedToIds = assignedIds.toList()
        callAPI { viewModel.repository.getFilteredTodo(type, status, priorityIds, assignedToIds,
            query
        )
        }.observe(owner, ResponseObserver(replace, this))
    }


    private fun refreshPage() {
        // Stops the pull-to-refresh spinner at once, before the reload finishes.
        binding?.refreshLayout?.isRefreshing = false
        when (viewModel.status) {
            "Open" -> {
                status = "incomplete"
                loadOpenTodos(viewModel.selectedCourseIds.toList(), viewModel.selectedTopicIds, true, query)
            }
            else -> {
                status = "completed"
                showLoading()
                setCompletedList()
            }
        }
    }

    /**
     * Rebuilds the completed list from scratch on every call: a new adapter, a new layout manager
     * and a new pager. The factory snapshots query, type, status and selections, so any later
     * change needs another call.
     */
    fun setCompletedList() {
        // Empty-state root hidden while the paged list loads.
        binding?.emptyState?.rootLayout?.visibility = View.GONE
        completedTodoAdapter = TodoAdapter(
            onItemClick = { navigateToTodo(it) }
        )

        binding?.emptyState?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.emptyState?.recyclerView?.adapter = completedTodoAdapter
        // The second assignment replaces the first, so the list shows the adapter wrapped with a
        // footer whose retry calls completedTodoAdapter.retry().
        binding?.emptyState?.recyclerView?.adapter = completedTodoAdapter.withLoadStateFooter(
            LoadStateFooterFactory { completedTodoAdapter.retry() }
        )

        binding?.rootLayout?.visibility = View.GONE
        binding?.toolbarLayout?.visibility = View.GONE

        // Cancels the earlier pager so only the newest adapter keeps collecting after a rebuild.
        completedJob?.cancel()
        // Runs in the view lifecycle scope, so collection ends with the view; viewLifecycleOwner
        // throws if no view exists, so callers must have a view.
        completedJob = viewLifecycleOwner.lifecycleScope.launch {
            // Pages hold 10 items with no placeholders. cachedIn(this) keeps loaded pages for this
            // coroutine's lifetime, and collectLatest abandons a submission still running when
            // newer paging data arrives.
            Pager(PagingConfig(10, enablePlaceholders = false),
                pagingSourceFactory = FilteredTodoQueryFactory(
                    viewModel.repository,
                    query,
                    type,
                    status,
                    viewModel.selectedCourseIds.toList(),
                    viewModel.selectedTopicIds.toList()
                )
            ).flow.cachedIn(this).collectLatest { completedTodoAdapter.submitData(it) }

        }
        // A listener is added to each new adapter, so rebuilt lists still report load states.
        completedTodoAdapter.addLoadStateListener(ViewObserverLambda(this, 19))
    }

    // Shows either the empty placeholder with a type-specific title, or the list again
    fun setEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            // Empty case: the scroll container, empty-state root and toolbar are hidden and
            // rootLayout is shown with a title for the current type.
            binding?.scrollContainer?.visibility = View.GONE

            binding?.emptyState?.rootLayout?.visibility = View.GONE
            binding?.rootLayout?.visibility = View.VISIBLE
            binding?.toolbarLayout?.visibility = View.GONE

            // A type with no matching case, such as "", leaves the current header title unchanged.
            when (type) {
                AppState.TYPE_ALL -> binding?.headerTitle?.setText(R.string.all)
                AppState.TODO -> binding?.headerTitle?.setText(R.string.todos)
                AppState.COURSE -> binding?.headerTitle?.setText(R.string.courses)
                AppState.SNIPPET -> binding?.headerTitle?.setText(R.string.snippets)
                AppState.EVENT -> binding?.headerTitle?.setText(R.string.events)
                AppState.LEARNING_PATH -> binding?.headerTitle?.setText(R.string.learning_paths)
                AppState.CHALLENGE -> binding?.headerTitle?.setText(R.string.challenges)
            }
        } else {
            // Non-empty case: refreshLayout and the toolbar are shown, and rootLayout is hidden.
            binding?.emptyState?.rootLayout?.visibility = View.GONE
            binding?.scrollContainer?.visibility = View.GONE
            binding?.refreshLayout?.visibility = View.VISIBLE

            binding?.rootLayout?.visibility = View.GONE
            binding?.toolbarLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the query, then reloads the active mode with replace=false. Unlike the other
     * completed paths, no loading indicator is shown first. Any status other than "Open" or
     * "Completed" only stores the query.
     */
    @Subscribe()
    fun onReceive(searchEvent: SearchEvent) {
        query = searchEvent.query
        if (viewModel.status == "Open") {
            status = "incomplete"
            loadOpenTodos(viewModel.selectedCourseIds.toList(), viewModel.selectedTopicIds, false, query)
        } else if (viewModel.status == "Completed"){
            status = "completed"
            setCompletedList()
        }
    }

}
