/*
 * Turns a click on a feed entry into one call of copyListener, passing an id, a content kind, a
 * name and an image. The numeric type fixed at construction chooses which.
 */
package app.feed2

import android.view.View
import com.syrenor.upskill.model.Feed

class FeedCopyClickListener(
    private val copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
    private val feed: Feed,
    private val type: Int
) :
    View.OnClickListener {

    /**
     * Same listener with feed first, so callers can pass the arguments in either order.
     */
    constructor(
        feed: Feed,
        copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
        type: Int
    ) : this(copyListener, feed, type)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {


                // Type 0 calls copyListener only when courseId, courseName and eventImage are all
                // non-null; otherwise the click does nothing.
                if (feed.data != null) {
                    feed.data?.courseId?.let {
                        feed.data?.courseName?.let { it1 ->

                            feed.data?.eventImage?.let { it2 ->
                                copyListener(
                                    it,
                                    "course",
                                    it1,
                                    it2,
                                    false,
                                    false
                                )
                            }


                        }
                    }

                }
            }


            // Type 1 needs only bookId and passes an empty name and image.
            1 -> {


                if (feed.data != null) {
                    feed.data?.bookId?.let {

                        copyListener(
                            it,
                            "book",
                            "",
                            "",
                            false,
                            false
                        )
                    }

                }
            }

            2 -> {


                // Type 2 and every other value share this path; the string template turns a null
                // data or learningPathId into the text null instead of skipping the call.
                val authorId = "${feed.data?.learningPathId}"
                copyListener(
                    authorId,
                    "learning_path",
                    "",
                    "",
                    false,
                    false
                )
            }

            else -> {


                val authorId = "${feed.data?.learningPathId}"
                copyListener(
                    authorId,
                    "learning_path",
                    "",
                    "",
                    false,
                    false
                )
            }
        }


    }
}
