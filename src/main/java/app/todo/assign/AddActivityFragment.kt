package app.todo.assign

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.adapter.KnowledgeAreaTagsAdapter
import app.adapter.PriorityAdapter
import app.assignment.ActionRunnable
import app.data.Status
import app.data.callAPI
import app.databinding.CourseFilterBinding
import app.hilt.entrypoints.DialogShowListener
import app.feed.search.ClickListener
import app.listeners2.ClickDispatcher
import app.observers.CallbackHandler
import app.observers.ScreenObserver
import app.observers.ViewObserverLambda
import app.util.CommonUtils
import com.syrenor.upskill.model.KnowledgeAreaTags
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Priority
import com.syrenor.upskill.model.TodoDetails
import com.syrenor.upskill.view.todo.viewmodel.AddActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import datetime.TimeUtils

@AndroidEntryPoint
class AddActivityFragment : BaseDialogFragment() {
    var isFromEdit: Boolean = false
    var isFromDetail: Boolean = false
    var todoId: String = ""

    val viewModel: AddActivityViewModel by viewModels()
    var binding: CourseFilterBinding? = null
    /**
     * Assigned only when the knowledge-area request succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tagAdapter: KnowledgeAreaTagsAdapter
    var isReady: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.FragmentNoFrameDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        dialog?.setOnShowListener(DialogShowListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the dialog fragment attaches the returned root
        // itself; binding stays null until this runs, hence the safe calls below.
        binding = DataBindingUtil.inflate(inflater, R.layout.course_filter, container, false)
        return binding?.root
    }

    /**
     * Spinner position of the chosen priority: 0 low, 1 medium, 2 high, following the order of the
     * adapter list built in onViewCreated.
     */
    var selectedPriority: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            todoId = it.getString("todoId").toString()
            isFromEdit = it.getBoolean("isFromEdit")
            isFromDetail = it.getBoolean("isFromDetail")
            val details = it.getSerializable("details") as TodoDetails?
            if (details == null) {
                callAPI {
                    viewModel.repository.todoDetail(todoId )
                }.observe(this, ScreenObserver(this, 14))
            } else {
                bindDetails(details)
            }

        } ?: run{
            // With no arguments at all, the empty form is revealed at once; bindDetails reveals it
            // in the other cases.
            binding?.coordinator?.visibility = View.VISIBLE
        }

        // A Dialog keeps a single show listener, so this replaces the one set in onCreateDialog.
        dialog?.setOnShowListener(app.feed.events.DialogShowListener(this, 2))
        // The tag container's border follows focus on the tag search field: purple while focused,
        // gray otherwise.
        binding?.inputTwo?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding?.tagLayout?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rectangle_border_purple)

            } else {
                binding?.tagLayout?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rectangle_border_gray)
            }
        }

        binding?.inputThree?.addTextChangedListener(BackgroundTextWatcher(this))
        binding?.inputOne?.addTextChangedListener(SearchTextWatcher(this, 1))

        // Entry order fixes the position-to-priority mapping used by selectedPriority and by the
        // setSelection calls in bindDetails.
        binding?.spinner?.adapter = PriorityAdapter(
            requireActivity(),
            arrayListOf(
                Priority(
                    R.drawable.low,
                    requireContext().getString(R.string.low),
                    requireContext().getColor(R.color.low_priority)
                ),
                Priority(
                    R.drawable.medium,
                    requireContext().getString(R.string.medium),
                    requireContext().getColor(R.color.medium_priority)
                ),
                Priority(
                    R.drawable.high,
                    requireContext().getString(R.string.high),
                    requireContext().getColor(R.color.high_priority)
                )
            )
        ).apply {
            setDropDownViewResource(R.layout.list_item_priority)
        }

        binding?.spinner?.setPopupBackgroundResource(R.drawable.spinner_dropdown_purple)
        binding?.spinner?.onItemSelectedListener = PrioritySpinnerListener(this)

        callAPI {
            viewModel.repository.getTodoKnowledgeAreas()
        }.observe(this) {
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    (it.data as ApiResponse<*>?)?.result?.let { taskList ->
                        val list = taskList as ArrayList<KnowledgeAreaTags>

                        binding?.inputOne?.setLinkTextColor(android.graphics.Color.BLUE)
                        tagAdapter = KnowledgeAreaTagsAdapter(list, ViewObserverLambda(this, 22), { isAdded ->
                            binding?.scrollView?.post(ActionRunnable(this, 17))
                        })
                        binding?.list?.apply {
                            setHasFixedSize(false)
                            isNestedScrollingEnabled = false
                            val linearLayoutManager = LinearLayoutManager(requireContext())
                            // Reverse layout places the first item at the bottom and stacks later
                            // ones above it.
                            linearLayoutManager.reverseLayout = true
                            layoutManager = linearLayoutManager
                            adapter = tagAdapter
                        }
                        // These watchers are attached only after a successful load, so inputOne
                        // then carries this watcher in addition to the SearchTextWatcher added
                        // earlier.
                        binding?.inputOne?.addTextChangedListener(AmountTextWatcher())
                        binding?.inputTwo?.addTextChangedListener(SearchTextWatcher(this, 0))
                    }
                }

                Status.LOADING -> {
                    showLoading()
                }
                Status.ERROR -> {
                    hideLoading()
                    // The server or exception message is preferred; a null or empty one falls back
                    // to the generic string.
                    val error = it.error?.message
                    if (!error.isNullOrEmpty()) {
                        CommonUtils.showToast(requireContext(), error)
                    } else {
                        CommonUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                    }
                }
                else -> {}
            }
        }

        viewModel.textLiveData.observe(viewLifecycleOwner) {
            CommonUtils.showToast(requireContext(), it)
        }

        viewModel.activityLiveData.observe(viewLifecycleOwner, CallbackHandler(this, 12))

        binding?.filterContainer?.setOnClickListener(ClickListener(this, 5))
        binding?.footerText?.setOnClickListener(ClickDispatcher(this, 15))
        binding?.labelThree?.setOnClickListener(app.todo.ui.ClickDispatcher(this, 6))

    }

    /**
     * Fills the form from existing details and reveals it; a null details still sets the title and
     * shows the form with empty fields.
     */
    fun bindDetails(details: TodoDetails?) {

        if (isFromEdit) {
            binding?.titleText?.setText(R.string.edit_todo_activity)
        } else {
            binding?.titleText?.setText(R.string.activity_title)
        }
        binding?.coordinator?.visibility = View.VISIBLE

        binding?.inputThree?.setText(details?.title)
        // A null description is rendered as empty text. Legacy mode separates blocks with
        // blank lines, e.g. "<p>Read</p><p>Quiz</p>" gives "Read\n\nQuiz\n\n".
        val description = HtmlCompat.fromHtml(details?.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

        // Every newline is removed, not only the trailing ones, so "Read\n\nQuiz\n\n" becomes
        // "ReadQuiz".
        binding?.inputOne?.setText(
            description.replace("\n", "").trim()
        )


        // The box is only ever checked here, never cleared, so a false or null flag leaves its
        // current state.
        if (details?.isMandatory == true) {
            binding?.checkBox?.isChecked = true
        }

        details?.tags?.let { list ->
            for (i in list.indices) {
                val id = list[i].id
                val title = list[i].name

                // A chip is added only when addIdIfAbsent returns false; a null id is passed on as
                // null.
                if (viewModel.addIdIfAbsent(id?.toInt())) {

                } else {
                    viewModel.addChip(
                        requireContext().getColor(R.color.chip_color),
                        requireContext(),
                        requireContext().getColorStateList(R.color.text_color_white),
                        binding?.tagLayout,
                        id?.toInt(),
                        title,
                    )
            }

                // This runs on every loop pass, so the hint finally reflects the selection after
                // the last tag: blank if any id is selected, the search prompt otherwise.
                if (viewModel.selectedIds.size != 0) {
                    binding?.inputTwo?.hint = ""
                } else {
                    binding?.inputTwo?.hint = getString(R.string.search_tags)
                }
            }
        }

        // Converts the stored year-month-day form into month/day/year for display.
        binding?.labelTwo?.text =
            TimeUtils.reformatDate(details?.dueDate, "yyyy-MM-dd", "MM/dd/yyyy")

        // Only 0, 1 and 2 move the spinner; a null or any other value leaves its current
        // selection.
        when (details?.priority?.toInt()) {
            0 -> { binding?.spinner?.setSelection(0)}
            1 -> binding?.spinner?.setSelection(1)
            2 -> binding?.spinner?.setSelection(2)
        }
    }

}
