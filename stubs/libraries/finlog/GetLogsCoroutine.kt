// Stand-in for the FinLog logging library (com.fingent.finlog), which no registry serves: reads
// today's entries from the log store and hands them to the exporter. Launched on FinLog.scope.
package finlog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetLogsCoroutine(
    private val prefix: String,
    private val exporter: LogFileExporter,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val date = FinLog.dateOf(System.currentTimeMillis())
        val logs = FinLog.logDaoHolder?.logDao?.getLogsByDate(date)
        exporter.export(date, logs)
    }
}
