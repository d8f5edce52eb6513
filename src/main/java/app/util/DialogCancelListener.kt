/*
 * Reports any cancellation as code 101 with an empty string, which sets it apart from
 * DatePickerSetListener's code 100.
 */
package app.util

import android.content.DialogInterface

class DialogCancelListener : DialogInterface.OnCancelListener {
    //MARK: Constructor
    constructor(listener: Function2<Int, String, Unit>) {
        this.listener = listener
    }
    //MARK: Properties
    val listener : Function2<Int, String, Unit>
    override fun onCancel(dialog: DialogInterface?) {
        listener(101, "")
    }
}
