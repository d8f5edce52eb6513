/*
 * Sizes and opens a Material bottom sheet once its dialog is shown, with the behaviour picked by
 * an integer code. Each code is tied to one fragment class and one set of sheet settings. Codes 1
 * to 4 expand the sheet under a fixed top offset, then connect the fragment's list scrolling and
 * sheet state changes to helper listeners. Code 0 gives the sheet half the screen height in the
 * collapsed state. Any other code gives it full height, expanded. The listener keeps no state of
 * its own beyond the fragment and code it was built with.
 */
package app.journal

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.fragment.LoadingBottomSheet
import app.base.fragment.FilterDialog
import app.feed.events.EventFilterDialogFragment
import app.feed.snippets.SnippetFilterDialog
import app.feed.snippets.SnippetFilterDialog2
import app.todo.assign.AssignSnippetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The code must match the fragment's real class, because each branch casts fragment to the class
 * it expects and an unchecked cast fails with ClassCastException on a mismatch. The dialog passed
 * to onShow must also be a BottomSheetDialog.
 */
class DialogShowListener(val fragment: LoadingBottomSheet, val type: Int) : DialogInterface.OnShowListener {

    /**
     * Runs after the dialog is shown, so the sheet container with the Material id
     * design_bottom_sheet already exists and can be looked up and resized.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        when (type) {
            // Half the screen in pixels, for example a 1920 px high display gives a 960 px sheet.
            // The sheet starts collapsed, not expanded, so it opens at its peek height.
            0 -> {
                (fragment as JournalFragment2).let { journalFragment ->
                    (dialogInterface as BottomSheetDialog).let { dialog ->
                        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            val layoutParams = it.layoutParams
                            layoutParams.height = journalFragment.resources.displayMetrics.heightPixels / 2
                            it.layoutParams = layoutParams
                            dialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            // After layoutParams is reassigned, a layout pass is requested two
                            // levels above the sheet so the new height and state take effect in
                            // the same pass.
                            it.parent.parent.requestLayout()
                        }
                    }
                }

            }
            1 -> {
                (fragment as FilterDialog).let { filterDialog ->
                    (dialogInterface as BottomSheetDialog).let { dialog ->
                        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            // The expanded sheet stops 200 px below the top of its container
                            // instead of filling it. The same offset is used in branches 2, 3 and
                            // 4.
                            dialog.behavior.expandedOffset = 200
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        // The scroll listener gets the dialog, so scrolling the categories list
                        // can act on the sheet. The state callback gets the fragment, so sheet
                        // state changes can reach it.
                        filterDialog.binding?.rvCategories?.addOnScrollListener(FilterDialog.ScrollDragListener(dialog))
                        // The sheet view is passed with a non-null cast here, after the null-safe
                        // block above.
                        BottomSheetBehavior.from(bottomSheet as View)
                            .addBottomSheetCallback(FilterDialog.SheetStateCallback(filterDialog))

                    }
                }

            }
            // Same offset and expanded state as branch 1, with a re-layout. Only a sheet state
            // callback is attached, and no list scroll listener.
            2 -> {
                (fragment as EventFilterDialogFragment).let { eventFilterDialog ->
                    (dialogInterface as BottomSheetDialog).let { dialog ->
                        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            dialog.behavior.expandedOffset = 200
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            it.parent.parent.requestLayout()
                        }
                        BottomSheetBehavior.from(bottomSheet as View)
                            .addBottomSheetCallback(EventFilterDialogFragment.FilterSheetCallback(eventFilterDialog))
                    }
                }
            }
            3 -> {
                (fragment as SnippetFilterDialog).let { snippetFilterDialog ->
                    (dialogInterface as BottomSheetDialog).let { dialog ->
                        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            dialog.behavior.expandedOffset = 200
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            it.parent.parent.requestLayout()
                        }
                        // The behaviour is taken from the sheet view again, in addition to the
                        // dialog's behavior property used above. The scroll listener on
                        // resultsList and the state callback are both attached to it.
                        val sheetBehavior = BottomSheetBehavior.from(bottomSheet as View)
                        snippetFilterDialog.binding?.resultsList?.addOnScrollListener(SnippetFilterDialog.SheetScrollListener(dialog))
                        sheetBehavior.addBottomSheetCallback(SnippetFilterDialog.SheetStateCallback(snippetFilterDialog))
                    }
                }
            }
            4 -> {
                (fragment as SnippetFilterDialog2).let { snippetFilterDialog ->
                    (dialogInterface as BottomSheetDialog).let { dialog ->
                        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            dialog.behavior.expandedOffset = 200
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            it.parent.parent.requestLayout()
                        }
                        val sheetBehavior = BottomSheetBehavior.from(bottomSheet as View)
                        // Same wiring as branch 3, but for SnippetFilterDialog2: itemList gets its
                        // draggable scroll listener, then the state callback is added.
                        snippetFilterDialog.binding?.itemList?.addOnScrollListener(SnippetFilterDialog2.DraggableScrollListener(dialog))
                        sheetBehavior.addBottomSheetCallback(SnippetFilterDialog2.SheetStateCallback(snippetFilterDialog))
                    }
                }
            }
            else -> {
                (fragment as AssignSnippetFragment).let {
                    (dialogInterface as BottomSheetDialog).let { dialog ->
                        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            val layoutParams = it.layoutParams
                            // MATCH_PARENT makes the sheet as tall as its parent. Combined with
                            // STATE_EXPANDED it opens at full height, and no offset or extra
                            // listeners are set.
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            it.layoutParams = layoutParams
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            it.parent.parent.requestLayout()
                        }
                    }
                }
            }
        }
    }
}
