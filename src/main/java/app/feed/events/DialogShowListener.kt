package app.feed.events

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.feed.snippets.BackKeyListener
import app.feed3.MediaShareDialogFragment
import app.fragment.LoadingBottomSheet
import app.todo.assign.AssignCourseDialogFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.FilterCheckListenerTwo
import app.todo.assign.FilterCheckListenerZero
import app.todo.assign.FilterDialogFragment
import app.util.ListUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrenor.upskill.R

/**
 * typeId must match the concrete type of fragment; each branch casts it first and throws on a
 * mismatch.
 */
class DialogShowListener(val fragment: LoadingBottomSheet, val typeId: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when(typeId) {
            0 -> {
                fragment as EventFilterDialog
                val dialog = dialogInterface!! as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // Offset in pixels from the top when expanded, set before the state change
                    // below.
                    dialog.behavior.expandedOffset = 200
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // Relayout from the grandparent so the container re-measures with the new
                    // state.
                    bottomSheet.parent.parent.requestLayout()
                }
                // Unlike the null check above, this cast throws if the sheet view is missing.
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet as View)
                sheetBehavior.addBottomSheetCallback(EventFilterDialog.SheetCallback(fragment))
            }
            1 -> {
                fragment as MediaShareDialogFragment
                val dialog = dialogInterface!! as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val layoutParams = bottomSheet.layoutParams
                    // MATCH_PARENT height lets the expanded sheet fill the dialog instead of
                    // wrapping its content.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.parent.parent.requestLayout()
                }

            }
            2 -> {
                fragment as EventFilterDialogFragment
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.parent.parent.requestLayout()
                }

            }
            3 -> {
                fragment as AssignCourseDialogFragment
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.parent.parent.requestLayout()
                }

            }
            4 -> {
                fragment as AssignEventFragment
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.parent.parent.requestLayout()
                }

            }
            else -> {
                // Handles every typeId other than 0 to 4.
                fragment as FilterDialogFragment
                val dialog = dialogInterface!! as BottomSheetDialog
                // Throws if the dialog has no sheet view; there is no null fallback here.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as View
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.addBottomSheetCallback(FilterDialogFragment.FilterSheetCallback(fragment))
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.parent.parent.requestLayout()
                fragment.updateStatusViews()
                val binding = fragment.binding
                // Only the exact string "Open" shows the open label; any other value shows closed.
                if (fragment.viewModel.status == "Open") {
                    binding?.statusText?.text = fragment.getString(R.string.open)
                } else {
                    binding?.statusText?.text = fragment.getString(R.string.closed)
                }
                fragment.updateStatusViews()
                val adapter = fragment.assigneeAdapter
                // The adapter is attached before its items are filled.
                binding?.assigneeRecycler?.apply {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
                val accessibleIDs = fragment.viewModel.assignees
                adapter.items = ListUtils.toList(accessibleIDs)
                adapter.notifyDataSetChanged()
                val assigneeFilters = fragment.viewModel.assigneeFilters
                adapter.checkedIds = assigneeFilters
                binding?.statusOpenOption?.setOnClickListener(fragment)
                binding?.statusClosedOption?.setOnClickListener(fragment)
                binding?.sortOption?.setOnClickListener(fragment)
                binding?.resetButton?.setOnClickListener(fragment)
                binding?.closeButton?.setOnClickListener(fragment)
                binding?.statusAllOption?.setOnClickListener(fragment)
                binding?.dueDateOption?.setOnClickListener(fragment)
                binding?.resetButton?.setOnClickListener(fragment)
                binding?.selectAllAssignees?.setOnClickListener(fragment)
                binding?.clearAssignees?.setOnClickListener(fragment)
                binding?.backButton?.setOnClickListener(fragment)
                binding?.cancelButton?.setOnClickListener(fragment)
                binding?.statusTwoCheck?.setOnCheckedChangeListener(
                    FilterCheckListenerTwo(
                        fragment
                    )
                )
                binding?.statusOneCheck?.setOnCheckedChangeListener(
                    { _, isChecked -> fragment.setFilterChecked(1, isChecked) }
                )
                binding?.statusZeroCheck?.setOnCheckedChangeListener(
                    FilterCheckListenerZero(
                        fragment
                    )
                )
                binding?.applyButton?.setOnClickListener(fragment)
                // Copies the current filters element by element into the default collections;
                // these must be separate collections from the view model's, or clear would empty
                // both.
                fragment.defaultStatusFilters.clear()
                fragment.defaultAssigneeFilters.clear()
                fragment.defaultStatusFilters.addAll(fragment.viewModel.statusFilters)
                fragment.defaultAssigneeFilters.addAll(fragment.viewModel.assigneeFilters)
                fragment.defaultStatus = fragment.viewModel.status
                // The check listeners are already attached above, so checking a box here fires
                // them. Values other than 0, 1 and 2 are ignored.
                fragment.viewModel.statusFilters.forEach {
                    when (it) {
                        0 -> binding?.statusZeroCheck?.isChecked = true
                        1 -> binding?.statusOneCheck?.isChecked = true
                        2 -> binding?.statusTwoCheck?.isChecked = true
                    }
                }
                fragment.updateBadge()
                // The view must be focusable in touch mode and focused to receive key events for
                // the back key listener.
                fragment.view?.isFocusableInTouchMode = true
                fragment.view?.requestFocus()
                fragment.view?.setOnKeyListener( BackKeyListener(fragment, 2))
            }
        }

    }
}
