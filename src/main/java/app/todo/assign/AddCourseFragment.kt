package app.todo.assign

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CourseSearchAdapter
import app.data.Resource
import app.data.Status
import app.data.callAPI
import app.databinding.CheckBoxListBinding
import app.hilt.entrypoints.DialogShowListener
import app.feed.search.ClickListener
import app.observers.ResultObserver
import app.observers.ViewObserverLambda
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SearchCourseItem
import com.syrenor.upskill.view.course.FunctionObserver
import com.syrenor.upskill.view.todo.viewmodel.AddCourseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCourseFragment : BaseDialogFragment() {
    /**
     * Set in onCreateView; every use goes through ?., so calls made before inflation do nothing.
     */
    var binding: CheckBoxListBinding? = null
    val viewModel: AddCourseViewModel by viewModels()
    var adapter: CourseSearchAdapter? = null
    /**
     * Set by the adapter's row callback and null until a row is tapped, so courseId stays null
     * until then.
     */
    var selectedCourse: SearchCourseItem? = null
    var todoId: String? = null
    var courseName: String? = null
    var courseId: String? = null
    /**
     * Nullable because getBoolean is reached through arguments?., which gives null when no bundle
     * was passed; the == true check below treats null like false.
     */
    var isEditTodo: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate because the style must be set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.check_box_list, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseName = arguments?.getString("courseName")
        isEditTodo = arguments?.getBoolean("isEditTodo", false)
        todoId = arguments?.getString("todoId")

        // A dialog holds a single show listener, so this replaces the DialogShowListener set in
        // onCreateDialog; the view is created before the dialog is shown, so the sheet opens
        // expanded.
        dialog?.setOnShowListener( ExpandOnShowListener(this))
        binding?.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> binding?.container?.visibility = View.VISIBLE }
        binding?.container?.setOnClickListener { hideKeyboard() }
        binding?.subtitleText?.setOnClickListener { dismiss() }
        // Validates the course and due date and posts the AddCourseModel to courseLiveData.
        binding?.footerText?.setOnClickListener(ClickListener(this, 6))
        // The due date comes from the date picker (CourseDetailCallback 5 fills actionText).
        binding?.actionText?.setOnClickListener(app.listeners2.ClickDispatcher(this, 16))

        // LiveData delivers every set value, even an unchanged "Assign", so tapping a second row
        // still refreshes courseId here.
        viewModel.titleLiveData.observe(viewLifecycleOwner, Observer { title: String? ->
            binding?.footerText?.text = title
            courseId = selectedCourse?.id
        })
        // A posted model is sent as a new to-do, or as the edit of todoId.
        viewModel.courseLiveData.observe(viewLifecycleOwner, FunctionObserver(ViewObserverLambda(this, 23)))
        binding?.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { view, focus -> if (focus) view.requestFocus() }
        // Attached before the edit-mode setText below, so prefilling courseName also runs a search
        // for that name.
        binding?.editText?.addTextChangedListener(searchWatcher)

        // selectedCourse is assigned before titleLiveData is set, so the observer above reads the
        // newly tapped course's id.
        adapter = CourseSearchAdapter { course ->
            selectedCourse = course
            viewModel.titleLiveData.value = "Assign"
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        courseId = selectedCourse?.id
        if (isEditTodo == true) {
            binding?.editText?.setText(courseName)
            val id = todoId
            if (id != null) {
                val repository = viewModel.repository
                // A null repository leaves data null, and no detail request is made.
                val data = if (repository != null) callAPI { repository.todoDetail(id) } else null
                data?.observe(this, ResultObserver(this, 15))
            }
        } else {
            // The coordinator is shown only when adding a to-do, not when editing one.
            binding?.coordinator?.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the full course list and puts it in the adapter; with a null repository nothing is
     * requested.
     */
    fun loadCourses() {
        val repository = viewModel.repository
        val data = if (repository != null) callAPI { repository.getTodoAllSearch() } else null
        data?.observe(this) { result: Any? ->
            val resource = result as Resource<*>?

            resource?.let { safeResource: Resource<*> ->
                when (safeResource.status) {
                    Status.SUCCESS -> {
                        val response = safeResource.data as ApiResponse<*>?
                        if (response != null) {
                            // Unchecked cast; the whole list replaces the adapter's contents, so
                            // notifyDataSetChanged redraws every row.
                            val courses = response.result as ArrayList<SearchCourseItem>
                            binding?.recyclerView?.visibility = View.VISIBLE
                            hideProgress()
                            adapter?.let {
                                it.courses = courses
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                    // Loading only hides the keyboard; no progress indicator is shown here.
                    Status.LOADING -> {
                       hideKeyboard()
                    }
                    Status.ERROR -> {
                        val apiError = safeResource.error
                        val message = apiError?.message
                        val context = requireContext()
                        // An error with no message or an empty one shows msg_error_generic
                        // instead.
                        if (apiError != null && message != null && message.isNotEmpty()) {
                            CommonUtils.showToast(context, message)
                        } else {
                            CommonUtils.showToast(context, getString(R.string.msg_error_generic))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun hideKeyboard() {
        // With no attached context the service lookup gives null and nothing happens.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding?.editText?.windowToken, 0)
    }

    /**
     * Every edit, including one that empties the field, sends a new search with the full text.
     * Each request's LiveData gets its own CourseListObserver.
     */
    val searchWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val query = s.toString()
            val repository = viewModel.repository
            val data = if (repository != null) callAPI { repository.getTodoCourseSearch(query) } else null
            // The fragment, not the view, is the lifecycle owner of each search's LiveData.
            data?.observe(this@AddCourseFragment, FunctionObserver(CourseListObserver(this@AddCourseFragment)))
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

}
