/*
 * On click, passes the course id for type 0 and the learning path id for any other type; a null id
 * arrives as the text null.
 */
package app.feed2

import android.view.View
import com.syrenor.upskill.model.Feed

class FeedItemClickListener(
    private val itemClick: (String) -> Unit,
    private val feed: Feed,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {


                itemClick("${feed.data?.courseId}")
            }

            else -> {


                itemClick("${feed.data?.learningPathId}")
            }
        }
    }
}
