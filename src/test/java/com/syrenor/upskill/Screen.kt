package com.syrenor.upskill

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** What a screen shows: the texts of its visible text views, in layout order. */
object Screen {
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
