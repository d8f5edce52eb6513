/*
 * Handles a dialog button press by sending a mode-chosen result code to a callback and then
 * dismissing the DialogHelper's dialog. Modes 0, 2, 3, 7 and 8 send 101, while 1, 5, 6 and any
 * other value send 100. Mode 4 is set by the SwitchIntCallbackB constructor.
 */
package app.util

import android.view.View
import kotlin.jvm.internal.Lambda

class DialogActionClickListener : View.OnClickListener {
    //MARK: Constructor
    constructor(lambda: Lambda<*>, dialog: DialogHelper, mode: Int) {
        this.mode = mode
        // The lambda must implement Function1, or this cast throws ClassCastException when the
        // listener is built.
        this.listener = lambda as Function1<Int, Unit>
        this.dialog = dialog
    }
    //MARK: Constructor
    constructor(dialog: DialogHelper, callback: SwitchIntCallbackB) {
        this.mode = 4
        this.dialog = dialog
        this.listener = callback
    }
    //MARK: Properties
    val mode: Int
    val dialog: DialogHelper
    val listener: Function1<Int, Unit>
    override fun onClick(view: View?) {
        when(mode) {
            0 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            1 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            2 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            3 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            // Only this mode dismisses before the callback runs and then sends 103.
            4 -> {
                dialog.dialog?.dismiss()
                listener(103)
            }
            5 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            6 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            7 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            8 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            else -> { this.listener(100); this.dialog.dialog?.dismiss() }
        }
    }
}
