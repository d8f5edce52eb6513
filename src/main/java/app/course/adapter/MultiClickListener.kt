/*
 * Dispatches a click to one of many actions chosen by an integer code, so that one
 * View.OnClickListener class can serve lists, dialogs, fragments and activities across the app.
 * Callers pass the code and two untyped values, and onClick casts them to the types that the code
 * expects. A mismatched pair therefore fails with a ClassCastException when the view is clicked,
 * not when the listener is built. Most codes either pass one value to a callback supplied as the
 * other, or start an activity with extras read from them. Code 0 has its own branch, and any value
 * outside 0 to 24 goes to the TopicEvent callback.
 */
package app.course.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.feed.snippets.ShowTodoErrorHandler
import app.assignment.TestAttemptAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AnnouncementDetail
import com.syrenor.upskill.model.BrowseLearningPath
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.GlobalCourseData
import com.syrenor.upskill.model.GlobalEvents
import com.syrenor.upskill.model.GlobalSearchEventData
import com.syrenor.upskill.model.InstructorLedCourse
import com.syrenor.upskill.model.JournalTodos
import com.syrenor.upskill.model.KnowledgeAreaTags
import com.syrenor.upskill.model.LearningPathItems
import com.syrenor.upskill.model.LikeUnlike
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.SnippetData
import com.syrenor.upskill.model.TestAttempt
import com.syrenor.upskill.model.TodoItem
import com.syrenor.upskill.model.TopicEvent
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment
import com.syrenor.upskill.view.image.ViewImageActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.video.PlayPublicVideoActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import com.syrenor.upskill.view.video.PlayVimeoVideo
import app.feed2.FeedAdapter
import app.feed2.SnippetAdapter
import app.test.adapter.FeedbackHolder
import app.feed.data.likeUnlike
import kotlin.jvm.internal.Ref
import app.book2.SecondaryMaterialAdapter
import network.callAPI
import app.feed.search.FeedItemFragment
import app.util.CommonUtils
import app.util.PreferencesHelper
import util.setHighlightSubtext

/**
 * Click listener shared by several screens: [type] selects the action, [primary] and [secondary]
 * carry the values that action works on.
 */
class MultiClickListener(@JvmField val type: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) :
    View.OnClickListener {
    /**
     * The view argument is used only by code 8, which forwards it. Every other branch works only
     * with the three fields, which are fixed at construction, so no state carries over between
     * clicks.
     */
    override fun onClick(view: View) {
        when (type) {
            // Code 1: primary is the callback and secondary is its argument. Codes 16, 17 and 21
            // and the fallback branch use the same order, while code 4 reverses it.
            1 ->(primary as (JournalTodos)->Any).invoke(secondary as JournalTodos)
            2 ->(primary as TestAttemptAdapter).listener.invoke(secondary as TestAttempt) // TestAttemptAdapter
            // Code 3: the copy callback receives the learning path id and the "learning_path" tag.
            // If the id is null, the click does nothing.
            3 -> {val learningPath = primary as BrowseLearningPath
                val copyListener = secondary as (String, String)->Any
                learningPath.id?.let { copyListener.invoke(it, "learning_path") }
            }
            // Code 4: secondary is the callback and primary is the item. A null item returns from
            // onClick before the callback is called.
            4 ->(secondary as (LearningPathItems)->Any).invoke((primary as LearningPathItems?)?:return)
            // Code 5 runs inside the activity, so player and startActivity refer to it. The
            // announcement is read from the ObjectRef's element at click time, so it is whatever
            // was stored there last, not the value at construction.
            5 ->(primary as AnnouncementsActivity).run { // AnnouncementsActivity
                val announcementData = secondary as Ref.ObjectRef<*>
                player?.stop()
                val materialUrl = (announcementData.element as AnnouncementDetail).materialUrl
                startActivity(Intent(this, PlayVideoSnippet::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("videoUrl", materialUrl))
            }
            // Code 6: opens the image viewer with the material as an extra, using the view
            // holder's item context.
            6 -> (primary as SecondaryMaterialAdapter.ImageViewHolder).run { // SecondaryMaterialAdapter
                itemView.context.startActivity(Intent(itemView.context, ViewImageActivity::class.java).putExtra("material", secondary as SecondaryMaterial))
            }
            // Code 7 uses the reverse order of code 6: primary is the material and secondary is
            // the view holder.
            7 -> {val material = primary as SecondaryMaterial// SecondaryMaterialAdapter
                (secondary as SecondaryMaterialAdapter.UploadVideoViewHolder).run {
                    // Only public material with a null or empty Vimeo link opens the public
                    // player, and it gets no extras. If isPublic is false or null, or a link is
                    // set, the Vimeo player opens with the material.
                    if (material.details?.isPublic==true && material.details?.vimeoFileLink.isNullOrEmpty())
                        itemView.context.startActivity(Intent(itemView.context, PlayPublicVideoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    else
                        itemView.context.startActivity(Intent(itemView.context, PlayVimeoVideo::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("material", material))
                }
            }
            // Code 8: the wrapped listener runs first with the same view, and the Snackbar is
            // dismissed afterwards.
            8 -> { (secondary as View.OnClickListener).onClick(view); (primary as Snackbar).dismiss() }
            9 -> { // EventsDetailsActivity
                // Code 9: the context comes from the activity's tag group, and the chip's text is
                // sent as "tagName". Codes 12, 18 and 23 open the same screen, taking the context
                // from other bindings.
                val context = (primary as EventsDetailsActivity).binding?.tagGroup?.context
                val tagName = (secondary as Chip).text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context?.startActivity(intent)
            }
            // Code 10: resets the feedback holder's selectedPosition to -1 and hides the given
            // layout.
            10 -> {val holder = (primary as FeedbackHolder)
                with(secondary as LinearLayout) {
                    holder.selectedPosition = -1
                    visibility = View.GONE
                }
            }
            // Code 11: the fragment is dismissed first, then a link is built from the "web_url"
            // preference and the item id, copied to the clipboard and confirmed with a toast.
            11 -> (primary as FeedItemFragment).run { // FeedItemFragment
                // This local type shadows the class field inside this branch. It selects the link
                // shape, not the click action.
                val type = secondary as String
                dismiss()
                // itemId is read from the fragment after dismiss.
                val id = itemId
                // Example: type "snippet" with id 5 gives the web_url value followed by the
                // snippet browse path, ending in snippet=5. An unknown type yields an empty
                // string, which is still copied.
                val url = when(type){
                    "course" -> "${PreferencesHelper.getString("web_url", "")}/home/courses/course-preview?preview=true&id=$id"
                    "ilt-course-preview" -> "${PreferencesHelper.getString("web_url", "")}/home/courses/ilt-course-preview?preview=true&id=$id"
                    "book" -> "${PreferencesHelper.getString("web_url", "")}/home/books/browse/books-preview?preview=true&id=$id"
                    "learning_path" -> "${PreferencesHelper.getString("web_url", "")}/home/learning-path/browse/learning-path-dashboard?preview=true&id=$id"
                    "snippet" -> "${PreferencesHelper.getString("web_url", "")}/home/learning-snippets/browse?snippet=$id"
                    "event" -> "${PreferencesHelper.getString("web_url", "")}/home/events/browse?event=$id"
                    else -> ""
                }
                // If the fragment has no context, nothing is copied.
                context?.let {
                    ContextCompat.getSystemService(
                        it,
                        ClipboardManager::class.java
                    )?.setPrimaryClip(ClipData.newPlainText("", url))
                }
                // The toast uses the custom toast_link_copied layout in place of a text message.
                Toast(context).apply {
                    duration = Toast.LENGTH_SHORT
                    this.view = (context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.toast_link_copied, null)
                    show()
                }
            }
            // Code 12: the chip is secondary, and the context comes from the feed view holder's
            // tag group.
            12 -> { (secondary as Chip).apply { // FeedAdapter
                val context = (primary as FeedAdapter.MaterialViewHolder).binding.tagGroup.context
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", text.toString())
                context.startActivity(intent)
            }}
            // Code 13: secondary is the video URL and may be null. The player is told the video is
            // an upload and is given the holder's position.
            13 -> { // SnippetAdapter
                (primary as SnippetAdapter.SnippetViewHolder).apply {
                    itemView.context.startActivity(
                        Intent(itemView.context, PlayVideoSnippet::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("videoUrl", secondary as String?).putExtra("isUpload", true)
                            .putExtra("currentPosition", position)
                    )
                }
            }
            // Code 14: the callback receives the snippet id as a string, the "snippet" tag and the
            // snippet object itself.
            14 -> (primary as (String, String, Any?)->Any?).invoke((secondary as SnippetData).id.toString(), "snippet", secondary)
            15 -> {val todoItem = secondary as TodoItem
                with(primary as Context) {
                    startActivity(Intent(this, LearningPathDetailActivity::class.java).apply {
                        putExtra("learningPathId", todoItem.learningPathId)
                        putExtra("learningPathName", todoItem.learningPathName)
                    })
                }
            }
            16 -> ((primary as (KnowledgeAreaTags)->Any).invoke(secondary as KnowledgeAreaTags))
            17 -> (primary as (TodoItem)->Any).invoke(secondary as TodoItem)
            // Code 18: the same tag navigation as code 9, with the context taken from the snippet
            // detail chip group.
            18 -> { // SnippetDetailActivity
                val context = (primary as SnippetDetailActivity).binding?.chipGroup?.context
                val tagName = (secondary as Chip).text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context?.startActivity(intent)
            }
            // Code 19 toggles the like on the snippet in primary, with secondary as the activity.
            // The flag, icon and count change locally before the request is sent. The request's
            // result is observed with the activity as lifecycle owner and passed to
            // ShowTodoErrorHandler.
            19 -> { // SnippetDetailActivity
                with(secondary as SnippetDetailActivity) {
                    val snippet = primary as SnippetData?
                    if (snippet != null && snippet.isCurrentUserLikedPost) {
                        snippet.isCurrentUserLikedPost = false
                        binding?.closeButton?.setImageResource(R.drawable.ic_love_border)
                        snippet.likeCount--
                        val snippetId = snippet.id.toString()
                        val request = LikeUnlike(false)
                        val repository = viewModel.repository
                        repository.likeUnlike(request, snippetId).observe(this@with) { result ->
                            ShowTodoErrorHandler(this@with)(result)
                        }
                    } else {
                        // Any other case likes the snippet: the filled icon is shown, the count
                        // rises by one and LikeUnlike(true) is sent.
                        binding?.closeButton?.setImageResource(R.drawable.ic_love_filled)
                        snippet?.isCurrentUserLikedPost = true
                        if (snippet != null) snippet.likeCount++
                        val snippetId = snippet!!.id.toString()
                        val request = LikeUnlike(true)
                        val repository = viewModel.repository
                        repository.likeUnlike(request, snippetId).observe(this@with) { result ->
                            ShowTodoErrorHandler(this@with)(result)
                        }
                    }
                    // A count of zero hides the reactions text. INVISIBLE keeps its space in the
                    // layout.
                    if (snippet.likeCount == 0) binding?.ratingText?.visibility = View.INVISIBLE
                    else binding?.ratingText?.visibility = View.VISIBLE
                    val likeStr = snippet.likeCount.toString()
                    // boldLeading receives the digit count of the number, for example 2 for a
                    // count of 12. Its result is both placed before the reactions label and passed
                    // as the part to highlight in violet.
                    CommonUtils.boldLeading(snippet.likeCount.toString().length, likeStr).run {
                        binding?.ratingText?.setHighlightSubtext("$this ${getString(R.string.string_reactions)}", toString(), getColor(R.color.violet))
                    }
                }
            }
            // Code 20: the copy callback receives the course id, "course", the name, an empty
            // string and two true flags. A null name skips the call.
            20 -> {with(primary as GlobalCourseData) {
                val copyListener = secondary as (String, String, String, String, Boolean, Boolean) -> Unit
                name?.let {
                    copyListener.invoke(id.toString(), "course", it, "", true, true)
                }
            }}
            21 -> (primary as (GlobalEvents)->Any).invoke(secondary as GlobalEvents)
            // Code 22: the event id goes through toInt before it is sent as a string with the
            // "event" tag. A null id skips the call.
            22 -> {with(primary as GlobalSearchEventData) {
                val copyListener = secondary as (String, String, Any?)->Any?
                id?.let {
                    copyListener.invoke(it.toInt().toString(), "event", true)
                }
            }}
            // Code 23: the chip is secondary, and the context comes from the search results
            // fragment's binding.
            23 -> ((secondary as Chip).run { // SearchResultsFragment
                with((primary as SearchResultsFragment).binding) {
                    val context = tagGroup.context
                    val intent = Intent(context, EvneBexPageActivity::class.java)
                    intent.putExtra("tagName", text.toString())
                    context?.startActivity(intent)
                }
            })
            // Code 24: primary is the callback and secondary is the course. id and imageUrl must
            // be non-null.
            24 -> {val copyListener = primary as (String?, String?, Boolean, String?, String?) -> Unit
                with(secondary as Course) {
                    copyListener.invoke(id!!, "course", true, name, imageUrl!!)
                }
            }
            // Code 0: the same callback shape as code 24, but for an instructor-led course with
            // the "ilt-course-preview" tag. ilcId, ilcName and imageUrl must all be non-null.
            0 -> {val copyListener = primary as (String?, String?, Boolean, String?, String?) -> Unit
                with(secondary as InstructorLedCourse) {
                    copyListener.invoke(ilcId!!, "ilt-course-preview", true, ilcName!!, imageUrl!!)
                }
            }
            else -> (primary as (TopicEvent)->Any).invoke(secondary as TopicEvent)
        }
    }
}
