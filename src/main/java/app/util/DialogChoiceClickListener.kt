/*
 * Handles a choice in a DialogInterface dialog by mode and ignores which item was chosen. In modes
 * 0 and 1, target is an integer callback. Mode 0 sends 101 after dismissing, and mode 1 sends 100
 * before dismissing. Any other mode treats target as a MediaShareDialogFragment and opens the
 * system settings page for the app's package without dismissing.
 */
package app.util

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.feed3.MediaShareDialogFragment

class DialogChoiceClickListener : DialogInterface.OnClickListener {
    //MARK: Constructor
    constructor(target: Any, mode: Int) {
        this.mode = mode
        this.target = target
    }
    //MARK: Properties
    val mode: Int
    val target: Any
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(mode) {
            0 -> {
                val callback = target as Function1<Int, Unit>
                dialog.dismiss()
                callback(101)
            }
            1 -> {
                val callback = target as Function1<Int, Unit>
                callback(100)
                dialog.dismiss()
            }
            else -> {
                (target as MediaShareDialogFragment)
                val intent = Intent()
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", target.requireActivity().packageName, null)
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                target.startActivity(intent);
            }
        }
    }
}
