/*
 * On click, passes one id to clickListener: the course id for type 0, the book id for 1, and the
 * learning path id otherwise; a null id arrives as the text null.
 */
package app.feed2

import android.view.View
import com.syrenor.upskill.model.Feed

class FeedDetailClickListener(
    private val clickListener: (String) -> Unit,
    private val feed: Feed,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {

        when (type) {
            0 -> {


                clickListener("${feed.data?.courseId}")
            }

            1 -> {


                clickListener("${feed.data?.bookId}")
            }

            2 -> {


                clickListener("${feed.data?.learningPathId}")
            }

            else -> {


                clickListener("${feed.data?.learningPathId}")
            }
        }
    }
}
