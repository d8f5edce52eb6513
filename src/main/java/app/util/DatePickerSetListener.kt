/*
 * Writes the picked date into the shared Calendar and reports it to the callback as a yyyy-MM-dd
 * string with code 100.
 */
package app.util

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar

class DatePickerSetListener : DatePickerDialog.OnDateSetListener {
    //MARK: Constructor
    constructor(calendar: Calendar, listener: Function2<Int, String, Unit>) {
        this.calendar = calendar
        this.listener = listener
    }
    //MARK: Properties
    val calendar: Calendar
    val listener: Function2<Int, String, Unit>
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is zero-based, as Calendar expects, so month 0 formats as 01, and the
        // time-of-day fields stay as they were.
        calendar.set(year, month, dayOfMonth)
        val currentTimeDate =
                SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        listener(100, currentTimeDate)
    }
}
