/*
 * Opens a screen for a feed entry when clicked: type 0 starts AnnouncementsActivity with the
 * entry's id, and any other type starts EventsDetailsActivity with its event id.
 */
package app.feed2

import android.content.Context
import android.content.Intent
import android.view.View
import com.syrenor.upskill.model.Feed
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity

class FeedNavigationClickListener(
    private val context: Context,
    private val feed: Feed,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {


                val intent = Intent(context, AnnouncementsActivity::class.java)
                // Both screens receive isFromFeed set to true, but the id travels under a
                // different key in each: id here, eventId below.
                intent.putExtra("isFromFeed", true)
                intent.putExtra("id", feed.data?.id)
                context.startActivity(intent)
            }
            else -> {
                val intent = Intent(context, EventsDetailsActivity::class.java)
                intent.putExtra("isFromFeed", true)
                intent.putExtra("eventId", feed.data?.eventId)
                context.startActivity(intent)
            }
        }
    }
}
