/*
 * Stretches the dialog's bottom sheet to full height when the dialog is shown, by setting the
 * sheet view's height and expanding its behavior.
 */
package app.todo.assign

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Opens the bottom sheet expanded at full height.
class ExpandOnShowListener(
    private val fragment: AddCourseFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Any dialog other than a BottomSheetDialog fails this cast with an exception.
        val dialog = dialogInterface as BottomSheetDialog
        // Material's own sheet container id; if the view is not found, the dialog keeps its
        // default size.
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (sheet != null) {
            val layoutParams = sheet.layoutParams
            // The params are assigned back because changing the height field alone does not
            // relayout the view.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            sheet.layoutParams = layoutParams
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Relays out the sheet's grandparent so it measures the new height.
            sheet.parent.parent.requestLayout()
        }
    }
}
