/*
 * Sends a result code chosen by mode and dismisses the DialogHelper's dialog. Modes 0, 2 and 6
 * send 101, while 1, 3, 4, 7 and any other value send 100. Mode 5 comes from the
 * SwitchIntCallbackB constructor, and it dismisses first and then sends 104.
 */
package app.util

import android.view.View
import kotlin.jvm.internal.Lambda

class DialogButtonClickListener : View.OnClickListener {
    //MARK: Properties
    val mode: Int
    val dialog: DialogHelper
    val listener: Function1<Int, Unit>
    //MARK: Constructor
    constructor(dialog: DialogHelper, callback: SwitchIntCallbackB) {
        // This assignment compiles only because SwitchIntCallbackB is a Function1<Int, Unit>.
        this.mode = 5
        this.dialog = dialog
        this.listener = callback
    }
    constructor(lambda: Lambda<*>, dialog: DialogHelper, mode: Int) {
        this.mode = mode
        this.listener = lambda as Function1<Int, Unit>
        this.dialog = dialog
    }
    override fun onClick(view: View?) {
        when(mode) {
            0 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            1 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            2 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            3 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            4 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            5 -> {
                dialog.dialog?.dismiss()
                listener(104)
            }
            6 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            7 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            else -> { this.listener(100); this.dialog.dialog?.dismiss() }
        }
    }
}
