/*
 * Implemented by components that can reload their content on request.
 */
package app.listeners

interface Reloadable {
    fun reload()
}
