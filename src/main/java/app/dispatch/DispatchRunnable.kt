/*
 * Runs one of many deferred actions chosen by an integer kind, so a single Runnable class can be
 * posted for unrelated targets. The constructor pairs an untyped target with that kind. run casts
 * the target to the type the kind expects, and a wrong type or a null target throws at the cast.
 * Low kinds scroll a list, turn a book pager or refresh an audio progress label. A block of
 * library kinds either calls a public library method or does nothing. Kind 18 picks a splash
 * screen's next screen, and every other kind sets up video playback.
 */
package app.dispatch

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.room.InvalidationTracker
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaPeriod
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.motion.MaterialBackOrchestrator
import com.torletor.linkedin.ui.LinkedinSignInActivity
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.session.SessionDetailActivity
import com.syrenor.upskill.view.splash.SplashScreen
import com.syrenor.upskill.view.todo.TodoActivityDetails
import com.syrenor.upskill.view.video.PlayVideoSnippet
import app.book2.SecondaryMaterialAdapter.AudioPlayerViewHolder
import config.BuildConfig
import finlog.FinLog
import R.MultiRoleHelper
import app.data.callAPI
import app.login.data.GetCourseLambda
import app.login.data.GetLearningPathDetailsLambda
import splash.callbacks.CourseNavigationObserver
import app.deeplink.CourseIdNavigationObserver
import app.deeplink.LearningPathNavigationObserver
import app.deeplink.CourseRouteObserver
import app.player.SnippetWebClient
import org.json.JSONObject

/**
 * Holds no state besides the constructor pair, and each run reads everything fresh from the
 * target, so the same instance can be posted again and acts on the target's current values.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Kinds are plain integers with no range check: any value not listed below, including
        // negatives, reaches the else branch and is treated as a video screen.
        when (kind) {
            0 -> {
                val fragment = target as ContentFragment
                val binding = fragment.binding
                // The ?. chain makes this do nothing when the binding or its list is null.
                binding?.itemList?.scrollToPosition(0)
            }
            1 -> {
                val activity = target as BookActivity
                // Moves the pager to the page the activity holds in currentPage; passing true asks
                // for a smooth, animated scroll.
                activity.binding.viewPager.setCurrentItem(activity.currentPage, true)
            }
            2 -> {
                val holder = target as AudioPlayerViewHolder
                val player = holder.player
                // With no player, the update is not scheduled again, so the repeating refresh
                // stops until something posts it anew.
                if (player != null) {
                    val currentPos = player.currentPosition
                    val duration = player.duration
                    // The label is left unchanged while the duration is zero or negative, for
                    // example while the length is not yet known; otherwise position and duration
                    // are each formatted and joined with a slash.
                    if (duration > 0L) {
                        holder.binding.textThird.text =
                            AudioPlayerViewHolder.formatTime(
                                currentPos
                            ) + "/" + AudioPlayerViewHolder.formatTime(duration)
                    }
                    // Posts progressUpdater again one second later on the holder's handler; the !!
                    // throws if progressUpdater was never set while a player exists.
                    holder.handler.postDelayed(holder.progressUpdater!!, 1000)
                }
            }
            // Kinds 3 to 17 are the posted actions of library classes. Where the served library
            // has a public method doing the same work, the kind calls it; where the class or the
            // action's body is internal to the library (it runs its own), the kind does nothing.
            3, 4, 5, 6, 7, 9, 10, 11, 12, 14, 17 -> {}
            // Runs the tracker's refreshRunnable directly on the calling thread rather than
            // posting it.
            8 -> (target as InvalidationTracker).refreshRunnable.run()
            13 -> (target as HlsMediaPeriod).onPrepared()
            // Asks the view to be measured and laid out again in the next layout pass.
            15 -> (target as View).requestLayout()
            // Starts listening for back callbacks with overlay priority on the orchestrator.
            16 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            // Picks the splash screen's next screen. Deep-link parameters win. Then come the
            // view-model flags in this order: announcement, activity, learning path, event, course
            // nudge, learning-path nudge and course assigned. After those come shared text, shared
            // files and finally the default, and only the first case that matches acts.
            18 -> {
                val activity = target as SplashScreen
                // A link may carry its real target inside the rd-url query parameter; when
                // present, that nested URL is parsed instead of the outer one.
                val deepLinkUrl = activity.intent.data?.getQueryParameter("rd-url")
                println("share first ${activity.shareData}")

                // With no intent data, the null Uri becomes the text "null"; parsing that yields
                // none of the checked parameters, so routing falls through to the view-model
                // flags.
                val urlToParse = if (deepLinkUrl.isNullOrEmpty()) {
                    (activity.intent.data as Uri?).toString()
                } else {
                    deepLinkUrl
                }

                Log.d("FileUtils", "startNavigation: $urlToParse")
                val uri = Uri.parse(urlToParse)

                // Any one of the five parameters sends routing into the path checks. The path, not
                // the parameter, then picks the screen, so a link with ?id=7 on an unknown path
                // and no announcement matches no branch and opens nothing.
                if (uri.getQueryParameter("event") != null ||
                    uri.getQueryParameter("snippet") != null ||
                    uri.getQueryParameter("preview") != null ||
                    uri.getQueryParameter("id") != null ||
                    uri.getQueryParameter("announcement") != null
                ) {
                    // The original intent data must be non-null even when routing uses rd-url.
                    val data = activity.intent.data
                    if (data != null) {
                        // contains compares whole segments, so "ilt-course-preview" does not match
                        // the "course-preview" branch. Branches are tried in order and the first
                        // matching segment wins, even when its parameter is missing: /events?id=5
                        // enters the events branch, finds no event parameter and opens nothing.
                        val pathSegments = uri.pathSegments

                        when {
                            pathSegments.contains("events") -> {
                                val eventId = uri.getQueryParameter("event")
                                if (eventId != null) {
                                    // TaskStackBuilder places HomeActivity and its declared parent
                                    // chain below the detail screen, so Back from the details
                                    // returns to Home; startActivities launches the whole stack at
                                    // once.
                                    val navIntent = Intent(activity, HomeActivity::class.java)
                                    val taskBuilder = TaskStackBuilder.create(activity)
                                    taskBuilder.addNextIntentWithParentStack(navIntent)
                                    val detailIntent =
                                        Intent(activity, EventsDetailsActivity::class.java)
                                    detailIntent.putExtra("eventId", eventId)
                                    taskBuilder.addNextIntent(detailIntent)
                                    taskBuilder.startActivities()
                                }
                            }

                            pathSegments.contains("feedback-assessment") -> {
                                var id: String? = uri.getQueryParameter("id")
                                val courseType = uri.getQueryParameter("courseType")

                                Log.d("getDynamicLink", "getDynamicLink: $id $courseType")
                                // Both id and courseType are required. The course is fetched
                                // first, and the stack built here is not started in this branch
                                // but handed to the observer.
                                if (id != null && courseType != null) {
                                    val navIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    val taskBuilder = TaskStackBuilder.create(activity)
                                    taskBuilder.addNextIntentWithParentStack(navIntent)
                                    // The fetch result is observed with the activity as lifecycle
                                    // owner; the observer receives courseType, id and the prepared
                                    // stack holding Home.
                                    callAPI { GetCourseLambda(activity.viewModel.repository, id!!)() }.observe(
                                        activity,
                                        CourseNavigationObserver(
                                            courseType,
                                            activity,
                                            id,
                                            taskBuilder
                                        )
                                    )
                                }
                            }

                            pathSegments.contains("course-preview") -> {
                                val id = uri.getQueryParameter("id")
                                if (id != null) {
                                    val navIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    val taskBuilder = TaskStackBuilder.create(activity)
                                    taskBuilder.addNextIntentWithParentStack(navIntent)
                                    // Same course fetch as the feedback case, answered by a
                                    // different observer; the trailing 1 is passed through
                                    // unchanged.
                                    callAPI { GetCourseLambda(activity.viewModel.repository, id)() }.observe(
                                        activity,
                                        CourseIdNavigationObserver(
                                            activity,
                                            id,
                                            taskBuilder,
                                            1
                                        )
                                    )
                                }
                            }

                            pathSegments.contains("learning-path-dashboard") -> {
                                val id = uri.getQueryParameter("id")
                                if (id != null) {
                                    val navIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    val taskBuilder = TaskStackBuilder.create(activity)
                                    taskBuilder.addNextIntentWithParentStack(navIntent)
                                    // Fetches learning-path details instead of a course; the stack
                                    // holding Home again goes to the observer.
                                    callAPI { GetLearningPathDetailsLambda(activity.viewModel.repository, id!!)() }.observe(
                                        activity,
                                        LearningPathNavigationObserver(
                                            activity,
                                            id,
                                            taskBuilder,
                                            2
                                        )
                                    )
                                }
                            }

                            pathSegments.contains("learning-snippets") -> {
                                val snippetId = uri.getQueryParameter("snippet")
                                if (snippetId != null) {
                                    val navIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    val taskBuilder = TaskStackBuilder.create(activity)
                                    taskBuilder.addNextIntentWithParentStack(navIntent)
                                    val detailIntent =
                                        Intent(activity, SnippetDetailActivity::class.java)
                                    detailIntent.putExtra("snippetId", snippetId)
                                    taskBuilder.addNextIntent(detailIntent)
                                    taskBuilder.startActivities()
                                }
                            }

                            pathSegments.contains("books-preview") -> {
                                val id = uri.getQueryParameter("id")
                                if (id != null) {
                                    val navIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    val taskBuilder = TaskStackBuilder.create(activity)
                                    taskBuilder.addNextIntentWithParentStack(navIntent)
                                    // The book link takes its id from the id parameter and passes
                                    // it on under the bookId extra.
                                    val detailIntent = Intent(activity, BookActivity::class.java)
                                    detailIntent.putExtra("bookId", id)
                                    taskBuilder.addNextIntent(detailIntent)
                                    taskBuilder.startActivities()
                                }
                            }

                            pathSegments.contains("session-attendance") -> {
                                val structureSecondaryId = uri.getQueryParameter("id")
                                if (structureSecondaryId != null) {
                                    val navIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    val taskBuilder = TaskStackBuilder.create(activity)
                                    taskBuilder.addNextIntentWithParentStack(navIntent)
                                    val detailIntent =
                                        Intent(activity, SessionDetailActivity::class.java)
                                    detailIntent.putExtra(
                                        "structure_secondary_id",
                                        structureSecondaryId
                                    )
                                    taskBuilder.addNextIntent(detailIntent)
                                    taskBuilder.startActivities()
                                }
                            }

                            pathSegments.contains("ilt-course-preview") -> {
                                val id = uri.getQueryParameter("id")
                                if (id != null) {
                                    val navIntent =
                                        Intent(activity, HomeActivity::class.java)
                                    val taskBuilder = TaskStackBuilder.create(activity)
                                    taskBuilder.addNextIntentWithParentStack(navIntent)
                                    // Course fetch again, answered by CourseRouteObserver with the
                                    // same trailing 1 as the course-preview branch.
                                    callAPI { GetCourseLambda(activity.viewModel.repository, id!!)() }.observe(
                                        activity,
                                        CourseRouteObserver(
                                            activity,
                                            id,
                                            taskBuilder,
                                            1
                                        )
                                    )
                                }
                            }

                            // Reached only when no path segment above matched; the announcement is
                            // opened through the activity without building a back stack here.
                            uri.getQueryParameter("announcement") != null -> {
                                val announcementId = uri.getQueryParameter("announcement")
                                MultiRoleHelper.logDebugConcat(
                                    "getDynamicLink: ",
                                    announcementId.toString(),
                                    "getDynamicLink"
                                )
                                if (announcementId != null) {
                                    activity.openAnnouncement(announcementId)
                                }
                            }
                        }
                    }
                } else if (activity.viewModel.announcementPublished) {
                    val announcementId = activity.viewModel.announcementId
                    if (announcementId != null) {
                        activity.openAnnouncement(announcementId)
                    }
                } else if (activity.viewModel.activityAssigned) {
                    val workflowId = activity.viewModel.activityId
                    if (workflowId != null) {
                        val navIntent = Intent(activity, HomeActivity::class.java)
                        val taskBuilder = TaskStackBuilder.create(activity)
                        taskBuilder.addNextIntentWithParentStack(navIntent)
                        val detailIntent = Intent(activity, TodoActivityDetails::class.java)
                        detailIntent.putExtra("todoId", workflowId)
                        taskBuilder.addNextIntent(detailIntent)
                        taskBuilder.startActivities()
                    }
                } else if (activity.viewModel.learningPathAssigned) {
                    val learningPathId = activity.viewModel.learningPathId
                    if (learningPathId != null) {
                        activity.openLearningPath(learningPathId)
                    }
                } else if (activity.viewModel.eventAssigned) {
                    val eventId = activity.viewModel.eventId
                    if (eventId != null) {
                        // eventActivityId is asserted with !!, so a set eventId with a null
                        // eventActivityId throws here before anything launches.
                        val eventWorkflowId = activity.viewModel.eventActivityId!!
                        val navIntent = Intent(activity, HomeActivity::class.java)
                        val taskBuilder = TaskStackBuilder.create(activity)
                        taskBuilder.addNextIntentWithParentStack(navIntent)
                        val detailIntent = Intent(activity, EventsDetailsActivity::class.java)
                        detailIntent.putExtra("eventId", eventId)
                        detailIntent.putExtra("todoId", eventWorkflowId)
                        detailIntent.putExtra("isFromPushEvent", true)
                        taskBuilder.addNextIntent(detailIntent)
                        taskBuilder.startActivities()
                    }
                } else if (activity.viewModel.nudgeCourseReminder) {
                    val courseId = activity.viewModel.courseId
                    if (courseId != null) {
                        val navIntent = Intent(activity, HomeActivity::class.java)
                        val taskBuilder = TaskStackBuilder.create(activity)
                        taskBuilder.addNextIntentWithParentStack(navIntent)
                        val detailIntent =
                            Intent(activity, MyCourseDetailsActivity::class.java)
                        detailIntent.putExtra("cId", courseId)
                        taskBuilder.addNextIntent(detailIntent)
                        taskBuilder.startActivities()
                    }
                } else if (activity.viewModel.nudgeLearningPathReminder) {
                    val learningPathId = activity.viewModel.nudgeLearningPathId
                    if (learningPathId != null) {
                        activity.openLearningPath(learningPathId)
                    }
                } else if (activity.viewModel.courseAssigned) {
                    // Course assignment builds no Home stack: the details intent carries the
                    // stored notification object and is handed to launchWithIntent.
                    val courseIntent =
                        Intent(activity.applicationContext, MyCourseDetailsActivity::class.java)
                    courseIntent.putExtra("notificationData", activity.viewModel.notification)
                    activity.launchWithIntent(courseIntent)
                } else if (!activity.shareData.isNullOrEmpty()) {
                    activity.forwardSharedData()
                } else if (!activity.sharedFiles.isNullOrEmpty()) {
                    activity.forwardSharedData()
                } else {
                    // Logs before leaving the splash screen; the info line holds the
                    // last-visited-course address built from BASE_URL.
                    FinLog.e(tag = activity.tag, message = "Last visited course")
                    FinLog.i(
                        tag = activity.tag,
                        message = BuildConfig.BASE_URL + "mobile/last-visited-course"
                    )
                    if (!activity.shareData.isNullOrEmpty()) {
                        activity.forwardSharedData()
                    } else if (activity.viewModel.courseAssigned) {
                        val courseIntent = Intent(
                            activity.applicationContext,
                            MyCourseDetailsActivity::class.java
                        )
                        courseIntent.putExtra(
                            "notificationData",
                            activity.viewModel.notification
                        )
                        activity.launchWithIntent(courseIntent)
                    } else {
                        // Default destination when nothing above applied: HomeActivity, started
                        // through launchWithIntent.
                        activity.launchWithIntent(
                            Intent(
                                activity.applicationContext,
                                HomeActivity::class.java
                            )
                        )
                    }
                }
            }
            else -> {
                val activity = target as PlayVideoSnippet
                // The player is created only once per activity, and later runs reuse the existing
                // one.
                if (activity.player == null) {
                    activity.player = SimpleExoPlayer.Builder(activity).build()
                }

                // An empty or null publicVimeoUrl selects native playback of videoUrl; any other
                // value shows the web view instead.
                if (activity.publicVimeoUrl.isNullOrEmpty()) {
                    activity.binding?.playerView?.player = activity.player

                    val videoItem = activity.videoUrl?.let { MediaItem.fromUri(it) }
                    // With no videoUrl, only the progress layout is shown and no media is set,
                    // leaving the player idle.
                    if (videoItem != null) {
                        activity.binding?.playerView?.visibility = View.VISIBLE
                        activity.binding?.webView?.visibility = View.GONE
                        activity.binding?.progressLayout?.visibility = View.GONE
                        activity.player?.setMediaItem(videoItem)
                        activity.player?.playWhenReady = activity.playWhenReady
                        // A non-zero playbackPosition takes precedence and seeks within
                        // currentWindow. Only when it is 0 is the view-model's resume value used,
                        // passed unchanged to the one-argument seekTo: position 0 and a resume
                        // value of 30 give seekTo(30).
                        if (activity.playbackPosition != 0L) {
                            activity.player?.seekTo(
                                activity.currentWindow,
                                activity.playbackPosition
                            )
                        } else if (activity.viewModel.getResumeSeconds() != null) {
                            activity.player?.seekTo(activity.viewModel.getResumeSeconds()!!)
                        }
                        // prepare runs after the media item and seek are set, so loading begins
                        // from the chosen position.
                        activity.player?.prepare()
                        activity.binding?.playerView?.requestFocus()
                    } else {
                        activity.binding?.playerView?.visibility = View.GONE
                        activity.binding?.webView?.visibility = View.GONE
                        activity.binding?.progressLayout?.visibility = View.VISIBLE
                    }
                } else {
                    activity.binding?.playerView?.visibility = View.GONE
                    activity.binding?.webView?.visibility = View.VISIBLE
                    activity.binding?.progressLayout?.visibility = View.GONE
                    // JavaScript and DOM storage are switched on before the bundled asset page
                    // loads; the URL itself is not passed in this call, only the activity through
                    // SnippetWebClient.
                    activity.binding?.webView?.settings?.javaScriptEnabled = true
                    activity.binding?.webView?.settings?.domStorageEnabled = true
                    activity.binding?.webView?.webViewClient = SnippetWebClient(activity)

                    val uri = "file:///android_asset/vimeo_video_public.html"
                    activity.binding?.webView?.loadUrl(uri)
                }
            }
        }
    }
}
