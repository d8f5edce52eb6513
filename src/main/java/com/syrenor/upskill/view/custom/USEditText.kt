/*
 * Applies a Lato asset typeface chosen by the font attribute at index 0 of ATTRS_SECOND. Only the
 * constructor that takes attributes reads it, so instances created in code keep the default
 * typeface.
 */
package com.syrenor.upskill.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import ui.attrs.AttributeIds

class USEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val arr = context.obtainStyledAttributes(attrs, AttributeIds.ATTRS_SECOND)
        val font = arr.getString(0)
        val manager = context.applicationContext.assets
        // Only italic, medium and bold are mapped here. The values light and extra_bold, a null
        // value and anything else all load Regular.
        val typeface: Typeface = when (font) {
            "italic" -> Typeface.createFromAsset(manager, "fonts/Lato-Italic.ttf")
            "medium" -> Typeface.createFromAsset(manager, "fonts/Lato-Medium.ttf")
            "bold" -> Typeface.createFromAsset(manager, "fonts/Lato-SemiBold.ttf")
            else -> Typeface.createFromAsset(manager, "fonts/Lato-Regular.ttf")
        }
        setTypeface(typeface)
        arr.recycle()
    }
}
