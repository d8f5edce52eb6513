/*
 * Limits this LinearLayout's measured height to 235 px unless expanded is set. After every measure
 * pass it tells measureListener whether the height is expanded or capped.
 */
package com.syrenor.upskill.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MaxHeightLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var expanded: Boolean = false
    var measureListener: ((Boolean) -> Unit)? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newHeight: Int
        val newHeightCountOfLines: Boolean
        if (expanded) {
            newHeightCountOfLines = true
            newHeight = measuredHeight
        } else {
            val maxHeight = 235
            // For example, 400 px of content is cut to 235 and reports true, while 200 px of
            // content keeps 200 and reports false.
            if (measuredHeight <= maxHeight) {
                newHeight = measuredHeight
                newHeightCountOfLines = false
            } else {
                newHeight = maxHeight
                newHeightCountOfLines = true
            }
        }
        setMeasuredDimension(measuredWidth, newHeight)
        measureListener?.invoke(newHeightCountOfLines)
        // The expanded flag lasts for one measure pass only, so callers must set it again before
        // each remeasure to keep the full height.
        expanded = false
    }

    /**
     * Does the same as assigning measureListener directly; a later call replaces the earlier
     * listener.
     */
    fun setOnMeasure(onMeasure: (Boolean) -> Unit) {
        measureListener = onMeasure
    }
}
