/*
 * Sets up a bottom-sheet dialog at the moment it is shown, picking the setup by the integer type
 * id given with the owning sheet fragment. Ids 1 to 4 stretch the sheet to full height and expand
 * it, and id 0 expands it with a top offset and attaches a state callback. Any other id also binds
 * a filter fragment's list, labels, click and check listeners from its view model, and saves the
 * current selections as defaults. Each branch casts the fragment to the class tied to its id, so
 * the id and fragment type must match.
 */
package app.feed.events

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.feed.snippets.BackKeyListener
import app.feed3.MediaShareDialogFragment
import app.fragment.LoadingBottomSheet
import app.todo.assign.AddActivityFragment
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
 * For example, typeId 3 must come with an AssignCourseDialogFragment; a different class throws
 * ClassCastException at that branch's cast.
 */
class DialogShowListener(val fragment: LoadingBottomSheet, val typeId: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when(typeId) {
            0 -> {
                // After this cast the compiler treats fragment as EventFilterDialog for the rest
                // of the branch, which is what lets the callback below take it.
                fragment as EventFilterDialog
                // The listener has to be attached to a BottomSheetDialog, since the sheet view and
                // behavior are read from it.
                val dialog = dialogInterface!! as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // An expandedOffset of 200 keeps the fully expanded sheet 200 pixels below the
                    // top instead of covering the whole height.
                    dialog.behavior.expandedOffset = 200
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // Requesting layout on the sheet's grandparent makes the container measure
                    // again, so the new state and size take effect.
                    bottomSheet.parent.parent.requestLayout()
                }
                // This line runs outside the null check above and casts the lookup result to View,
                // so it requires that the design_bottom_sheet view exists.
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet as View)
                // The callback passes the sheet's state changes back to the EventFilterDialog.
                sheetBehavior.addBottomSheetCallback(EventFilterDialog.SheetCallback(fragment))
            }
            1 -> {
                fragment as MediaShareDialogFragment
                val dialog = dialogInterface!! as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // The changed params are assigned back to the view so that it picks up the
                    // MATCH_PARENT height.
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.parent.parent.requestLayout()
                }

            }
            // Same full-height expansion as type 1, for AddActivityFragment.
            2 -> {
                fragment as AddActivityFragment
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
            // Same full-height expansion as type 1, for AssignCourseDialogFragment.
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
            // Same full-height expansion as type 1, for AssignEventFragment.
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
                // Every id outside 0 to 4 lands here, so the fragment must be a
                // FilterDialogFragment.
                fragment as FilterDialogFragment
                val dialog = dialogInterface!! as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as View
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.addBottomSheetCallback(FilterDialogFragment.FilterSheetCallback(fragment))
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.parent.parent.requestLayout()
                fragment.updateStatusViews()
                val binding = fragment.binding
                // Only the exact string "Open" shows the open label; any other status, including
                // null, shows the closed label.
                if (fragment.viewModel.status == "Open") {
                    binding?.statusTitle?.text = fragment.getString(R.string.open)
                } else {
                    binding?.statusTitle?.text = fragment.getString(R.string.closed)
                }
                fragment.updateStatusViews()
                // The adapter is read from the fragment even when binding is null, so its items
                // and checked list are still filled below.
                val adapter = fragment.assignedByAdapter
                binding?.recyclerView?.apply {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
                val accessibleIDs = fragment.viewModel.assignedByList
                // notifyDataSetChanged redraws the whole list after the items are replaced.
                adapter.items = ListUtils.toList(accessibleIDs)
                adapter.notifyDataSetChanged()
                val assigneeFilters = fragment.viewModel.selectedTopicIds
                adapter.checkedList = assigneeFilters
                // The two panels are found by id on the root view, and the fragment acts as the
                // click listener for every control here.
                binding?.root?.findViewById<View>(R.id.open_panel)?.setOnClickListener(fragment)
                binding?.root?.findViewById<View>(R.id.complete_panel)?.setOnClickListener(fragment)
                binding?.expandArrow?.setOnClickListener(fragment)
                binding?.viewAll?.setOnClickListener(fragment)
                binding?.closeFilterButton?.setOnClickListener(fragment)
                binding?.statusArrowDown?.setOnClickListener(fragment)
                binding?.statusArrowUp?.setOnClickListener(fragment)
                binding?.viewAll?.setOnClickListener(fragment)
                binding?.assigneeArrowDown?.setOnClickListener(fragment)
                binding?.assigneeArrowUp?.setOnClickListener(fragment)
                binding?.collapseArrow?.setOnClickListener(fragment)
                binding?.closeFilterButton?.setOnClickListener(fragment)
                binding?.statusCheckTwo?.setOnCheckedChangeListener(
                    FilterCheckListenerTwo(
                        fragment
                    )
                )
                // The select-all box reports itself as filter index 1, while boxes 0 and 2 use
                // their own listener classes.
                binding?.selectAllCheck?.setOnCheckedChangeListener(
                    CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        fragment.setFilterChecked(1, isChecked)
                    }
                )
                binding?.statusCheckZero?.setOnCheckedChangeListener(
                    FilterCheckListenerZero(
                        fragment
                    )
                )
                binding?.applyButton?.setOnClickListener(fragment)
                // The defaults are cleared before refilling, so showing the dialog again does not
                // repeat entries, and they keep the selections as they stood when the sheet
                // opened.
                fragment.defaultCourseIds.clear()
                fragment.defaultTopicIds.clear()
                fragment.defaultCourseIds.addAll(fragment.viewModel.selectedCourseIds)
                fragment.defaultTopicIds.addAll(fragment.viewModel.selectedTopicIds)
                fragment.defaultStatus = fragment.viewModel.status
                // The check listeners are already attached, so ticking a box here also runs its
                // listener; e.g. selected ids [0, 2] tick statusCheckZero and statusCheckTwo, and
                // other values are ignored.
                fragment.viewModel.selectedCourseIds.forEach {
                    when (it) {
                        0 -> binding?.statusCheckZero?.isChecked = true
                        1 -> binding?.selectAllCheck?.isChecked = true
                        2 -> binding?.statusCheckTwo?.isChecked = true
                    }
                }
                // The badge is refreshed after the saved selections have been ticked again, so it
                // matches them.
                fragment.updateBadge()
                // The fragment's view must be focusable in touch mode and hold focus to receive
                // key events, which BackKeyListener then handles with mode 2.
                fragment.view?.isFocusableInTouchMode = true
                fragment.view?.requestFocus()
                fragment.view?.setOnKeyListener( BackKeyListener(fragment, 2))
            }
        }

    }
}
