/*
 * Applies a Lato typeface from the app's assets, chosen by the font attribute at index 0 of
 * ATTRS_THIRD, whenever this text view is inflated.
 */
package com.syrenor.upskill.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ui.attrs.AttributeIds

class USTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    init {
        val arr = context.obtainStyledAttributes(attrs, AttributeIds.ATTRS_THIRD)
        val font = arr.getString(0)
        val manager = context.applicationContext.assets
        // The mapping matches USCheckBox: null or unknown values load Regular, bold loads SemiBold
        // and extra_bold loads Bold.
        val typeface: Typeface = when (font) {
            "italic" -> Typeface.createFromAsset(manager, "fonts/Lato-Italic.ttf")
            "medium" -> Typeface.createFromAsset(manager, "fonts/Lato-Medium.ttf")
            "bold" -> Typeface.createFromAsset(manager, "fonts/Lato-SemiBold.ttf")
            "extra_bold" -> Typeface.createFromAsset(manager, "fonts/Lato-Bold.ttf")
            "light" -> Typeface.createFromAsset(manager, "fonts/Lato-Light.ttf")
            else -> Typeface.createFromAsset(manager, "fonts/Lato-Regular.ttf")
        }
        setTypeface(typeface)
        arr.recycle()
    }
}
