/*
 * Parses and formats dates with SimpleDateFormat, turning any failure into null, and converts
 * durations between seconds and zero-padded "HH:MM:SS" text; the TimeUtils object forwards each of
 * its calls to the matching top-level function. Each date call builds a fresh formatter in the
 * default locale, so nothing is shared between calls.
 */
package datetime

import android.annotation.SuppressLint
import com.syrenor.upskill.model.MediaDuration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

@SuppressLint("SimpleDateFormat")
fun String.parseDate(pattern: String): Date? {
    return try {
        // Uses the default time zone; a bad pattern or text that does not match throws, which
        // becomes null, and text after a matching prefix is ignored.
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
    } catch (e: Exception) {
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun String.parseUtcDate(pattern: String): Date? {
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            // The text is read as UTC, so "10:00" with "HH:mm" gives 10:00 UTC instead of 10:00
            // local time.
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } catch (e: Exception) {
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun reformatDate(string: String?, fromPattern: String, toPattern: String): String? {
    return try {
        // A null string makes parse throw, so the result is null; both formatters use the default
        // zone, so the wall-clock value carries over unchanged.
        SimpleDateFormat(fromPattern, Locale.getDefault()).parse(string)?.let {
            SimpleDateFormat(toPattern, Locale.getDefault()).format(it)
        }
    } catch (e: Exception) {
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun formatDate(fromPattern: String, date: Date): String? {
    return try {
        SimpleDateFormat(fromPattern, Locale.getDefault()).format(date)
    } catch (e: Exception) {
        null
    }
}

fun formatDuration(seconds: Long): String {
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    // Example: 3725 gives 1, 2 and 5, so "01:02:05"; hours are not capped at 24.
    val secs = seconds % 60
    return String.format("%02d:%02d:%02d", hours, minutes, secs)
}

fun formatMediaDuration(duration: MediaDuration): String {
    var mediaDuration = ""

    if (duration.hours > 0) {
        mediaDuration += duration.hours.toString() + "h "
    }

    // Minutes and seconds are always written, unpadded: 0 h, 5 min, 3 s gives "5min 3sec".
    mediaDuration += duration.minutes.toString() + "min " + duration.seconds + "sec"

    return mediaDuration
}

fun parseDurationMillis(duration: String): Long {
    val time = duration.split(":")
    // Needs at least three colon-separated integers, or the indexing or toInt throws; "01:02:05"
    // gives 3725000.
    return ((time[0].toInt() * 3600 + time[1].toInt() * 60 + time[2].toInt()) * 1000).toLong()
}

fun parseDurationSeconds(duration: String): Float {
    val time = duration.split(":")
    return (time[0].toInt() * 3600 + time[1].toInt() * 60 + time[2].toInt()).toFloat()
}

fun formatSeconds(seconds: Float): String {
    // toInt truncates, so 59.9 shows as "00:00:59"; formatRoundedSeconds instead rounds 59.5 up to
    // "00:01:00".
    val duration = seconds.toInt()
    return String.format("%02d:%02d:%02d", duration/3600, (duration % 3600)/60, (duration % 60))
}

fun formatRoundedSeconds(seconds: Float): String {
    val duration = seconds.roundToInt()
    return String.format("%02d:%02d:%02d", duration/3600, (duration % 3600)/60, (duration % 60))
}

/**
 * The functions of this file under the object name most callers use (TimeUtils.formatDate(...));
 * parse/format and convertDateFormat are the same work under the other names callers use.
 */
object TimeUtils {
    fun parseDate(string: String, pattern: String): Date? = string.parseDate(pattern)

    fun parse(string: String, pattern: String): Date? = string.parseDate(pattern)

    fun parseUtcDate(string: String, pattern: String): Date? = string.parseUtcDate(pattern)

    fun formatDate(fromPattern: String, date: Date): String? = datetime.formatDate(fromPattern, date)

    fun format(fromPattern: String, date: Date): String? = datetime.formatDate(fromPattern, date)

    /** With a date string instead of a Date, formatDate converts it between the two patterns. */
    fun formatDate(string: String?, fromPattern: String, toPattern: String): String? =
        datetime.reformatDate(string, fromPattern, toPattern)

    fun reformatDate(string: String?, fromPattern: String, toPattern: String): String? =
        datetime.reformatDate(string, fromPattern, toPattern)

    fun convertDateFormat(string: String?, fromPattern: String, toPattern: String): String? =
        datetime.reformatDate(string, fromPattern, toPattern)

    fun formatDuration(seconds: Long): String = datetime.formatDuration(seconds)

    fun formatMediaDuration(duration: MediaDuration): String = datetime.formatMediaDuration(duration)

    fun parseDurationMillis(duration: String): Long = datetime.parseDurationMillis(duration)

    fun parseDurationSeconds(duration: String): Float = datetime.parseDurationSeconds(duration)

    fun formatSeconds(seconds: Float): String = datetime.formatSeconds(seconds)
}
