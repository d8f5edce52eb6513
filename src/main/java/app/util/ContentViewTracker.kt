/*
 * Holds the primary and secondary ids of the item the course-structure code marks as current, and
 * logs one parameterless analytics event per content view, chosen by content type.
 */
package app.util

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object ContentViewTracker {
    /**
     * Written by applyCompletionState and applyOpenState when they pick the first unfinished item.
     */
    var currentPrimaryId: String = ""
    var currentSecondaryId: String = ""
    fun logViewEvent(type: String) {
        val analytics = Firebase.analytics
        // Any type not listed below, unknown strings included, logs CPICVIEW.
        when (type) {
            "doc" -> analytics.logEvent("CDOCVIEW", null)
            "video" -> analytics.logEvent("CVIDVIEW", null)
            "ppt" -> analytics.logEvent("CPPTVIEW", null)
            "audio" -> analytics.logEvent("CAUDVIEW", null)
            "scorm" -> analytics.logEvent("CSCORMVIEW", null)
            else -> analytics.logEvent("CPICVIEW", null)
        }
    }
}
