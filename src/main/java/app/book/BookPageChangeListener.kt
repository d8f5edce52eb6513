/*
 * Keeps BookActivity's currentPage in step with the view pager and shows or hides two layouts by
 * position. BookPageChangedEvent is posted only when the page being left is not page 0, which is
 * checked before currentPage is overwritten.
 */
package app.book

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.book.data.BookPageChangedEvent
import com.syrenor.upskill.view.book.activity.BookActivity
import org.greenrobot.eventbus.EventBus

//Book page change listener

class BookPageChangeListener(val activity: BookActivity): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.run {

            if(currentPage != 0) {
                EventBus.getDefault().post(BookPageChangedEvent())
            }

            //Update current page

            currentPage = position

            if (position == 0) {
                binding.layoutTwo.visibility = View.VISIBLE
                binding.layoutThree.visibility = View.GONE
            } else {
                //Check if the page is last

                if(position == contentDetails!!.size - 1) {
                    binding.layoutTwo.visibility = View.GONE
                    binding.layoutThree.visibility = View.VISIBLE
                } else {
                    binding.layoutTwo.visibility = View.VISIBLE
                    binding.layoutThree.visibility = View.VISIBLE
                }
            }
        }
    }
}
