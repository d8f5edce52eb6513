// Stand-in for the FinLog logging library (com.fingent.finlog), which no registry serves: only the
// members the app calls. Entries go to logcat and to the Room log store (app.log.db.LogEntry).
package finlog

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.log.db.LogDaoHolder
import app.log.db.LogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object FinLog {

    /** Application context; the export writes under its files dir. */
    var context: Context? = null

    /** Days a log entry is kept; older entries go at the next clearOldLogs. */
    var logRetention: Int = 7

    var deviceInfo: DeviceInfo? = null

    /** Holds the log DAO once the app has built the log database; until then entries reach logcat only. */
    var logDaoHolder: LogDaoHolder? = null

    /** Background scope of the log store: writes, clean-up and export. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Day key of the LogEntry.date column, for example 2026-12-17. */
    fun dateOf(timeStamp: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeStamp))

    /** Deletes the entries older than [retentionDays] days. */
    fun clearOldLogs(retentionDays: Int) {
        val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(retentionDays.toLong())
        logDaoHolder?.logDao?.deleteOlderThan(cutoff)
    }

    fun writeLog(tag: String?, message: String?) = store(Log.INFO, tag, message)

    fun log(tag: String?, message: String?) = store(Log.DEBUG, tag, message)

    fun e(tag: String?, message: String?) = store(Log.ERROR, tag, message)

    fun i(tag: String?, message: String?) = store(Log.INFO, tag, message)

    private fun store(level: Int, tag: String?, message: String?) {
        Log.println(level, tag ?: "FinLog", message ?: "null")
        val dao = logDaoHolder?.logDao ?: return
        val now = System.currentTimeMillis()
        val entry = LogEntry(level, "$tag: $message", now, dateOf(now))
        scope.launch { dao.insert(entry) }
    }
}
