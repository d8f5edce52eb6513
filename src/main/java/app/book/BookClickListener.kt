/*
 * Handles two BookActivity buttons by mode. Mode 0 posts ReloadData(true) on the default EventBus
 * and finishes the activity. Any other mode posts BookPageChangedEvent, refreshes the current
 * page, lowers currentPage and posts a BookModeRunnable that scrolls the pager there.
 */
package app.book

import android.os.Handler
import android.os.Looper
import android.view.View
import app.book.data.BookPageChangedEvent
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.book.activity.BookActivity
import org.greenrobot.eventbus.EventBus

class BookClickListener(val activity: BookActivity, val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.run {
            when(mode) {
                0 -> {
                    EventBus.getDefault().post(ReloadData(true))
                    finish()

                }

                else -> {
                    EventBus.getDefault().post(BookPageChangedEvent())
                    bookPagerAdapter.notifyItemChanged(currentPage)

                    if(contentDetails != null) {
                        // Page 0 is the first page, so going back stops there, and nothing moves
                        // while contentDetails is still null.
                        if (currentPage >= 1) {
                            currentPage--
                            Handler(Looper.getMainLooper()).postDelayed(
                                BookModeRunnable(activity, 1),
                                0)

                        }
                    }

                }
            }
        }
    }
}
