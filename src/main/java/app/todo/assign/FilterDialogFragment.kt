package app.todo.assign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.adapter.AssignedByAdapter
import app.databinding.FilterDialogBinding
import app.util.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.feed.events.DialogShowListener
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FilterParams
import com.syrenor.upskill.view.todo.alltodo.AllTodoVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FilterDialogFragment : BaseBottomSheetFragment(),
    View.OnClickListener {

    /**
     * Scoped to the host activity, so selections survive this dialog being dismissed and shown
     * again.
     */
    val viewModel: AllTodoVM by activityViewModels()
    /**
     * Null until onCreateView; all view access uses safe calls, so updates made before inflation
     * do nothing.
     */
    var binding: FilterDialogBinding? = null
    /**
     * discardChanges assigns these instances into the view-model, so afterwards the view-model and
     * this field share the same set.
     */
    val defaultCourseIds = mutableSetOf<Int>()
    val defaultTopicIds = mutableSetOf<Int>()
    /**
     * Status that discardChanges restores.
     */
    var defaultStatus: String = "incomplete"
    private var isExpanded = false
    /**
     * Checking an item adds its id to selectedTopicIds and unchecking removes it; either way the
     * badge is recounted. The list starts empty and is filled when the dialog is shown.
     */
    val assignedByAdapter = AssignedByAdapter().apply {
        onCheckedChanged = { assignedBy, isChecked ->
            if (isChecked) {
                viewModel.selectedTopicIds.add(assignedBy.id)
                updateBadge()
            } else {
                viewModel.selectedTopicIds.remove(assignedBy.id)
                updateBadge()
            }
        }
        items = emptyList()
    }

    /**
     * filterType is stored as a course id: checking the Zero box adds 0 and unchecking the Two box
     * removes 2. Adding an id twice or removing an absent one leaves the set unchanged.
     */
    fun setFilterChecked(filterType: Int, isChecked: Boolean) {
        if (isChecked) {
            viewModel.selectedCourseIds.add(filterType)
        } else {
            viewModel.selectedCourseIds.remove(filterType)
        }
        updateBadge()
    }

    /**
     * Clearing happens before the reassignment. If an earlier discard already made the view-model
     * sets the default instances, this clear also empties the defaults.
     */
    fun discardChanges() {
        with(viewModel) {
            status = "Open"
            selectedTopicIds.clear()
            selectedCourseIds.clear()
            selectedTopicIds = defaultTopicIds
            selectedCourseIds = defaultCourseIds
            // Overwrites the "Open" written above, so status ends as defaultStatus.
            status = defaultStatus
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the dialog built after it uses the ViewDialog style.
        setStyle(STYLE_NORMAL, R.style.ViewDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the returned root becomes the sheet's content.
        binding = DataBindingUtil.inflate(inflater, R.layout.todo_filter_bottom, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside neither dismiss nor discard, so the sheet closes through apply, close or
        // swipe.
        dialog?.setCanceledOnTouchOutside(false)
        // The show listener expands the sheet, fills the assigned-by list, sets the click and
        // check listeners and adds FilterSheetCallback.
        dialog?.setOnShowListener(DialogShowListener(this, 5))
    }

    /**
     * Hiding the sheet by swiping drops the pending filter changes
     */
    class FilterSheetCallback(private val fragment: FilterDialogFragment) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        /**
         * Called for every state change; only STATE_HIDDEN discards, and discarding also
         * dismisses.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) fragment.discardChanges()
        }
    }

    /**
     * Shows the filter panel with a fade-in, swaps the arrows and sets isExpanded to true, which
     * the arrow toggle reads.
     */
    private fun collapseFilterPanel() {
        isExpanded = true
        binding?.collapseArrow?.visibility = View.VISIBLE
        binding?.expandArrow?.visibility = View.GONE
        binding?.filterPanel?.visibility = View.VISIBLE
        binding?.filterPanel?.let { CommonUtils.fadeIn(it, 200) {} }
    }

    /**
     * Hides the filter panel at once, with no fade, and sets isExpanded to false; the status picks
     * call this after recording a choice.
     */
    private fun expandFilterPanel() {
        isExpanded = false
        binding?.expandArrow?.visibility = View.VISIBLE
        binding?.collapseArrow?.visibility = View.GONE
        binding?.filterPanel?.visibility = View.GONE
    }

    /**
     * Only "Completed" and "Open" change the indicators; any other value, such as "incomplete",
     * leaves both as they were.
     */
    fun updateStatusViews() {
        if (viewModel.status == "Completed") {
            binding?.completedIndicator?.visibility = View.VISIBLE
            binding?.openIndicator?.visibility = View.GONE
        } else if (viewModel.status == "Open") {
            binding?.completedIndicator?.visibility = View.GONE
            binding?.openIndicator?.visibility = View.VISIBLE
        }
    }

    /**
     * The count is course ids plus topic ids: filters 0 and 2 plus one topic shows 3. At zero the
     * badge is hidden.
     */
    fun updateBadge() {
        val total = viewModel.selectedCourseIds.size + viewModel.selectedTopicIds.size
        if (total > 0) {
            binding?.badge?.visibility = View.VISIBLE
            binding?.badgeText?.text = total.toString()
        } else {
            binding?.badge?.visibility = View.GONE
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // The event carries only the two id sets; the status stays in the view-model.
            R.id.apply_button -> {
                dismiss()
                EventBus.getDefault()
                    .post(FilterParams(viewModel.selectedCourseIds, viewModel.selectedTopicIds))
            }

            // Resets to open status with empty selections and rebinds the adapter to the full
            // assigned-by list. It also unchecks both course boxes and select-all, but the sheet
            // stays open.
            R.id.view_all -> {
                assignedByAdapter.apply {
                    viewModel.status = "Open"
                    viewModel.selectedTopicIds.clear()
                    viewModel.selectedCourseIds.clear()

                    binding?.statusTitle?.text = getString(R.string.open_tasks)
                    updateBadge()
                    checkedList = viewModel.selectedTopicIds
                    items = viewModel.assignedByList
                    notifyDataSetChanged()
                }
                binding?.statusCheckZero?.isChecked = false
                binding?.statusCheckTwo?.isChecked = false
                binding?.selectAllCheck?.isChecked = false
                updateStatusViews()
            }

            R.id.close_filter_button -> discardChanges()
            R.id.expand -> expandFilterPanel()
            R.id.collapse -> collapseFilterPanel()
            // When isExpanded is true this hides the panel; otherwise it shows it.
            R.id.arrow -> if (isExpanded) expandFilterPanel() else collapseFilterPanel()
            R.id.status_arrow_down -> {
                binding?.statusArrowDown?.visibility = View.GONE
                binding?.statusArrowUp?.visibility = View.VISIBLE
                binding?.statusPanel?.visibility = View.VISIBLE
                binding?.statusPanel?.let { CommonUtils.fadeIn(it, 500) {} }
            }

            // The panel is set to GONE only in fadeOut's end callback, so it stays laid out while
            // it fades.
            R.id.status_arrow_up -> {
                binding?.statusArrowDown?.visibility = View.VISIBLE
                binding?.statusArrowUp?.visibility = View.GONE
                binding?.statusPanel?.let {
                    CommonUtils.fadeOut(it, 500) {
                        binding?.statusPanel?.visibility = View.GONE
                    }
                }
            }

            // As with the status panel, GONE is applied after the fade finishes.
            R.id.assignedby_arrow_up -> {
                binding?.assigneeArrowUp?.visibility = View.GONE
                binding?.assigneeArrowDown?.visibility = View.VISIBLE
                binding?.assigneePanel?.let {
                    CommonUtils.fadeOut(it, 200) {
                        binding?.assigneePanel?.visibility = View.GONE
                    }
                }
            }

            R.id.assignedby_arrow_down -> {
                binding?.assigneeArrowUp?.visibility = View.VISIBLE
                binding?.assigneeArrowDown?.visibility = View.GONE
                binding?.assigneePanel?.visibility = View.VISIBLE
                binding?.assigneePanel?.let { CommonUtils.fadeIn(it, 200) {} }
            }

            // Records the status, updates the title and indicators, then hides the filter panel.
            R.id.complete_panel -> {
                viewModel.status = "Completed"
                binding?.statusTitle?.text = getString(R.string.completed_tasks)
                binding?.openIndicator?.visibility = View.GONE
                binding?.completedIndicator?.visibility = View.VISIBLE
                expandFilterPanel()
            }

            R.id.open_panel -> {
                viewModel.status = "Open"
                binding?.statusTitle?.text = getString(R.string.open_tasks)
                binding?.completedIndicator?.visibility = View.GONE
                binding?.openIndicator?.visibility = View.VISIBLE
                expandFilterPanel()
            }

        }
    }
}
