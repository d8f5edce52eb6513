/*
 * Passes the feed's course id, as a string, to the callback on each click, whatever the type.
 */
package app.feed2

import android.view.View
import com.syrenor.upskill.model.Feed

class FeedItemClickListener2(
    private val callback: (String) -> Unit,
    private val feed: Feed,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Null data or courseId arrives as "null".
                callback(feed.data?.courseId.toString())

            }
            else -> {
                callback(feed.data?.courseId.toString())

            }
        }
    }
}
