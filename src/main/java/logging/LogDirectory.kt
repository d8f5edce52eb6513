/*
 * Provides the log folder path, computed once when the object is initialised.
 */
package logging

import java.io.File

object LogDirectory {
    private const val LOG_DIR_NAME = "Logs"

    private const val APP_DIR_NAME = "FinLog"

    /**
     * Where the separator is '/', this gives /FinLog/Logs/, ending in a separator.
     */
    private val logDir = StringBuilder().append(File.separator).append(APP_DIR_NAME).append(File.separator).append(LOG_DIR_NAME).append(File.separator).toString()

    fun getLogDir(): String  = logDir

}
