package com.skydoves.androidribbon

import android.content.Context

/**
 * Using ribbonView() with apply-based builder style.
 */
inline fun ribbonView(
  context: Context, block: RibbonView.Builder.() -> Unit
): RibbonView {
  // The block configures the builder before build(), so its settings reach the returned view.
  return RibbonView.Builder(context)
    .apply(block)
    .build()
}
