package app.feed3

import android.content.DialogInterface

/** Negative button of the storage-permission rationale: closes the dialog and asks nothing. */
class AssignmentFragment : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
