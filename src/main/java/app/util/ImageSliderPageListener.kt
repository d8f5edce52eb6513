/*
 * Whenever a page is selected, refreshes the slider's indicators and counter using that position
 * and the size of the fixed page list.
 */
package app.util

import androidx.viewpager2.widget.ViewPager2
import com.syrenor.upskill.utils.ImageSliderViewPager

class ImageSliderPageListener(
    val pager: ImageSliderViewPager,
    val pages: List<Any>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pager.updateIndicators(position, pages.size)
        pager.updateCounter(position, pages.size)
    }
}
