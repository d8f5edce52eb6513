/*
 * Sends the copy callback used by the feed listeners, and for course entries also uses courseType
 * to set the last boolean argument. The type chosen at construction selects one of four paths, and
 * the two-argument constructor defaults it to 2, the learning path case. Each course path calls
 * copyListener only when courseId, courseName and eventImage are all present.
 */
package app.feed2

import android.view.View
import com.syrenor.upskill.model.Feed

class FeedCourseTypeClickListener(
    private val feed: Feed,
    private val copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
    private val type: Int
) :
    View.OnClickListener {

    /**
     * Without an explicit type, the listener acts as a learning path listener.
     */
    constructor(
        feed: Feed,
        copyListener: (String, String, String, String, Boolean, Boolean) -> Unit
    ) : this(feed, copyListener, 2)

    override fun onClick(view: View?) {

        // type is fixed at construction, so a listener takes the same branch on every click.
        when (type) {
            0 -> {


                // This is an exact, case-sensitive match: only instructor_led sets the last flag
                // to true, and any other value or none sends false.
                if (feed.data?.courseType != null && feed.data?.courseType == "instructor_led") {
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
                                        true
                                    )
                                }


                            }
                        }
                    }

                } else {
                    // Here the kind is still course and both flags are false, the same call
                    // FeedCopyClickListener makes for type 0.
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

            }


            // Type 1 always treats the entry as an instructor-led preview, with kind
            // ilt-course-preview and the last flag true, whatever courseType holds.
            1 -> {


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

            2 -> {

                // The string template sends a null data or learningPathId as the text null instead
                // of stopping the call.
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


                // Any type other than 0, 1 or 2, including negative values, repeats the type 0
                // logic exactly.
                if (feed.data?.courseType != null && feed.data?.courseType == "instructor_led") {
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
                                        true
                                    )
                                }


                            }
                        }
                    }

                } else {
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

            }
        }


    }
}
