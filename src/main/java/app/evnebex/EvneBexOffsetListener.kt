/*
 * Slides the title sideways as the app bar collapses. When fully collapsed, the toolbar shows
 * tagNameText cut to ten characters plus "..."; otherwise it shows tagName.
 */
package app.evnebex

import com.google.android.material.appbar.AppBarLayout
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity

class EvneBexOffsetListener(
    private val activity: EvneBexPageActivity
) : AppBarLayout.OnOffsetChangedListener {
  override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    activity.binding.title.translationX =
        -verticalOffset * activity.scrollProgress

    // A value of -1 marks the range as not yet cached, so the first call stores totalScrollRange
    // here.
    if (activity.selectedTabIndex == -1) {
      activity.selectedTabIndex = appBarLayout.totalScrollRange
    }
    // The offset falls to minus the scroll range at full collapse, so a zero sum means fully
    // collapsed.
    if (activity.selectedTabIndex + verticalOffset == 0) {
      activity.subtitle = if (activity.tagNameText.length>10){
        activity.tagNameText.substring(0, Math.min(activity.tagNameText.length, 10)).toString() + "..."
      }else{

        activity.tagNameText.substring(0, Math.min(activity.tagNameText.length, 10)).toString()
      }
      activity.binding.collapsingToolbar.title = activity.subtitle
    } else {
      activity.binding.collapsingToolbar.title = activity.tagName
    }
  }
}
