/*
 * Picks a Lato typeface from the app's assets, based on the font attribute at index 0 of
 * ATTRS_THIRD, and applies it to the check box when it is inflated.
 */
package com.syrenor.upskill.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import ui.attrs.AttributeIds

class USCheckBox(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {
    init {
        val arr = context.obtainStyledAttributes(attrs, AttributeIds.ATTRS_THIRD)
        val font = arr.getString(0)
        val manager = context.applicationContext.assets
        // A missing attribute (null) or any unknown value loads Regular. The bold value loads
        // SemiBold and extra_bold loads Bold, and each instance creates a new Typeface from
        // assets.
        val typeface: Typeface = when (font) {
            "italic" -> Typeface.createFromAsset(manager, "fonts/Lato-Italic.ttf")
            "medium" -> Typeface.createFromAsset(manager, "fonts/Lato-Medium.ttf")
            "bold" -> Typeface.createFromAsset(manager, "fonts/Lato-SemiBold.ttf")
            "light" -> Typeface.createFromAsset(manager, "fonts/Lato-Light.ttf")
            "extra_bold" -> Typeface.createFromAsset(manager, "fonts/Lato-Bold.ttf")
            else -> Typeface.createFromAsset(manager, "fonts/Lato-Regular.ttf")
        }
        setTypeface(typeface)
        arr.recycle()
    }
}
