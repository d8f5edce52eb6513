/*
 * Sends a result code chosen by mode to the callback, then dismisses the DialogHelper's dialog if
 * it holds one. Modes 0, 2 and 5 send 100, while 1, 3, 4 and any other value send 101. An unknown
 * mode therefore defaults to 101 here, unlike in the other two button listeners.
 */
package app.util

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissingButtonClickListener : View.OnClickListener {
    //MARK: Properties
    val mode: Int
    val listener: Function1<Int, Unit>
    val dialog: DialogHelper
    //MARK: Constructor
    constructor(lambda: Lambda<*>, dialog: DialogHelper, mode: Int) {
        this.mode = mode
        this.listener = lambda as Function1<Int, Unit>
        this.dialog = dialog
    }
    override fun onClick(view: View?) {
        when(mode) {
            0 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            1 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            2 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            3 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            4 -> { this.listener(101); this.dialog.dialog?.dismiss() }
            5 -> { this.listener(100); this.dialog.dialog?.dismiss() }
            else -> { this.listener(101); this.dialog.dialog?.dismiss() }
        }
    }
}
