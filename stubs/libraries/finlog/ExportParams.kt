// Stand-in for the FinLog logging library (com.fingent.finlog), which no registry serves: what an
// exported log file is named after.
package finlog

class ExportParams(val appName: String, val prefix: String)
