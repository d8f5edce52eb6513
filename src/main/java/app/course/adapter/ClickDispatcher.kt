/*
 * Routes a view click to one of many actions chosen by the integer kind, with target and payload
 * holding whatever that action needs: a callback, adapter, view holder, context, model item or
 * activity. InstructorLedCourseAdapter, for example, builds one instance per bound card with kind
 * 0, its course callback and the course, so one listener class serves many adapters. Each branch
 * casts target and payload to the types it expects, so kind, target and payload must be chosen
 * together. Besides invoking callbacks, branches start activities with intent extras, navigate up,
 * or check an event's registration state and then register for it and observe the result.
 */
package app.course.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.achievement.BadgeAdapter
import app.adapter.TodoAdapter2
import app.adapter2.GlobalSearchBookAdapter
import app.adapter2.GlobalSnippetAdapter
import app.adapter2.LearningPathAdapter
import app.adapter2.MaterialSnippetAdapter
import app.assignment.MaterialsAdapter
import app.book2.SecondaryMaterialAdapter
import app.course.detail.EventStartHandler
import app.data.callAPI
import app.feed.data.register
import app.feed2.FeedAdapter
import app.feed3.ImageGridAdapter
import app.learningpath2.PrerequisiteAdapter
import app.util.CommonUtils
import app.util.EventRegistrationHelper
import app.viewholder.SimpleBindingViewHolder
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AssignmentMaterials
import com.syrenor.upskill.model.BrowseLearningPath
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.model.ExpertiseTag
import com.syrenor.upskill.model.Feed
import com.syrenor.upskill.model.FeedDetailResponse
import com.syrenor.upskill.model.GlobalCourseData
import com.syrenor.upskill.model.GlobalLearningPath
import com.syrenor.upskill.model.GlobalSearchBookData
import com.syrenor.upskill.model.GlobalSearchEventData
import com.syrenor.upskill.model.GlobalSnippetData
import com.syrenor.upskill.model.Groups
import com.syrenor.upskill.model.InstructorLedCourse
import com.syrenor.upskill.model.JournalTodos
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.model.SearchCourseItem
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.TodoItem
import com.syrenor.upskill.model.UserBadge
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.course.FunctionObserver
import com.syrenor.upskill.view.feed.FeedViewModel
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.ppt.ViewPptActivity
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import dashboard.TodoAdapter
import kotlin.jvm.internal.Ref

/**
 * Holds no state beyond its three constructor values, so a listener built at bind time keeps
 * acting on the item it was given until a new listener replaces it.
 */
class ClickDispatcher(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * Shortcut for kind 15: the listener becomes the target and the possibly null image URL
     * becomes the payload, matching the branch that invokes the listener only for a non-null URL.
     */
    constructor(imageUrl: String?, listener: (String) -> Unit) : this(15, listener, imageUrl)

    /**
     * Casts to function types are unchecked, so a lambda with the wrong parameter types passes the
     * cast and fails only when invoked; a mismatched class type fails the cast with
     * ClassCastException at click time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // The clicked view is ignored; every action depends only on kind, target and payload.
        when (kind) {
            // Kind 0 hands the bound course to target, treated as a one-argument function.
            0 -> (target as (InstructorLedCourse) -> Unit).invoke(payload as InstructorLedCourse)
            1 -> (target as TodoAdapter).onCompleteClick(payload as JournalTodos)
            2 -> (target as MaterialsAdapter).onItemClick(payload as AssignmentMaterials)
            3 -> (target as (BrowseLearningPath) -> Unit).invoke(payload as BrowseLearningPath)
            // The prerequisite's lpId is converted to a string before it reaches the adapter.
            4 -> (target as PrerequisiteAdapter).onItemClick((payload as LearningPathPrerequisite).lpId.toString())
            // After the first cast payload is smart-cast, so the name is read from the same badge
            // as the id.
            5 -> (target as BadgeAdapter).onBadgeClick((payload as UserBadge).id, payload.name)
            6 -> (target as (ExpertiseTag) -> Unit).invoke(payload as ExpertiseTag)
            7 -> {
                // Kind 7 takes its context from the holder's item view; FLAG_ACTIVITY_NEW_TASK
                // lets the launch work even when that context is not an activity.
                val holder = target as SecondaryMaterialAdapter.PptViewHolder
                val material = payload as SecondaryMaterial
                val context = holder.itemView.context
                context.startActivity(
                    Intent(context, ViewPptActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("material", material),
                )
            }
            8 -> {
                val navController = target as NavController
                val appBarConfiguration = payload as AppBarConfiguration
                // Kind 8 performs up navigation with the given controller and app bar
                // configuration; the returned boolean is ignored.
                NavigationUI.navigateUp(navController, appBarConfiguration)
            }
            9 -> {
                val holder = target as SimpleBindingViewHolder
                val chip = payload as Chip
                val context = holder.binding.container.context
                // The chip label is read at click time, not when the listener was built, so a
                // relabelled chip sends its current text.
                val tagName = chip.text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context.startActivity(intent)
            }
            10 -> {
                val item = target as Event
                val activity = payload as EventsDetailsActivity
                // Kind 10 checks the event's register permission before anything else: an
                // unavailable event shows the missed-date message and stops.
                val status = EventRegistrationHelper.statusHelper.statusOf(
                    item.can?.register,
                )
                if (status == EventRegistrationHelper.ERR_EVENT_UNAVAILABLE) {
                    CommonUtils.showLockToast(
                        activity,
                        Toast.LENGTH_LONG,
                        activity.getString(R.string.event_miss_date),
                    )
                    return
                }

                val registrationStatus = EventRegistrationHelper.statusHelper.statusOf(
                    item.can?.register,
                )
                // A closed registration shows its own message and stops, so the register call is
                // reached only when neither error status applies.
                if (registrationStatus == EventRegistrationHelper.ERR_REGISTRATION_CLOSED) {
                    CommonUtils.showLockToast(
                        activity,
                        Toast.LENGTH_LONG,
                        activity.getString(R.string.registerclose),
                    )
                    return
                }
                // The id comes from the activity's current event, not from target; a null id ends
                // the click without any message.
                val eventId = activity.event.id ?: return
                val viewModel: FeedViewModel = activity.viewModel
                // Because of the safe call, a null result from callAPI means no observer is
                // attached and nothing further happens; otherwise the result is observed with the
                // activity as owner and passed to EventStartHandler.
                callAPI { viewModel.repository.register(eventId) }?.observe(
                    activity,
                    FunctionObserver(
                        EventStartHandler(activity),
                    ),
                )
            }

            11 -> {
                val item = target as Event
                val copyCallback = payload as (String, String, Event) -> Unit
                val id = item.id
                // Events without an id are skipped, so the copy callback always receives a
                // non-null id together with the type tag event.
                if (id != null) {
                    copyCallback.invoke(id, "event", item)
                }
            }
            12 -> {
                val holder = target as FeedAdapter.CourseEndViewHolder
                val item = payload as Feed
                // Kinds 12 and 13 differ only in the view holder type; both open course details
                // for the feed item using the holder's root context.
                FeedAdapter.FeedNavigator.openCourseDetails(
                    holder.binding.root.context,
                    item,
                )
            }
            13 -> {
                val holder = target as FeedAdapter.MandatoryCourseViewHolder
                val item = payload as Feed
                FeedAdapter.FeedNavigator.openCourseDetails(
                    holder.binding.root.context,
                    item,
                )
            }
            14 -> {
                val copyClickFunction = target as (String, String, String, String, Boolean, Boolean) -> Unit
                // The response is read through a Ref.ObjectRef, so the value held at click time is
                // used rather than the one present when the listener was made.
                val data = payload as Ref.ObjectRef<*>
                val courseId = (data.element as FeedDetailResponse?)?.id
                // Arguments are positional: id, the type tag snippet, two empty strings, then true
                // and false; kind 26 uses the same shape with a name and true, true.
                copyClickFunction.invoke(
                    courseId.toString(),
                    "snippet",
                    "",
                    "",
                    true,
                    false,
                )
            }
            15 -> {
                // A null URL skips the call, so the listener only ever receives a real string.
                val callback = target as (String) -> Unit
                (payload as String?)?.let { callback.invoke(it) }
            }
            16 -> (target as (Groups) -> Unit).invoke(payload as Groups)
            17 -> {
                val item = payload as TodoItem
                val context = target as Context
                val intent = Intent(context, LearningPathDetailActivity::class.java)
                intent.putExtra("learningPathId", item.learningPathId)
                intent.putExtra("learningPathName", item.learningPathName)
                context.startActivity(intent)
            }
            18 -> (target as (SearchCourseItem) -> Unit).invoke(payload as SearchCourseItem)
            19 -> (target as TodoAdapter2).onMoreClick(payload as TodoItem)
            20 -> {
                // The position is read at click time and reflects the holder's current place; an
                // unbound holder gives RecyclerView.NO_POSITION, -1, which is passed on unchanged.
                val pos = (payload as ImageGridAdapter.ImageViewHolder).bindingAdapterPosition
                (target as ImageGridAdapter).onPositionClick(pos)
            }
            // Kinds 21, 23 and 25 call the holder's copyListener with the item id as text, a type
            // tag of course, learning_path or snippet, and true.
            21 -> (target as GlobalSearchBookAdapter.BookViewHolder).copyListener(
                (payload as GlobalSearchBookData).id.toString(),
                "course",
                true,
            )
            22 -> {
                val callback = target as (GlobalCourseData) -> Unit
                callback.invoke(payload as GlobalCourseData)
            }
            23 -> {
                val holder = target as LearningPathAdapter.LearningPathViewHolder
                val data = payload as GlobalLearningPath
                holder.copyListener(data.id.toString(), "learning_path", true)
            }
            24 -> {
                // Kind 24 plays the video at the payload URL, sending isUpload true and the
                // holder's position as currentPosition.
                val holder = target as GlobalSnippetAdapter.SnippetViewHolder
                val context = holder.itemView.context
                context.startActivity(
                    Intent(context, PlayVideoSnippet::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("videoUrl", payload as String)
                        .putExtra("isUpload", true)
                        .putExtra("currentPosition", holder.position),
                )
            }
            25 -> {
                (target as GlobalSnippetAdapter.SnippetViewHolder).copyListener(
                    (payload as GlobalSnippetData).id.toString(),
                    "snippet",
                    true,
                )
            }
            26 -> {
                val data = target as GlobalSearchBookData
                val copyClickFunction = payload as (String, String, String, String, Boolean, Boolean) -> Unit
                // Books without a name are skipped; otherwise the name goes in the third argument
                // and both flags are true.
                data.name?.let {
                    copyClickFunction.invoke(data.id.toString(), "course", it, "", true, true)
                }
            }
            27 -> (target as (GlobalSearchEventData) -> Unit).invoke(
                payload as GlobalSearchEventData,
            )
            else -> {
                // Any kind outside 0 to 27, negative values included, lands here and plays the
                // material video the same way as kind 24, failing with ClassCastException unless
                // target is a MaterialViewHolder.
                val holder = target as MaterialSnippetAdapter.MaterialViewHolder
                val context = holder.itemView.context
                context.startActivity(
                    Intent(context, PlayVideoSnippet::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("videoUrl", payload as String)
                        .putExtra("isUpload", true)
                        .putExtra("currentPosition", holder.position),
                )
            }
        }
    }
}
