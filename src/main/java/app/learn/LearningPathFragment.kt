package app.learn

import android.content.DialogInterface

/**
 * The "No" button of the learn screen's permission dialog: it closes the dialog and the download
 * is not started. Mode 0 is the only one used.
 */
class LearningPathFragment(private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
