// Stand-in for the FinLog logging library (com.fingent.finlog), which no registry serves: writes a
// day's log entries to a text file under the app's files dir, in logging.LogDirectory's folder, and
// sends it in parts to the upload service through upload.LogUploader.
package finlog

import android.os.Handler
import android.os.Looper
import app.log.db.LogEntry
import callback.FailureCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogDirectory
import upload.LogUploader
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogFileExporter(private val params: ExportParams, private val failureCallback: FailureCallback?) {

    /**
     * Writes [logs] of [date] to <filesDir>/FinLog/Logs/<prefix><appName>_<date>.txt and returns the
     * file. With no context, no entries or a failed write it returns null and calls the failure
     * callback on the main thread.
     */
    suspend fun export(date: String, logs: List<LogEntry>?): File? {
        val file = try {
            val context = FinLog.context
            if (context == null || logs.isNullOrEmpty()) {
                null
            } else {
                val dir = File(context.filesDir, LogDirectory.getLogDir())
                dir.mkdirs()
                val name = "${params.prefix}${params.appName}_$date.txt".replace(Regex("[^A-Za-z0-9._-]"), "_")
                val format = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
                File(dir, name).also { out ->
                    out.bufferedWriter().use { writer ->
                        FinLog.deviceInfo?.let { writer.write("$it\n\n") }
                        for (entry in logs) {
                            writer.write("${format.format(Date(entry.timeStamp))} ${level(entry.level)} ${entry.message}\n")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
        if (file == null) {
            withContext(Dispatchers.Main) { failureCallback?.onFailure() }
        } else {
            upload(file)
        }
        return file
    }

    /**
     * Sends the file to the upload service in parts of at most [PART_SIZE] bytes, one after the
     * other (LogUploader chains them). A failed part stops the upload and calls the failure
     * callback on the main thread.
     */
    fun upload(file: File) {
        val parts = split(file)
        LogUploader().uploadPart(file.name, parts, 0) { code ->
            if (code == 101) {
                Handler(Looper.getMainLooper()).post { failureCallback?.onFailure() }
            }
        }
    }

    /** The file's parts, written next to it as <name>.partN (a single part is the file itself). */
    private fun split(file: File): ArrayList<File> {
        val bytes = file.readBytes()
        if (bytes.size <= PART_SIZE) {
            return arrayListOf(file)
        }
        val parts = ArrayList<File>()
        var from = 0
        while (from < bytes.size) {
            val to = minOf(from + PART_SIZE, bytes.size)
            val part = File(file.parentFile, "${file.name}.part${parts.size + 1}")
            part.writeBytes(bytes.copyOfRange(from, to))
            parts.add(part)
            from = to
        }
        return parts
    }

    private fun level(level: Int): String = when (level) {
        android.util.Log.ERROR -> "E"
        android.util.Log.WARN -> "W"
        android.util.Log.INFO -> "I"
        android.util.Log.DEBUG -> "D"
        else -> "V"
    }

    companion object {
        /** Largest part sent in one request. */
        const val PART_SIZE = 512 * 1024
    }
}
