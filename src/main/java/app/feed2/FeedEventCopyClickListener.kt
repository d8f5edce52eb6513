/*
 * Sends a copy callback for a feed entry: type 0 treats it as an instructor-led course preview,
 * and any other type treats it as an event.
 */
package app.feed2

import android.view.View
import com.syrenor.upskill.model.Feed

class FeedEventCopyClickListener(
    private val feed: Feed,
    private val copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {

                // The preview path needs courseId, courseName and eventImage all non-null and sets
                // the last flag true; otherwise the click does nothing.
                if (feed.data != null) {
                    feed.data?.courseId?.let {
                        feed.data?.courseName?.let { it1 ->

                            feed.data?.eventImage?.let { it2 ->
                                copyListener(
                                    it,
                                    "ilt-course-preview",
                                    it1,
                                    it2,
                                    false,
                                    true
                                )
                            }


                        }
                    }
                }
            }

            else -> {

                if (feed.data != null) {

                    // Events need only eventId, and name and image are empty with both flags
                    // false; a null eventId makes the click do nothing.
                    feed.data?.eventId?.let { ctx ->


                        copyListener(
                            ctx,
                            "event",
                            "",
                            "",
                            false,
                            false
                        )
                    }
                }
            }
        }


    }
}
