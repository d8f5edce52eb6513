/*
 * Formats the current date and parses timestamps, both in UTC. A new SimpleDateFormat is created
 * on each call, so no formatter instance is shared between callers.
 */
package app.util3

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    const val yyyy_MM_dd = "yyyy-MM-dd"

    /**
     * Today's date in UTC, formatted as yyyy-MM-dd; it is an empty string if formatting throws.
     */
    val currentDate: String
        get() {
            var today: String? = null
            try {
                val dateFormat =
                    SimpleDateFormat(yyyy_MM_dd, Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = Date()
                today = dateFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return if (today != null) today else ""
        }


    /**
     * Returns null for null or empty input. Otherwise it reads "yyyy-MM-dd HH:mm:ss" as UTC and
     * returns epoch milliseconds. Text that fails to parse returns the current time, not null.
     */
    fun parseTimestamp(utcDate: String?): Long? {
        if (TextUtils.isEmpty(utcDate)) {
            return null
        }
        return try {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(utcDate!!)
            date?.time
        } catch (e: Exception) {
            e.printStackTrace()
            Date().time
        }
    }
}
