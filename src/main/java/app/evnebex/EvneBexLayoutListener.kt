/*
 * Measures the title and app bar after a layout pass, stores the derived ratio in the activity's
 * scrollProgress, then removes the listener held in listenerRef from the app bar's view tree
 * observer, so this work runs for that one pass.
 */
package app.evnebex

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import kotlin.jvm.internal.Ref

class EvneBexLayoutListener(
    private val activity: EvneBexPageActivity,
    private val listenerRef: Ref.ObjectRef<*>
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    // Computes the page scroll progress value
    val spaceBesideTitle = activity.binding.appBar.width - activity.binding.title.width
    val spaceLessLeftMargin = spaceBesideTitle - ((activity.binding.title.layoutParams as? ViewGroup.MarginLayoutParams)
        ?.leftMargin
        ?: 0)
    val titleStart = spaceLessLeftMargin + ((activity.binding.title.layoutParams as? ViewGroup.MarginLayoutParams)
        ?.marginStart
        ?: 0)
    val titleWidthWithLeft = activity.binding.title.width + ((activity.binding.title.layoutParams as? ViewGroup.MarginLayoutParams)
        ?.leftMargin
        ?: 0)
    val titleOuterWidth = titleWidthWithLeft + ((activity.binding.title.layoutParams as? ViewGroup.MarginLayoutParams)
        ?.rightMargin
        ?: 0)
    val titleCenter = titleStart + (titleOuterWidth / 2)
    // The ratio is title centre over the app bar height left after title and tabs. Example: appBar
    // width 1000, title width 400, left, start and right margins 16 each give titleStart 600,
    // outer width 432, centre 816; with heights 300, 50 and 100 the result is 816 / 150 = 5.44. A
    // zero denominator gives Infinity or NaN, since the division is in floating point.
    val progress = titleCenter.toFloat() / (activity.binding.appBar.height - activity.binding.title.height -
        activity.binding.tabs.height)
    activity.scrollProgress = progress

    activity.binding.appBar.viewTreeObserver.removeOnGlobalLayoutListener(
      listenerRef.element as ViewTreeObserver.OnGlobalLayoutListener
    )
  }
}
