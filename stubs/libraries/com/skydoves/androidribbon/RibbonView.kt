// Stand-in for com.skydoves:androidribbon's RibbonView (the library is not served): a text view
// drawn as a ribbon, with only the members the app calls.
package com.skydoves.androidribbon

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RibbonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

  /** Builds a RibbonView in code; ribbonView { } in RibbonViewKt applies its settings first. */
  class Builder(private val context: Context) {
    fun build(): RibbonView = RibbonView(context)
  }
}
