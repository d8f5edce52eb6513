/*
 * Resume target: resume delivers a result, and tryResume reports acceptance as a Boolean.
 */
package app.continuation

interface Resumer<in R> {
    fun resume(result: Any?)

    fun tryResume(value: Any, idempotent: Any?): Boolean
}
