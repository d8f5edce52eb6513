package com.syrenor.upskill.view.documents

import android.view.View

/**
 * Slides the share sheet up into view (true) or down out of it (false).
 */
fun View.animateShareSheet(show: Boolean) {
    animate().cancel()
    if (show) {
        visibility = View.VISIBLE
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(250).setListener(null).start()
    } else {
        animate().translationY(height.toFloat()).setDuration(250)
            .withEndAction { visibility = View.GONE }.start()
    }
}
