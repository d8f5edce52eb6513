/*
 * Reports every dismissal as code 102, and since both branches send the same code, mode has no
 * effect.
 */
package app.util

import android.content.DialogInterface

class DialogDismissListener : DialogInterface.OnDismissListener {
    //MARK: Constructor
    constructor(mode: Int, listener: Function1<Int, Unit>) {
        this.mode = mode
        this.listener = listener
    }
    //MARK: Properties
    val mode : Int
    val listener : Function1<Int, Unit>
    override fun onDismiss(dialog: DialogInterface?) {
        when(this.mode) {
            0 -> (this.listener)(102)
            else -> (this.listener)(102)
        }
    }
}
