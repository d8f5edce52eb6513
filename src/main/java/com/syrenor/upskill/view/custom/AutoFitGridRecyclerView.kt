/*
 * Sets a grid list's column count from the view's measured width. The constructor reads a column
 * width from XML and installs a GridLayoutManager, and each measure pass then recomputes the
 * manager's span count.
 */
package com.syrenor.upskill.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.properties.Delegates

class AutoFitGridRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private var manager: GridLayoutManager by Delegates.notNull()
    var columnWidth = -1

    init {
        val attrsArray = intArrayOf(android.R.attr.columnWidth)
        val array = context.obtainStyledAttributes(attrs, attrsArray)
        // This value is in pixels. It is -1 when the attribute is absent, and then onMeasure skips
        // the update, so the starting 4 columns remain.
        columnWidth = array.getDimensionPixelSize(0, -1)
        array.recycle()
        manager = GridLayoutManager(context, 4)
        layoutManager = manager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            // Integer division rounds down, with a minimum of 1. A width of 1080 px with 300 px
            // columns gives 3 spans, and a width of 200 px gives 1.
            val spans = max(1, measuredWidth / columnWidth)
            manager.spanCount = spans
        }
    }
}
