package app.util

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import com.syrenor.upskill.view.learn.LearnActivity

/**
 * A dialog's positive button. Mode 0 reports 100 to the (Int) -> Unit callback it is given, as the
 * other dialog listeners report 101 and 102. Mode 1 asks again for the storage permission the
 * learn screen's download needs; the answer comes back with request code 101.
 */
class PositiveClickListener(private val target: Any, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val callback = target as Function1<Int, Unit>
                callback(100)
                dialog.dismiss()
            }
            else -> {
                val activity = target as LearnActivity
                val permission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                activity.requestPermissions(arrayOf(permission), 101)
            }
        }
    }
}
