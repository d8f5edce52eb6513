package com.skydoves.androidribbon

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * This class is a [RecyclerView.ItemDecoration] that creates spacing between the item views.
 * @param space spacing dp between the item views.
 * @property orientation horizontal or vertical orientations.
 */
internal class RibbonTagItemDecoration(
  private val space: Int,
  private val orientation: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    // Only the trailing edge gets the gap, so the last item also gets one. Any orientation other
    // than HORIZONTAL or VERTICAL adds no offset.
    when (orientation) {
      LinearLayout.HORIZONTAL -> {
        outRect.right = this.space
      }
      LinearLayout.VERTICAL -> {
        outRect.bottom = this.space
      }
    }
  }
}
