/*
 * Holds a nullable log DAO reference, null until something assigns it.
 */
package app.log.db

class LogDaoHolder {

    var logDao: LogDao? = null
}
