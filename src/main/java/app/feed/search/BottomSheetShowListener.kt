/*
 * Forces a bottom sheet dialog to open fully expanded as soon as it is shown, by finding its sheet
 * view and setting the dialog behavior's state.
 */
package app.feed.search

import android.content.DialogInterface
import android.view.View
import com.syrenor.upskill.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws if this listener is attached to any dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // After the state change, a new layout pass is requested on the sheet's grandparent
            // container.
            it.parent.parent.requestLayout()
        }
    }

}
