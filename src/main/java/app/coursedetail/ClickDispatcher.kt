/*
 * Turns clicks into actions across many screens through one View.OnClickListener class whose
 * integer kind picks a branch in onClick. Each branch casts primary and secondary to the types
 * that kind expects, then starts an activity, invokes a callback held by an adapter or holder,
 * posts to EventBus, or changes view state. The casts run only when a click arrives, so a listener
 * built with the wrong objects for its kind is created without error and throws ClassCastException
 * on its first click. Kinds 0 to 28 have their own branches, and every other value falls through
 * to the global search book branch.
 */
package app.coursedetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AnnouncementDetail
import com.syrenor.upskill.model.AssignmentMaterials
import com.syrenor.upskill.model.BooksDetailsData
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.model.FeedDetailResponse
import com.syrenor.upskill.model.GlobalSearchBookData
import com.syrenor.upskill.model.Groups
import com.syrenor.upskill.model.Journal
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.TodoItem
import com.syrenor.upskill.model.UsersList
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.image.ViewImageActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.scorm.ViewScormActivity
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.video.PlayVideoActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import app.achievement.CertificateAdapter
import app.adapter2.GlobalSearchBookAdapter
import app.assignment.SecondaryMaterialAdapter
import app.assignment.StatusAdapter
import app.base.fragment.CourseDetailFragment as ContentDetailFragment
import app.book.fragment.BookDetailsDialog
import app.course.detail.EventStopHandler
import app.data.callAPI
import app.feed.data.UnRegisterCoroutine2
import app.feed.search.FeedItemFragment
import app.feed2.FeedAdapter
import app.feed2.FeedAdapter.MaterialSnippetViewHolder
import app.feed3.ImageGridAdapter
import app.feedback.FeedbackHolder
import app.learningpath3.LearningPathAboutFragment
import app.book2.SecondaryMaterialAdapter.DocumentViewHolder
import app.book2.SecondaryMaterialAdapter.ScormViewHolder
import app.book2.SecondaryMaterialAdapter.VideoViewHolder
import app.todo.assign.AssignCourseDialogFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.AssignSnippetFragment
import app.util.CommonUtils
import app.util.EventRegistrationHelper
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Which object goes in primary and which in secondary differs by kind, so check the branch before
 * building a listener; for example, kind 0 wants the fragment first and the chip second, while
 * kind 14 wants the callback first and the course second.
 */
class ClickDispatcher(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : View.OnClickListener {

    /**
     * Builds a kind 16 listener. The context becomes primary and the chip becomes secondary, which
     * is the reverse of this constructor's parameter order and is what the kind 16 casts expect.
     */
    constructor(chip: Chip, context: Context) : this(16, context, chip)

    /**
     * The clicked view is never read; every branch works only from kind, primary and secondary.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Tag chip on the course detail screen: the chip's visible text goes to
            // EvneBexPageActivity as the tagName extra, and the context comes from the fragment's
            // binding root.
            0 -> {
                val chip = secondary as Chip
                val courseFragment = primary as CourseDetailFragment
                val context = courseFragment.binding?.root?.context
                val tagName = chip.text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context?.startActivity(intent)
            }
            1 -> {
                // At run time this cast checks only that the object is a five-argument function,
                // so wrong parameter types show up later, when it is called.
                val copyListener = secondary as (String, String, Boolean, String, String) -> Unit
                val journal = primary as Journal
                // A null isConfidential counts as false, and the two branches differ only in the
                // third argument. String templates turn null fields into the text "null", so a
                // journal with no creator passes "null" as the name.
                if (journal.isConfidential == true) {
                    val id = "${journal.id}"
                    val createdUser = journal.createdUser
                    copyListener(id, "${createdUser?.name}", true, "${journal.createdUser?.image}", "${journal.description}")
                } else {
                    val id = "${journal.id}"
                    val createdUser = journal.createdUser
                    copyListener(id, "${createdUser?.name}", false, "${journal.createdUser?.image}", "${journal.description}")
                }
            }
            2 -> {
                val materials = secondary as AssignmentMaterials
                val statusAdapter = primary as StatusAdapter
                // Hands the clicked material to the adapter's onItemClick callback, which decides
                // what happens next.
                statusAdapter.onItemClick.invoke(materials)
            }
            3 -> {
                val url = primary as String
                val adapter = secondary as SecondaryMaterialAdapter
                // Uri.parse accepts any string without validating it, and startActivity throws
                // ActivityNotFoundException when no installed app can view the URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                adapter.activity.startActivity(intent)
            }
            4 -> {
                val chip = secondary as Chip
                val learningPathActivity = primary as LearningPathActivity
                // Same tag-chip launch as kind 0, but the context comes from the learning path
                // activity's tagsGroup view.
                val context = learningPathActivity.binding.tagsGroup.context
                val tagName = chip.text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context?.startActivity(intent)
            }
            5 -> {
                val announcementsActivity = secondary as AnnouncementsActivity
                // The announcement sits in a Kotlin Ref.ObjectRef, so element is read at click
                // time. It reflects the latest value stored in the shared reference, not the value
                // present when the listener was created.
                val announcementRef = primary as Ref.ObjectRef<*>
                Log.d("materialUrl","${(announcementRef.element as AnnouncementDetail).materialUrl}")
                // A null materialUrl leaves material null, yet the image screen still starts, with
                // a null material extra. Otherwise a SecondaryMaterial is built with an empty
                // first argument, order 0 and every playback field null.
                val material = (announcementRef.element as AnnouncementDetail).materialUrl?.let {
                    SecondaryMaterial(
                        "",
                        url = it, description = null, order = 0, isScrubbingLocked = null,
                        recentWatchedTime = null, maxWatchedTime = null, time = null
                    )
                }
                announcementsActivity.startActivity(
                    Intent(announcementsActivity, ViewImageActivity::class.java)
                        .putExtra("material", material)
                )
            }
            6 -> {
                val chip = secondary as Chip
                val fragment = primary as LearningPathAboutFragment
                // Tag-chip launch for the learning path about fragment; the context comes from its
                // tagGroup binding.
                val context = fragment.binding?.tagGroup?.context
                val tagName = chip.text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context?.startActivity(intent)
            }
            7 -> {
                val itemView = secondary as View
                val certificateAdapter = primary as CertificateAdapter
                // The listener always receives the localized certificate label from resources,
                // never data about the clicked item.
                val certificateLabel = itemView.context.getString(R.string.certificate)
                certificateAdapter.listener.invoke(certificateLabel)
            }
            8 -> {
                val material = secondary as SecondaryMaterial
                val documentViewHolder = primary as DocumentViewHolder
                val context = documentViewHolder.itemView.context
                // Document viewer launch: the file name from details fills both dispName and
                // file_name, so null details leaves both extras null, and isCertificate is always
                // false here.
                context.startActivity(
                    Intent(context, ViewDocumentActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("url", material.url)
                        .putExtra("dispName", material.details?.fileName)
                        .putExtra("file_name", material.details?.fileName)
                        .putExtra("is_downloadable", material.isDownloadable)
                        .putExtra("isCertificate", false)
                        .putExtra("extension", material.extension)
                )
            }
            9 -> {
                val material = secondary as SecondaryMaterial
                val scormViewHolder = primary as ScormViewHolder
                val context = scormViewHolder.itemView.context
                // Launches the SCORM viewer with the whole material object as its extra.
                context.startActivity(
                    Intent(context, ViewScormActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("material", material)
                )
            }
            10 -> {
                val material = secondary as SecondaryMaterial
                val videoViewHolder = primary as VideoViewHolder
                val context = videoViewHolder.itemView.context
                // Same pattern as kind 9, but it opens the video player.
                context.startActivity(
                    Intent(context, PlayVideoActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("material", material)
                )
            }
            11 -> {
                val booksDetailsData = secondary as BooksDetailsData
                val bookDetailsDialog = primary as BookDetailsDialog
                // The dialog is dismissed before the book data is posted to the default EventBus,
                // which delivers it to the subscribers registered for BooksDetailsData.
                bookDetailsDialog.dismiss()
                EventBus.getDefault().post(booksDetailsData)
            }
            12 -> {
                // Navigates up using the given app bar configuration; the boolean result of
                // navigateUp is discarded.
                NavigationUI.navigateUp(primary as NavController, secondary as AppBarConfiguration)
            }
            13 -> {

                val event = primary as Event
                val activity = secondary as EventsDetailsActivity

                // no registration while the event is unavailable.
                val status = EventRegistrationHelper.statusOf(event.can?.register)
                if(status == EventRegistrationHelper.ERR_EVENT_UNAVAILABLE) {
                    CommonUtils.showLockToast(activity, Toast.LENGTH_LONG, activity.getString(R.string.employee_registrations_are_restricted))

                    return
                }

                //if Registration is closed.
                val registrationStatus = EventRegistrationHelper.statusOf(event.can?.register)
                if(registrationStatus == EventRegistrationHelper.ERR_REGISTRATION_CLOSED) {
                    CommonUtils.showLockToast(activity, Toast.LENGTH_LONG, activity.getString(R.string.registration_ended))

                    return
                }

                // The id sent to the unregister call comes from the activity's own event field,
                // not from the event passed in as primary.
                val requestId = activity.event.id
                if (requestId != null) {
                    val feedViewModel = activity.viewModel
                    val feedRepository = feedViewModel.repository
                    // callAPI may yield null, and when either the id or the result is null the
                    // click ends with no visible effect. Otherwise the result is observed with the
                    // activity as lifecycle owner, and EventStopHandler handles what it emits.
                    val result = callAPI { UnRegisterCoroutine2(feedRepository, requestId)() }
                    if (result != null) {
                        val eventStopHandler = EventStopHandler(activity)
                        result.observe(
                            activity,
                            Observer(eventStopHandler)
                        )
                        return
                    }
                }

            }
            14 -> {
                val course = secondary as Course
                val copyListener = primary as (String, String, Boolean, String?, String) -> Unit
                // Both !! operators throw NullPointerException when the course has no id or no
                // image URL. The callback receives, in order, the id, the literal type "course",
                // false, the name and the image URL.
                val id = course.id!!
                val name = course.name
                val snippetImage = course.imageUrl!!
                copyListener(id, "course", false, name, snippetImage)
            }
            15 -> {
                // Same tag-chip launch as kind 0, but for the fragment class imported under the
                // ContentDetailFragment alias.
                val fragment = primary as ContentDetailFragment
                val chip = secondary as Chip
                val context = fragment.binding?.root?.context
                val tagName = chip.text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context?.startActivity(intent)
            }
            16 -> {
                val chip = secondary as Chip
                // Kind 16 is built by the secondary constructor: the context is supplied directly,
                // so no binding lookup is needed.
                val context = primary as Context
                val tagName = chip.text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context.startActivity(intent)
            }
            17 -> {
                val holder = primary as FeedbackHolder
                val layFeedback = secondary as LinearLayout
                // Resets the holder's feedbackIndex to -1 and hides the feedback layout.
                holder.feedbackIndex = -1
                layFeedback.visibility = View.GONE
            }
            18 -> {
                val itemType = secondary as String
                val feedFragment = primary as FeedItemFragment
                // The search fragment is dismissed first. Its id, name and image are then copied
                // into a bundle that becomes the arguments of the assign dialog chosen by
                // itemType.
                feedFragment.dismiss()
                val bundle = Bundle()
                bundle.putString("id", feedFragment.itemId)
                bundle.putString("name", feedFragment.itemName)
                bundle.putString("image", feedFragment.itemImage)

                // Only "event", "course" and "snippet" open a dialog; any other itemType leaves
                // the search fragment dismissed and nothing shown.
                when (itemType) {
                    "event" -> {
                        val assignEventFragment = AssignEventFragment()
                        assignEventFragment.arguments = bundle
                        assignEventFragment.show(feedFragment.requireActivity().supportFragmentManager,assignEventFragment.tag)
                    }

                    "course" -> {
                        val assignCourseFragment = AssignCourseDialogFragment()
                        assignCourseFragment.arguments = bundle
                        assignCourseFragment.show(feedFragment.requireActivity().supportFragmentManager,assignCourseFragment.tag)
                    }

                    "snippet" -> {
                        val assignSnippetFragment = AssignSnippetFragment()
                        assignSnippetFragment.arguments = bundle
                        assignSnippetFragment.show(feedFragment.requireActivity().supportFragmentManager,assignSnippetFragment.tag)
                    }
                }
            }

            19 -> {
                val event = secondary as Event
                // Generic types are erased, so this cast checks only for a one-argument function.
                // Kinds 23, 24 and 25 repeat this pattern with other item types.
                val callback = primary as Function1<Event, Unit>
                callback.invoke(event)
            }

            20 -> {
                val context = secondary as Context
                val holder = primary as FeedAdapter.KnowledgeTagsViewHolder
                // Expanded state lives only in the toggle's label. If the label reads
                // read_feedback, it switches to hide_feedback and expanded is set to false;
                // otherwise the reverse happens. Reassigning layoutParams after setting the height
                // to WRAP_CONTENT is what makes the view measure again.
                if (context.getString(R.string.read_feedback) == (holder.binding.feedbackToggle.text.toString())) {
                    holder.binding.feedbackToggle.setText(R.string.hide_feedback)
                    (holder.binding.maxHeightLayout).expanded = false
                    val layoutParams = holder.binding.maxHeightLayout.layoutParams
                    layoutParams.height = WRAP_CONTENT
                    holder.binding.maxHeightLayout.layoutParams = layoutParams
                } else {
                    holder.binding.feedbackToggle.setText(R.string.read_feedback)
                    (holder.binding.maxHeightLayout).expanded = true
                    val layoutParams = holder.binding.maxHeightLayout.layoutParams
                    layoutParams.height = WRAP_CONTENT
                    holder.binding.maxHeightLayout.layoutParams = layoutParams
                    val tagGroupLayoutParams = holder.binding.tagGroup.layoutParams
                    // The tag group's params may be null, so the height is set through a safe call
                    // before they are reassigned and a layout pass is requested.
                    tagGroupLayoutParams?.height = WRAP_CONTENT
                    holder.binding.tagGroup.layoutParams = tagGroupLayoutParams
                    holder.binding.tagGroup.requestLayout()
                }

            }

            21 -> {
                val chip = secondary as Chip
                val materialSnippetViewHolder = primary as MaterialSnippetViewHolder
                // Tag-chip launch from a material snippet row in the feed.
                val context = materialSnippetViewHolder.binding.tagGroup.context
                val tagName = chip.text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context.startActivity(intent)
            }
            22 -> {
                val responseRef = secondary as Ref.ObjectRef<*>
                val copyClickFunction = primary as (String, String, String, String, Boolean, Boolean) -> Unit
                // Reads the shared reference at click time, so a null response gives the id string
                // "null". The copy callback gets "snippet" as the type, two empty strings and two
                // false flags.
                val id = "${(responseRef.element as FeedDetailResponse?)?.id}"
                copyClickFunction(id, "snippet", "", "", false, false)
            }

            23 -> {
                val groups = secondary as Groups
                val callback = primary as Function1<Groups, Unit>
                callback.invoke(groups)
            }

            24 -> {
                val todoItem = secondary as TodoItem
                val callback = primary as Function1<TodoItem, Unit>
                callback.invoke(todoItem)
            }

            25 -> {
                val userList = secondary as UsersList
                val callback = primary as Function1<UsersList, Unit>
                callback.invoke(userList)
            }

            26 -> {
                val item = secondary as TodoItem
                val context = primary as Context
                val intent = Intent(context, LearningPathDetailActivity::class.java)
                intent.putExtra("learningPathId", item.learningPathId)
                intent.putExtra("learningPathName", item.learningPathName)
                context.startActivity(intent)
            }

            27 -> {
                val uri = secondary as Uri
                val imageGridAdapter = primary as ImageGridAdapter
                // Forwards the tapped image Uri to the adapter's onUriClick callback.
                imageGridAdapter.onUriClick.invoke(uri)
            }

            28 -> {
                val snippetDetailActivity = primary as SnippetDetailActivity
                val url = secondary as String
                // The inline player, when present, is stopped before the full-screen video screen
                // starts; that screen receives the URL and a start position of 0.
                snippetDetailActivity.player?.stop()
                snippetDetailActivity.startActivity(
                    Intent(
                        snippetDetailActivity,
                        PlayVideoSnippet::class.java
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("videoUrl", url)
                        .putExtra("currentPosition", 0)
                )
            }

            else -> {
                // Fallback for every kind outside 0 to 28, including negative values: forwards the
                // search book data to the view holder's listener.
                val globalSearchBookData = secondary as GlobalSearchBookData
                val bookViewHolder = primary as GlobalSearchBookAdapter.BookViewHolder
                bookViewHolder.listener.invoke(globalSearchBookData)
            }
        }
    }
}
