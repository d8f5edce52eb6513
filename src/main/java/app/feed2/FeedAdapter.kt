/*
 * Renders a paged feed of mixed post kinds in a RecyclerView, turning each Feed item into one of
 * many card layouts. getItemViewType maps the item's type string to an integer view type, and for
 * two kinds it also checks a courseType value. onCreateViewHolder inflates the matching
 * data-binding layout and holder, while onBindViewHolder derives the same view type again and
 * casts the holder to call its bind. The seven constructor callbacks are not called by the adapter
 * itself: they are forwarded into the holders' bind methods and from there into click listeners.
 * An optional loading footer adds one row after the paged items, and video rows create ExoPlayer
 * instances during bind that onViewRecycled releases.
 */
package app.feed2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.Feed
import com.syrenor.upskill.model.Material
import com.syrenor.upskill.model.FeedDetailResponse
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.WebTextParams
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import app.databinding.BaseBinding
import app.databinding.ContentDetailBinding
import app.databinding.CourseCardBinding
import app.databinding.HeaderLoaderBinding
import app.databinding.ItemCardLayoutBinding
import app.databinding.LearnBindingBase
import app.databinding.LoadingCourseBinding
import app.databinding.MaterialSnippetItemBinding
import app.databinding.ProgressCardBinding
import app.databinding.ProgressTextBinding
import app.databinding.ReportItemBinding
import app.databinding.ScreenBinding
import app.databinding.ShapeableTextBinding
import app.databinding.ShimmerContentBinding
import app.databinding.ShimmerContentBinding2
import app.databinding.ShimmerDetailBinding
import app.databinding.TwoTextViewBinding
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.assignment.ActionClickListener
import app.assignment.ButtonClickListener
import app.assignment.ClickAction
import app.course.adapter.ClickDispatcher
import app.course.adapter.MultiClickListener
import app.coursedetail.ClickDispatcher as FeedClickDispatcher
import app.feed.LikeAndTagClickListener
import app.feed.search.ClickHandler
import app.util.AppState
import app.util.CommonUtils
import app.util.WebTextBuilder
import app.util.PreferencesHelper
import app.util.loadInto
import app.util.loadPlain
import app.util.loadShapeable
import app.util.loadWithShimmer
import app.util.highlightSubtext
import datetime.TimeUtils

/**
 * Each constructor callback is a plain function value that is only passed on. rowClickListener
 * ends up as the fifth bind argument of CardViewHolder and CourseInstructorsViewHolder, where it
 * drives the root tap. navigateListener only reaches CourseItemViewHolder and JobDeptViewHolder.
 * PagingDataAdapter compares items with FeedDiffCallback, so list contents arrive through
 * submitData rather than through direct list edits.
 */
class FeedAdapter(
    val detailsListener: (FeedDetailResponse, Boolean) -> Unit,
    val copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
    val itemClickListener: (String) -> Unit,
    val itemDetailsListener: (String) -> Unit,
    val rowClickListener: (String) -> Unit,
    val navigateListener: (String) -> Unit,
    val imageClickListener: (String) -> Unit
) : PagingDataAdapter<Feed, RecyclerView.ViewHolder>(FeedDiffCallback()) {

    /**
     * When true, one extra row is appended after the paged items and shown with LoadingViewHolder.
     * Changing this flag changes getItemCount, and RecyclerView only picks up such a change
     * through a notify call.
     */
    var showLoadingFooter = false

    /**
     * These are the view-type keys shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder. Only their distinctness matters: RecyclerView pools holders per value, so
     * two kinds sharing a number would receive each other's holders and the casts in
     * onBindViewHolder would throw. The numeric order has no meaning; 160 is declared before 150.
     */
    val TYPE_LOADING = 10
    val TYPE_EVENT = 20
    val TYPE_COURSE_ITEM = 30
    val TYPE_MATERIAL = 40
    val TYPE_KNOWLEDGE_TAGS = 50
    val TYPE_COURSE = 60
    val TYPE_COURSE_CARD = 70
    val TYPE_JOB_DEPT = 80
    val TYPE_BADGE = 90
    val TYPE_EVENT_ALT = 100
    val TYPE_LEVEL_UP = 110
    val TYPE_COURSE_ITEM_ALT = 120
    val TYPE_MATERIAL_SNIPPET = 130
    val TYPE_JOB_DEPT_ALT = 140
    val TYPE_PLACEHOLDER = 160
    val TYPE_COURSE_ALT = 150
    val TYPE_LEARNING_PATH = 170
    val TYPE_LEARNING_PATH_ALT = 180
    val TYPE_LEARNING_PATH_UPCOMING = 190
    val TYPE_BOOK = 200
    val TYPE_COURSE_INSTRUCTORS = 210
    val TYPE_MANDATORY_COURSE = 220
    val TYPE_ANNOUNCEMENT = 230

    /**
     * super.getItemCount() is the number of paged items, including paging placeholders, and the
     * footer adds exactly one. For example, with 20 items and the footer on, this returns 21 and
     * position 20 is the footer.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (showLoadingFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer test runs before getItem because the footer position lies past the paged data
        // and does not address a paged item. With itemCount 21, position 20 gives TYPE_LOADING.
        return if (showLoadingFooter && position == itemCount - 1) {
            TYPE_LOADING
        } else {
            // getItem returns null for a placeholder that has not loaded yet. It also reports the
            // accessed position to Paging, which can trigger loading of further pages. A null item
            // makes item?.type null, so the when falls to else and yields TYPE_PLACEHOLDER.
            val item = getItem(position)
            when (item?.type) {
                AppState.FEED_EVENT -> TYPE_EVENT
                AppState.FEED_EVENT_ALT -> TYPE_EVENT_ALT
                AppState.FEED_MATERIAL -> TYPE_MATERIAL
                AppState.FEED_KNOWLEDGE_TAGS -> TYPE_KNOWLEDGE_TAGS
                AppState.FEED_COURSE_ITEM -> {
                    // String?.equals with ignoreCase = false is an exact, case-sensitive match
                    // that returns false for a null receiver. Only the literal instructor_led
                    // selects TYPE_COURSE_INSTRUCTORS; Instructor_Led or a missing courseType
                    // gives TYPE_COURSE_ITEM.
                    if (item?.data?.courseType.equals("instructor_led", ignoreCase = false)) {
                        TYPE_COURSE_INSTRUCTORS
                    } else {
                        TYPE_COURSE_ITEM
                    }
                }

                AppState.FEED_JOB_DEPT -> TYPE_JOB_DEPT
                AppState.FEED_BADGE -> TYPE_BADGE
                AppState.FEED_COURSE_CARD -> {
                    // Course cards use the same exact match. A courseType of self_paced yields the
                    // mandatory-course card, and anything else, null included, yields the general
                    // course card.
                    if (item?.data?.courseType.equals("self_paced", ignoreCase = false)) {
                        TYPE_MANDATORY_COURSE
                    } else {
                        TYPE_COURSE_CARD
                    }
                }

                AppState.FEED_LEVEL_UP -> TYPE_LEVEL_UP
                AppState.FEED_COURSE_ITEM_ALT -> TYPE_COURSE_ITEM_ALT
                AppState.FEED_MATERIAL_SNIPPET -> TYPE_MATERIAL_SNIPPET
                AppState.FEED_COURSE -> TYPE_COURSE
                AppState.FEED_JOB_DEPT_ALT -> TYPE_JOB_DEPT_ALT
                AppState.FEED_COURSE_ALT -> TYPE_COURSE_ALT
                AppState.FEED_LEARNING_PATH -> TYPE_LEARNING_PATH
                AppState.FEED_LEARNING_PATH_ALT -> TYPE_LEARNING_PATH_ALT
                AppState.FEED_LEARNING_PATH_UPCOMING -> TYPE_LEARNING_PATH_UPCOMING
                AppState.FEED_BOOK -> TYPE_BOOK
                AppState.FEED_ANNOUNCEMENT -> TYPE_ANNOUNCEMENT
                else -> TYPE_PLACEHOLDER
            }
        }
    }


    /**
     * The view type is derived again from the position instead of being read from the holder. Each
     * branch casts holder to the class that onCreateViewHolder built for that type, so the two
     * methods must map types to holders identically or the cast throws ClassCastException. Several
     * types share a holder class: the two event, course-item, job and course-end types. When
     * getItem returns null the let block is skipped, and the holder keeps whatever it showed
     * before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_EVENT_ALT -> {
                // Both event types go through the same EventViewHolder.bind, which chooses its
                // heading from feed.type itself.
                getItem(position)?.let { (holder as EventViewHolder).bind(it, copyListener) }
            }

            TYPE_EVENT -> {
                getItem(position)?.let { (holder as EventViewHolder).bind(it, copyListener) }
            }

            TYPE_COURSE_ITEM -> {
                getItem(position)?.let {
                    (holder as CourseItemViewHolder).bind(it, navigateListener, copyListener)
                }
            }

            TYPE_MATERIAL -> {
                // The adapter position is passed on so the material holder can give it to the
                // fullscreen listeners of its video player.
                getItem(position)?.let {
                    (holder as MaterialViewHolder).bind(
                        it,
                        position,
                        detailsListener,
                        copyListener,
                        imageClickListener
                    )
                }
            }

            TYPE_KNOWLEDGE_TAGS -> {
                getItem(position)?.let { (holder as KnowledgeTagsViewHolder).bind(it) }
            }

            TYPE_MATERIAL_SNIPPET -> {
                // The snippet holder takes the same arguments as the material holder and forwards
                // position to its own fullscreen listeners.
                getItem(position)?.let {
                    (holder as MaterialSnippetViewHolder).bind(
                        it,
                        position,
                        detailsListener,
                        copyListener,
                        imageClickListener
                    )
                }
            }

            // Job and department posts get navigateListener for the root tap and copyListener for
            // the actions area.
            TYPE_JOB_DEPT -> {
                getItem(position)?.let {
                    (holder as JobDeptViewHolder).bind(
                        it,
                        navigateListener,
                        copyListener
                    )
                }
            }

            TYPE_JOB_DEPT_ALT -> {
                getItem(position)?.let {
                    (holder as JobDeptViewHolder).bind(
                        it,
                        navigateListener,
                        copyListener
                    )
                }
            }

            // Both course-end types share CourseEndViewHolder and the header_loader_binding
            // layout.
            TYPE_COURSE_ALT -> {
                getItem(position)?.let {
                    (holder as CourseEndViewHolder).bind(it, copyListener)
                }
            }

            TYPE_COURSE -> {
                getItem(position)?.let {
                    (holder as CourseEndViewHolder).bind(it, copyListener)
                }
            }

            // This branch covers two cases: an item of an unrecognised type and an item not loaded
            // yet. A loaded item of unknown type is hidden by setting its root to GONE. A null
            // item keeps its root VISIBLE, so the placeholder layout shows in that slot. Both
            // branches set the visibility because one holder can be reused for either case.
            TYPE_PLACEHOLDER -> {
                if (getItem(position) != null) {
                    val binding = (holder as PlaceholderViewHolder).binding
                    val context = binding.root.context
                    binding.root.visibility = View.GONE
                } else {
                    (holder as PlaceholderViewHolder).binding.root.visibility = View.VISIBLE
                }
            }

            TYPE_MANDATORY_COURSE -> {
                getItem(position)?.let { (holder as MandatoryCourseViewHolder).bind(it, copyListener) }
            }

            // Course cards receive four callbacks. Inside CardViewHolder.bind, the fifth
            // parameter, itemClick, is rowClickListener and handles the root tap.
            TYPE_COURSE_CARD -> {
                getItem(position)?.let { (holder as CardViewHolder).bind(it, copyListener, itemClickListener, itemDetailsListener, rowClickListener) }
            }
            // Badge and level-up cards take no callbacks, so no click behaviour is attached to
            // them here.
            TYPE_BADGE -> getItem(position)?.let { (holder as (BadgeViewHolder)).bind(it) }
            // AnnouncementViewHolder wires its root tap to FeedNavigationClickListener, built from
            // the view's context.
            TYPE_ANNOUNCEMENT -> getItem(position)?.let { (holder as (AnnouncementViewHolder)).bind(it, copyListener) }

            TYPE_LEVEL_UP -> getItem(position)?.let { (holder as (LevelUpViewHolder)).bind(it) }
            // The three learning-path types have distinct holders that all inflate report_item.
            // Each holder decides which parts of that shared layout to show or hide.
            TYPE_LEARNING_PATH_UPCOMING -> getItem(position)?.let {
                (holder as (LearningPathUpcomingViewHolder)).bind(
                    it,
                    copyListener,
                    itemClickListener,
                    itemDetailsListener
                )
            }

            TYPE_LEARNING_PATH -> getItem(position)?.let {
                (holder as (LearningPathActiveViewHolder)).bind(
                    it,
                    copyListener,
                    itemClickListener,
                    itemDetailsListener
                )
            }

            TYPE_LEARNING_PATH_ALT -> getItem(position)?.let {
                (holder as (LearningPathViewHolder)).bind(
                    it,
                    copyListener,
                    itemClickListener,
                    itemDetailsListener
                )
            }

            // Book cards use itemDetailsListener for the root tap and copyListener for the
            // included item's container.
            TYPE_BOOK -> getItem(position)?.let {
                (holder as (BookViewHolder)).bind(
                    it,
                    copyListener,
                    itemClickListener,
                    itemDetailsListener
                )
            }

            TYPE_COURSE_ITEM_ALT -> getItem(position)?.let {
                (holder as (CourseItemViewHolder)).bind(
                    it,
                    navigateListener,
                    copyListener
                )
            }

            // Instructor-led course items receive rowClickListener as the last argument, and the
            // holder turns it into the root tap through FeedItemClickListener2.
            TYPE_COURSE_INSTRUCTORS -> getItem(position)?.let {
                (holder as (CourseInstructorsViewHolder)).bind(
                    it,
                    copyListener,
                    itemClickListener,
                    itemDetailsListener,
                    rowClickListener
                )
            }

            // The footer has no data, so binding it only hides its text view.
            TYPE_LOADING -> {
                (holder as LoadingViewHolder).hide()
            }
        }
    }


    /**
     * Layouts are inflated through DataBindingUtil with attachToRoot false, because RecyclerView
     * attaches item views itself. The else branch gives any unlisted value a
     * PlaceholderViewHolder, so an unexpected type still yields a holder. However,
     * onBindViewHolder only treats TYPE_PLACEHOLDER that way, so a new kind has to be added to all
     * three methods.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EVENT -> EventViewHolder(
                DataBindingUtil.inflate<ShimmerContentBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.shimmer_content_binding2,
                    parent,
                    false
                )
            )

            // EVENT_ALT reuses the event layout and holder. The separate type only gives these
            // rows their own recycling pool.
            TYPE_EVENT_ALT -> EventViewHolder(
                DataBindingUtil.inflate<ShimmerContentBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.shimmer_content_binding2,
                    parent,
                    false
                )
            )

            // Both course-item types inflate item_card_layout_binding into CourseItemViewHolder.
            TYPE_COURSE_ITEM -> CourseItemViewHolder(
                DataBindingUtil.inflate<ItemCardLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_card_layout_binding,
                    parent,
                    false
                )
            )
            TYPE_COURSE_CARD -> CardViewHolder(
                DataBindingUtil.inflate<ShimmerDetailBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.shimmer_detail_binding,
                    parent,
                    false
                )
            )

            // The material layout holds an image pager, a YouTube view, an ExoPlayer view, a
            // WebView and a single image view, and the holder toggles which of them is visible.
            TYPE_MATERIAL -> MaterialViewHolder(
                DataBindingUtil.inflate<LearnBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.learn_binding_base,
                    parent,
                    false
                )
            )

            TYPE_KNOWLEDGE_TAGS -> KnowledgeTagsViewHolder(
                DataBindingUtil.inflate<ContentDetailBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.content_detail_binding,
                    parent,
                    false
                )
            )

            TYPE_ANNOUNCEMENT -> AnnouncementViewHolder(
                DataBindingUtil.inflate<ShapeableTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.shapeable_text_binding,
                    parent,
                    false
                )
            )

            TYPE_COURSE -> CourseEndViewHolder(
                DataBindingUtil.inflate<HeaderLoaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.header_loader_binding,
                    parent,
                    false
                )
            )

            TYPE_COURSE_ALT -> CourseEndViewHolder(
                DataBindingUtil.inflate<HeaderLoaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.header_loader_binding,
                    parent,
                    false
                )
            )

            TYPE_MANDATORY_COURSE -> MandatoryCourseViewHolder(
                DataBindingUtil.inflate<ScreenBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.screen_binding,
                    parent,
                    false
                )
            )

            // Both job types inflate shimmer_content_binding into JobDeptViewHolder.
            TYPE_JOB_DEPT -> JobDeptViewHolder(
                DataBindingUtil.inflate<ShimmerContentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.shimmer_content_binding,
                    parent,
                    false
                )
            )
            TYPE_JOB_DEPT_ALT -> JobDeptViewHolder(
                DataBindingUtil.inflate<ShimmerContentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.shimmer_content_binding,
                    parent,
                    false
                )
            )

            TYPE_BADGE -> BadgeViewHolder(
                DataBindingUtil.inflate<ProgressCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.progress_card_binding,
                    parent,
                    false
                )
            )
            TYPE_LEVEL_UP -> LevelUpViewHolder(
                DataBindingUtil.inflate<TwoTextViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.two_text_view_binding,
                    parent,
                    false
                )
            )

            TYPE_COURSE_ITEM_ALT -> CourseItemViewHolder(
                DataBindingUtil.inflate<ItemCardLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_card_layout_binding,
                    parent,
                    false
                )
            )

            TYPE_MATERIAL_SNIPPET -> MaterialSnippetViewHolder(
                DataBindingUtil.inflate<MaterialSnippetItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.material_snippet_item_binding,
                    parent,
                    false
                )
            )

            // LoadingViewHolder is an inner class, so each instance keeps a reference to this
            // adapter.
            TYPE_LOADING -> LoadingViewHolder(
                DataBindingUtil.inflate<ProgressTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.progress_text_binding,
                    parent,
                    false
                )
            )

            // The placeholder layout backs both unknown feed types and rows that have not loaded
            // yet.
            TYPE_PLACEHOLDER -> PlaceholderViewHolder(
                DataBindingUtil.inflate<BaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.placeholder,
                    parent,
                    false
                )
            )

            // All three learning-path holders inflate report_item. The separate view types keep
            // their holders in separate pools, so a holder is never handed to a different
            // learning-path kind.
            TYPE_LEARNING_PATH -> LearningPathActiveViewHolder(
                DataBindingUtil.inflate<ReportItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.report_item,
                    parent,
                    false
                )
            )

            TYPE_LEARNING_PATH_ALT -> LearningPathViewHolder(
                DataBindingUtil.inflate<ReportItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.report_item,
                    parent,
                    false
                )
            )

            TYPE_LEARNING_PATH_UPCOMING -> LearningPathUpcomingViewHolder(
                DataBindingUtil.inflate<ReportItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.report_item,
                    parent,
                    false
                )
            )

            TYPE_BOOK -> BookViewHolder(
                DataBindingUtil.inflate<CourseCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.course_card_binding,
                    parent,
                    false
                )
            )

            TYPE_COURSE_INSTRUCTORS -> CourseInstructorsViewHolder(
                DataBindingUtil.inflate<LoadingCourseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.loading_course_binding,
                    parent,
                    false
                )
            )

            else -> PlaceholderViewHolder(
                DataBindingUtil.inflate<BaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.placeholder,
                    parent,
                    false
                )
            )
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Players are built on every video bind, so they are dealt with when the row leaves the
        // screen. Snippet and material rows release the player and then clear it from the view,
        // so the view never holds a released instance.
        when (holder) {
            is MaterialSnippetViewHolder -> {
                // The holder has no field for its player, so the player view is the only place to
                // find it. A null player means the last bind created none, for example for an
                // image or YouTube material, so there is nothing to release.
                val player: Player? = holder.binding.playerView.player
                if (player != null) {
                    player.release()
                }
                holder.binding.playerView.player = null
            }


            is MaterialViewHolder -> {
                // The material card's player view gets the same release-then-clear sequence as the
                // snippet card.
                val binding = holder.binding
                val player: Player? = binding.playerView.player
                if (player != null) {
                    player.release()
                }
                binding.playerView.player = null
            }
        }
    }

    /**
     * Binds event posts. The heading and subscription banner depend on feed.type and isSubscribed,
     * followed by the dates, event name, image and two click listeners.
     */
    class EventViewHolder(val binding: ShimmerContentBinding2) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(feed: Feed, copyListener: (String, String, String, String, Boolean, Boolean) -> Unit) {
            val context = binding.root.context

            // This is an exact, case-sensitive match against new_event_publish.
            val isEventPublish = feed.type.equals("new_event_publish", ignoreCase = false)
            val container = binding.container
            val textView: TextView = binding.titleText

            // There are three outcomes. A published, subscribed event shows the container with the
            // subscribed heading and shifts detailsLayout. A published event that is explicitly
            // not subscribed hides the container. Anything else, including a published event whose
            // isSubscribed is null, falls to the last branch and leaves the container's visibility
            // unchanged.
            if (isEventPublish && feed.isSubscribed == true) {
                container.visibility = View.VISIBLE
                textView.setText(R.string.subscribed_event)

                val layoutParams =
                    binding.detailsLayout.layoutParams as ViewGroup.MarginLayoutParams
                // setMargins takes pixels, so the 25 is not scaled for screen density. All four
                // margins are written, so the top, right and bottom margins become 0.
                layoutParams.setMargins(25, 0, 0, 0)
                binding.detailsLayout.layoutParams = layoutParams
            } else if (feed.type.equals("new_event_publish", ignoreCase = false) && feed.isSubscribed == false) {
                container.visibility = View.GONE
                textView.setText(R.string.events_and_trainings)
            } else {
                textView.setText(R.string.events_and_incentives)
            }

            // createdAt is parsed as UTC with yyyy-MM-dd'T'HH:mm:ss and shown as dd MMM yyyy. A
            // null createdAt or a null parse result sets the subtitle to null, which shows no
            // text.
            val date = feed.createdAt?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val formattedDate = date?.let {
                TimeUtils.formatDate("dd MMM yyyy", it)
            }
            binding.subtitleText.text = formattedDate

            val eventName = feed.data?.eventName
            binding.priceText.text = eventName
            val displayMetrics = DisplayMetrics()

            val imgEvent = binding.imgEvent
            // The image's layout height is set to 0 before loading. Nothing else in this method
            // restores a height, so any visible size has to come from loadWithShimmer or the
            // surrounding layout.
            imgEvent.layoutParams.height = 0
            val imageUrl = feed.data?.eventImage

            // loadWithShimmer receives the placeholder drawable, the shimmer view, the image
            // layout and the placeholder image view. How these are toggled while the image loads
            // is decided inside that extension.
            imgEvent.loadWithShimmer(
                imageUrl,
                R.drawable.event_image_placeholder,
                binding.shimmerView,
                binding.imageLayout,
                binding.placeholder.imgPlaceHolder
            )
            binding.priceText.text = feed.data?.eventName
            // The event day comes from data.date in yyyy-MM-dd. The start and end times use the
            // full yyyy-MM-dd HH:mm:ss pattern through parseDate, not parseUtcDate.
            val startTime = feed.data?.date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd")
            }
            val formattedStartTime = startTime?.let {
                TimeUtils.formatDate("dd MMM yyyy", it)
            }

            val startTimeStr = feed.data?.startTime?.let {
                TimeUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss")
            }
            val formattedStart = startTimeStr?.let {
                TimeUtils.formatDate("hh:mm a", it)
            }
            // The hh:mm a pattern gives a twelve-hour time with a day-period marker. Uppercasing
            // with the default locale makes that marker upper case wherever the locale renders it
            // in lower case.
            val uppercaseStart = formattedStart?.uppercase(Locale.getDefault())

            val endTimeStr = feed.data?.endTime?.let {
                TimeUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss")
            }
            val formattedEnd = endTimeStr?.let {
                TimeUtils.formatDate("hh:mm a", it)
            }
            val uppercaseEnd = formattedEnd?.uppercase(Locale.getDefault())

            // The line reads day, space, comma, start time, dash, end time. String templates print
            // null parts literally, so a missing end time makes the line end with "- null".
            val combined = "$formattedStartTime , $uppercaseStart - $uppercaseEnd"
            binding.statusText.text = combined
            // The header and the root get separate listeners. The header listener receives
            // copyListener with the feed, while the root listener receives the view's context
            // instead of a callback.
            binding.header.container.setOnClickListener(
                FeedEventCopyClickListener(
                    feed,
                    copyListener,
                    1
                )
            )

            binding.root.setOnClickListener(
                FeedNavigationClickListener(
                    context,
                    feed,
                    1
                )
            )
        }
    }

    /**
     * Binds course-item posts, both FEED_COURSE_ITEM with a courseType other than instructor_led
     * and FEED_COURSE_ITEM_ALT.
     */
    class CourseItemViewHolder(val binding: ItemCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SuspiciousIndentation")
        fun bind(
            feed: Feed,
            navToDetails: (String) -> Unit,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit
        ) {
            val context = binding.root.context
            val titleText = binding.titleText
            val subscribedLayout = binding.subscribedLayout
            // Both branches set subscribedLayout's visibility, so a reused holder does not keep a
            // banner from an earlier subscribed row.
            if (feed.isSubscribed == true) {
                subscribedLayout.visibility = View.VISIBLE
                titleText.setText(R.string.subscribed_course)
                val detailsLayout = binding.detailsLayout
                val layoutParams = detailsLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(25, 0, 0, 0)
                detailsLayout.layoutParams = layoutParams
            } else {
                subscribedLayout.visibility = View.GONE
                titleText.setText(R.string.course_item_title)
            }

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.dateText.text = dateLocal

            binding.courseNameText.text = feed.data?.courseName
            binding.categoryText.text = feed.data?.courseCategory

            // creditScore is a string parsed to a double. If the fractional part times 100
            // truncates to 0, the value is shown as an integer; otherwise Double.toString is used.
            // For example, "3.0" gives 0, so "3"; "2.5" gives 50, so "2.5"; "4.004" gives 0.39…
            // truncated to 0, so "4". A non-numeric string gives null.
            val credits = feed.data?.creditScore
            val parsedCredits = credits?.toDoubleOrNull()
            val finalCredits = if (parsedCredits != null) {
                val decimal = ((parsedCredits % 1) * 100).toInt()
                if (decimal == 0) parsedCredits.toInt().toString() else parsedCredits.toString()
            } else {
                null
            }

            val creditLayout = binding.creditLayout
            // The credit badge appears only for a positive value. "0" formats to "0", parses back
            // to 0.0 and fails the > 0.0 test. "-1.5" gives -50, keeps "-1.5" and is also hidden.
            // A null result hides it too.
            if (finalCredits != null && (finalCredits.toDoubleOrNull() ?: 0.0) > 0.0) {
                creditLayout.container.visibility = View.VISIBLE
                creditLayout.label.text = finalCredits
            } else {
                creditLayout.container.visibility = View.GONE
            }

            val displayMetrics = DisplayMetrics()

            val imgCourse = binding.imgCourse
            imgCourse.layoutParams.height = 0
            // The course image comes from data.eventImage, the same field the event card uses.
            val imageUrl = feed.data?.eventImage
            imgCourse.loadWithShimmer(
                imageUrl,
                R.drawable.course_image_placeholder,
                binding.shimmerView,
                binding.imageLayout,
                binding.placeholder.imgPlaceHolder
            )

            // The actions area and the root get separate listeners. The root listener carries
            // navToDetails, which the adapter supplies as navigateListener.
            binding.actionsBinding.container.setOnClickListener(FeedCourseTypeClickListener(feed, copyListener, 0))
            binding.root.setOnClickListener(
                FeedItemClickListener(
                    navToDetails,
                    feed,
                    0
                )
            )
        }
    }

    /**
     * Binds a material post: author header, HTML description, tags, like count, and a media area
     * chosen by the first material's type and video source.
     */
    class MaterialViewHolder(val binding: LearnBindingBase) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceAsColor")
        fun bind(
            feed: Feed,
            position: Int,
            listener: (FeedDetailResponse, Boolean) -> Unit,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
            imageClickListener: (String) -> Unit
        ) {
            val context = binding.root.context
            val materialList = feed.data?.materials

            // Only the first entry of materials decides which media is shown. A list whose first
            // item is a video and second is an image takes the video path and hides the pager.
            // Each lookup turns a null or empty list into null.
            val materialType = materialList?.firstOrNull()?.materialType
            val materialUrl = materialList?.firstOrNull()?.materialUrl
            val materialUrlThumb = materialList?.firstOrNull()?.materialUrlThumb
            val materialDetails = feed.data?.materials?.firstOrNull()?.materialDetails
            val embedUrl = materialDetails?.embedUrl
            val vimeoFileLink = materialDetails?.vimeoFileLink

            val snippet = feed.data?.description
            // The raw description is logged under the tag snippet on every bind.
            Log.d("snippet", "bindTo: $snippet")

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.dateText.text = dateLocal


            // A subscribed post shows the banner and moves subscribedText 25 px from the left.
            // Otherwise only the icon and status view are hidden, and subscribedLayout's
            // visibility is left as it was.
            if (feed.isSubscribed == true) {
                binding.subscribedLayout.visibility = View.VISIBLE
                val buttonSubscribed = binding.subscribedText
                buttonSubscribed.setText(R.string.subscribed_material)
                val layoutParams = buttonSubscribed.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(25, 0, 0, 0)
                buttonSubscribed.layoutParams = layoutParams
            } else {
                binding.subscribedIcon.visibility = View.GONE
                binding.statusView.visibility = View.GONE
            }

            val materials = feed.data?.materials

            val viewPager = binding.viewPager

            val youtubePlayer = binding.youtubePlayer
            val imageView = binding.imageView
            val vimeoPlayer = binding.playerView
            val vimeoWebView = binding.webView
            // For image materials the pager is shown, and the YouTube view, player view, web view
            // and image view are hidden. The image block further down sets the image view visible
            // again. For any other type only the pager is hidden here.
            if (materialType == "image") {
                viewPager.visibility = View.VISIBLE
                youtubePlayer.visibility = View.GONE
                imageView.visibility = View.GONE
                vimeoPlayer.visibility = View.GONE
                vimeoWebView.visibility = View.GONE

                // The whole materials list goes to the pager, not just the first item. A null list
                // becomes empty for the items, while ImageDetailOpener receives the list as given,
                // possibly null.
                val finalItems = materials as List<Material>? ?: emptyList()

                viewPager.setItems(
                    finalItems,
                    MaterialViewBinder,
                    ImageDetailOpener(context, materials as List<Material>?)
                )
            } else {
                viewPager.visibility = View.GONE
            }
            binding.usernameText.text = feed.data?.createdUsername
            // All four corners get the same radius from the 16 dimension. The existing shape model
            // is rebuilt with toBuilder, so its other settings are kept.
            val radius = itemView.context.resources.getDimension(R.dimen.default_corner_radius_16)
            binding.imgProfile.apply {
                shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
            }
            val finalImageUrl = feed.data?.createdUserImageUrl
            binding.imgProfile.loadShapeable(finalImageUrl, R.drawable.ic_default_course_thumbnail)

            val material = feed.data?.description
            // A null or empty description skips this whole block, leaving descriptionText with
            // whatever text and selectability it already had.
            if (!material.isNullOrEmpty()) {

                // Line breaks are normalised before Html.fromHtml: both </br> and <br/> become
                // <br>. Each <li> gets a tab right after it, so every list item's text starts with
                // a tab character.
                val modifiedHtml = material
                    .replace("</br>", "<br>")
                    .replace("<br/>", "<br>")
                    .replace("<li>", "<li>\t")

                val styledText = Html.fromHtml(modifiedHtml, Html.FROM_HTML_MODE_COMPACT)
                binding.descriptionText.setText(styledText)
                val preferences = PreferencesHelper.preferences

                // The preference prevent_copy_paste_permission defaults to false, so the text is
                // selectable unless that flag is set.
                val preventCopyPasteEnabled = preferences.getBoolean("prevent_copy_paste_permission", false)
                if (!preventCopyPasteEnabled) {
                    binding.descriptionText.setTextIsSelectable(true)
                }else{
                    binding.descriptionText.setTextIsSelectable(false)

                }
                // This assignment must come after setTextIsSelectable, because that call installs
                // its own movement method or clears it. Assigning LinkMovementMethod last keeps
                // links in the HTML clickable in both cases.
                binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
            }

            val chipGroup = binding.tagGroup
            // Chips are removed first because the holder is reused. Without this, chips from
            // earlier rows would pile up in the group.
            chipGroup.removeAllViews()

            val tags = feed.data?.tags
            // With no tags the group is passed to CommonUtils.hide. The branch that adds chips
            // does not change the group's visibility.
            if (tags.isNullOrEmpty()) {
                CommonUtils.hide(chipGroup)
            } else {
                for (tag in tags) {
                    val chip = Chip(context).apply {
                        text = tag
                        setTextColor(ContextCompat.getColor(context, R.color.purple))
                        chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.chip_bg)
                        setTextAppearanceResource (R.style.TagChipTextAppearance)
                        setEnsureMinTouchTargetSize(false)
                    }
                    chipGroup.addView(chip)
                    chip.setOnClickListener( MultiClickListener(12, this, chip))
                }
            }

            // isImage repeats the image check above. In this block the single image view only gets
            // content when materialUrl is null or empty.
            val isImage = materialType == "image"
            val videoContainer = binding.videoLayout
            val imageContainer = binding.imageLayout

            if (isImage) {
                imageContainer.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                // A non-empty materialUrl skips the thumbnail load and the click setup in this
                // block. An empty URL loads materialUrlThumb and caps the view height at the
                // screen width in pixels, read from system resources rather than from the
                // activity's display.
                if (materialUrl.isNullOrEmpty()) {
                    imageView.visibility = View.VISIBLE
                    videoContainer.visibility = View.GONE

                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    imageView.maxHeight = screenWidth

                    // Both branches make the same loadWithShimmer call with materialUrlThumb, so a
                    // null or empty thumbnail reaches the loader unchanged.
                    if (!materialUrlThumb.isNullOrEmpty()) {
                        val shimmer = binding.shimmerView
                        val placeholder = binding.placeholder.imgPlaceHolder

                        imageView.loadWithShimmer(
                            materialUrlThumb, R.drawable.course_image_placeholder, shimmer, imageContainer, placeholder
                        )
                    } else {
                        val shimmer = binding.shimmerView
                        val placeholder = binding.placeholder.imgPlaceHolder

                        imageView.loadWithShimmer(
                            materialUrlThumb, R.drawable.course_image_placeholder, shimmer, imageContainer, placeholder
                        )
                    }
                    imageView.setOnClickListener(ClickDispatcher(materialUrl, imageClickListener))
                }
            } else {
                imageContainer.visibility = View.GONE
                imageView.visibility = View.GONE
            }

            //video
            if (materialType == "video") {
                // Video materials show the video container and hide the image parts. videoSource
                // then picks the player: upload uses ExoPlayer with materialUrl, and youtube uses
                // the YouTube view with an id taken from embedUrl. Any other value, null included,
                // tries vimeoFileLink, then embedUrl, then the empty view.
                videoContainer.visibility = View.VISIBLE
                imageContainer.visibility = View.GONE
                imageView.visibility = View.GONE
                val videoSource = materialDetails?.videoSource

                if (videoSource == "upload") {
                    imageView.visibility = View.GONE
                    videoContainer.visibility = View.VISIBLE
                    youtubePlayer.visibility = View.GONE
                    vimeoPlayer.visibility = View.VISIBLE
                    vimeoWebView.visibility = View.GONE

                    // The !! requires the player layout to contain exo_fullscreen_icon; otherwise
                    // bind throws a NullPointerException.
                    val playerFullscreenButton = vimeoPlayer.findViewById<View>(
                        R.id.exo_fullscreen_icon
                    )!!
                    // The player is wrapped in a Ref.ObjectRef so the fullscreen listener shares
                    // the same reference cell. It is built from the application context rather
                    // than the activity, and onViewRecycled releases it.
                    val player = Ref.ObjectRef<SimpleExoPlayer>()
                    player.element = SimpleExoPlayer.Builder(context.applicationContext)
                        .build()

                    vimeoPlayer.player = player.element

                    // A null materialUrl leaves the player without a media item, but prepare still
                    // runs. playWhenReady is never set here, so playback does not start by itself.
                    val item = materialUrl?.let { MediaItem.fromUri(it) }
                    if (item != null) {
                        player.element.setMediaItem(item)
                    }
                    player.element.prepare()
                    vimeoPlayer.requestFocus()
                    // ActionClickListener receives the player reference, the holder, the URL, the
                    // adapter position and the integer 3.
                    playerFullscreenButton.setOnClickListener(
                        ActionClickListener(player, this, materialUrl, position, 3)
                    )


                } else if (videoSource == "youtube") {
                    videoContainer.visibility = View.VISIBLE
                    youtubePlayer.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    vimeoPlayer.visibility = View.GONE
                    vimeoWebView.visibility = View.GONE

                    // The lookbehind accepts several path shapes before the id, and group 1
                    // captures the id as a run of letters, digits, underscores and hyphens. A ? or
                    // & ends that run, so an input containing /embed/abc_12-X?rel=0 yields
                    // abc_12-X. The lookbehind captures nothing, so the id is groupValues[1].
                    val pattern = "(?<=youtu.be/|/embed/|/v/|/vi/|/e/|watch\\?v=|/youtube\\.com\\/v\\/|/youtube\\.com\\//?[?&]v=)([a-zA-Z0-9_-]+)"

                    // The URL is trimmed before matching. A null URL or one with no match returns
                    // null, and then nothing is loaded into the YouTube view.
                    fun getYoutubeVideoId(url: String?): String? {
                        if (url == null) return null
                        return Regex(pattern).find(url.trim())?.groupValues?.getOrNull(1)
                    }

                    val videoId = getYoutubeVideoId(embedUrl)

                    // This SecondaryMaterial only carries the description and materialDetails to
                    // PlayYoutubeActivity; its other positional fields are blank, null, false or
                    // 0. feed.data must be non-null here, or the !! throws.
                    val videoItems = SecondaryMaterial(
                        "", null, null, feed.data!!.description, null, null, false, 0, materialDetails, null, null, null, null, null
                    )

                    if (videoId != null) {
                        // The lambda passed to loadVideo starts PlayYoutubeActivity with the
                        // material and position 0. FLAG_ACTIVITY_NEW_TASK lets the start succeed
                        // even when the item view's context is not an Activity.
                        youtubePlayer.loadVideo(videoId) {
                            val context = itemView.context
                            val intent = Intent(context, PlayYoutubeActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("material", videoItems as Serializable)
                                .putExtra("currentPosition", 0)
                            context.startActivity(intent)
                        }
                    }

                } else {
                    // This is the fallback for any source other than upload and youtube. The three
                    // outputs are hidden first, then exactly one of the player view, web view or
                    // empty view is shown, depending on which link is present.
                    videoContainer.visibility = View.VISIBLE
                    youtubePlayer.visibility = View.GONE
                    val emptyVideoView = binding.emptyMediaView
                    emptyVideoView.visibility = View.GONE
                    vimeoWebView.visibility = View.GONE
                    vimeoPlayer.visibility = View.GONE
                    // As in the upload branch, the !! requires exo_fullscreen_icon in the player
                    // layout.
                    val playerFullscreenButton = vimeoPlayer.findViewById<View>(
                        R.id.exo_fullscreen_icon
                    )!!

                    // A non-empty vimeoFileLink takes precedence over embedUrl. The file plays
                    // through a new ExoPlayer built from the application context, which
                    // onViewRecycled later releases.
                    if (!vimeoFileLink.isNullOrEmpty()) {
                        vimeoPlayer.visibility = View.VISIBLE
                        vimeoWebView.visibility = View.GONE

                        emptyVideoView.visibility = View.GONE

                        val player = Ref.ObjectRef<SimpleExoPlayer>()
                        player.element = SimpleExoPlayer.Builder(context.applicationContext).build()

                        vimeoPlayer.setPlayer(player.element)
                        val item = MediaItem.fromUri(vimeoFileLink)
                        if (item != null) {
                            player.element.setMediaItem(item)
                            player.element.prepare()
                        }
                        vimeoPlayer.requestFocus()

                        // Here the fullscreen button uses ClickAction with the integer 2, whereas
                        // the upload branch uses ActionClickListener with 3.
                        playerFullscreenButton.setOnClickListener(
                            ClickAction(player, this, vimeoFileLink, position, 2)
                        )

                    } else if (!embedUrl.isNullOrEmpty()) {
                        vimeoWebView.visibility = View.VISIBLE
                        vimeoPlayer.visibility = View.GONE
                        emptyVideoView.visibility = View.GONE

                        // This route plays embedUrl without a native player. JavaScript, DOM
                        // storage and file access are enabled for the bundled asset page.
                        // mediaPlaybackRequiresUserGesture keeps the page from playing media until
                        // the user interacts with it.
                        val settings = vimeoWebView.settings


                        settings.javaScriptEnabled = true
                        settings.allowFileAccess = true
                        settings.domStorageEnabled = true
                        settings.mediaPlaybackRequiresUserGesture = true

                        // embedUrl is not part of the loaded address. The page is a local asset,
                        // and the embed URL is handed to VideoWebViewClient together with
                        // this holder.
                        vimeoWebView.webViewClient = VideoWebViewClient(embedUrl, this)

                        // Fullscreen requests from the embedded player open the dedicated video screen
                        vimeoWebView.webChromeClient = object : WebChromeClient() {
                            // This runs when the embedded page asks for fullscreen. The callback
                            // is told the custom view is already hidden, so the WebView leaves
                            // fullscreen state at once. PlayVideoSnippet is then started with
                            // embedUrl under both videoUrl and publicVimeo.
                            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                                callback?.onCustomViewHidden()
                                val intent = Intent(itemView.context, PlayVideoSnippet::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    putExtra("videoUrl", embedUrl)
                                    putExtra("currentPosition", 0)
                                    putExtra("publicVimeo", embedUrl)
                                }
                                itemView.context.startActivity(intent)
                            }

                            // There is nothing to undo, since onShowCustomView never attaches the
                            // custom view.
                            override fun onHideCustomView() {
                            }
                        }
                        vimeoWebView.loadUrl("file:///android_asset/vimeo_video_public.html")
                    } else {
                        vimeoWebView.visibility = View.GONE
                        vimeoPlayer.visibility = View.GONE
                        emptyVideoView.visibility = View.VISIBLE
                    }
                }

            } else {
                // For materials that are neither images nor videos, both media containers are
                // hidden. The pager was already hidden above, so the card shows text only.
                videoContainer.visibility = View.GONE
                imageContainer.visibility = View.GONE

            }

            // feed.data is wrapped in a Ref.ObjectRef so the like listener and the actions
            // dispatcher share one reference cell with this bind.
            val feedItem = Ref.ObjectRef<FeedDetailResponse?>().apply {
                element = feed.data
            }

            // A null likeCount prints as the text null, and the length of that text goes to
            // boldLeading. For a count of 12, the text "12" has length 2, and highlightSubtext
            // receives the boldLeading result followed by a space and the like string, with that
            // result coloured purple.
            val likeCountText = feedItem.element?.likeCount.toString()
            val boldLikeCountText = CommonUtils.boldLeading(feedItem.element?.likeCount.toString().length, likeCountText)
            val textVisible = context.getString(R.string.like)
            val textColor = context.getColor(R.color.purple)
            binding.likeCount.highlightSubtext("$boldLikeCountText $textVisible", "$boldLikeCountText", textColor)

            val likeImage: ImageView = binding.likeIcon
            if (feedItem.element?.isCurrentUserLikedPost == true) {
                likeImage.setImageResource(R.drawable.ic_like_fill)
            } else {
                likeImage.setImageResource(R.drawable.like_icon_design)
            }

            // Zero likes hides the count with INVISIBLE, which keeps its space in the layout. A
            // null count is not equal to 0, so it stays visible.
            if (feedItem.element?.likeCount == 0) {
                binding.likeCount.visibility = View.INVISIBLE
            } else {
                binding.likeCount.visibility = View.VISIBLE
            }

            // ClickHandler receives the shared reference, the holder, the adapter's
            // detailsListener, the context and the integer 1.
            binding.likeIcon.setOnClickListener(
                ClickHandler(feedItem, this, listener, context, 1)
            )
            // The actions area uses the app.coursedetail ClickDispatcher, imported under the alias
            // FeedClickDispatcher. It is a different class from the app.course.adapter
            // ClickDispatcher used elsewhere in this file.
            binding.actionsBinding.container.setOnClickListener(
                FeedClickDispatcher(
                    22,
                    copyListener,
                    feedItem
                )
            )
        }
    }


    /**
     * Binds knowledge posts: author header, description rendered in a web text view, and chips for
     * knowledge-area and learning-objective tags.
     */
    class KnowledgeTagsViewHolder(val binding: ContentDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(feed: Feed) {
            val context = binding.root.context

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.dateText.text = dateLocal

            binding.usernameText.text = feed.data?.createdUsername
            val radius = itemView.context.resources.getDimension(R.dimen.default_corner_radius_16)
            binding.imgProfile.apply {
                shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
            }
            binding.imgProfile.loadShapeable(feed.data?.createdUserImageUrl, R.drawable.ic_default_course_thumbnail)

            // maxHeightLayout is given a TagVisibilityAction, built from this holder and the feed,
            // through setOnMeasure.
            binding.maxHeightLayout.setOnMeasure(TagVisibilityAction(this, feed))

            // The description is wrapped by WebTextBuilder with fixed colour strings and loaded
            // through loadHtml, instead of going through Html.fromHtml as in the material cards.
            val webTextBuilder = WebTextBuilder()
            webTextBuilder.setBackgroundColor("2131099714")
            webTextBuilder.setTextColor("2131100497")
            webTextBuilder.content = feed.data?.description
            val params: WebTextParams = webTextBuilder.build()
            binding.webText.loadHtml(params)

            // Knowledge area tags followed by learning objective tags
            val tags = ArrayList<String?>()
            // Either list may be null and is then skipped. Duplicates across the two lists are
            // kept, so a tag present in both gets two chips.
            feed.data?.knowledgeAreaTags?.let { tags.addAll(it) }
            feed.data?.learningObjectiveTags?.let { tags.addAll(it) }

            val chipGroup = binding.tagGroup
            // The group is cleared first because the holder is reused. An empty combined list
            // hides the group through CommonUtils.hide.
            chipGroup.removeAllViews()
            if (tags.isNotEmpty()) {
                for (tag in tags) {
                    val chip = Chip(context).apply {
                        text = tag
                        setTextColor(ContextCompat.getColor(context, R.color.purple))
                        chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.chip_bg)
                        setTextAppearanceResource(R.style.TagChipTextAppearance)
                        setEnsureMinTouchTargetSize(false)
                    }
                    chipGroup.addView(chip)
                }
            } else {
                CommonUtils.hide(chipGroup)
            }

            // The feedback toggle uses the coursedetail dispatcher with the integer 20, the holder
            // and the context.
            binding.feedbackToggle.setOnClickListener(FeedClickDispatcher(20, this, context))
        }
    }

    /**
     * Binds course-end posts for both FEED_COURSE and FEED_COURSE_ALT. Each card gets a date, the
     * course name in roleText, the category in nameText, credits, an image and an end date
     * highlighted in red.
     */
    class CourseEndViewHolder(val binding: HeaderLoaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(feed: Feed, copyListener: (String, String, String, String, Boolean, Boolean) -> Unit) {
            val dateUtc = feed.createdAt?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let {
                TimeUtils.formatDate("dd MMM yyyy", it)
            }
            binding.dateText.text = dateLocal

            val completedCourseName = feed.data?.courseName
            binding.roleText.text = completedCourseName

            val courseCategory = feed.data?.courseCategory
            binding.nameText.text = courseCategory

            val displayMetrics = android.util.DisplayMetrics()

            val imgCourse = binding.imgCourse
            imgCourse.layoutParams.height = 0

            val credits = feed.data?.creditScore
            val parsedCredits = credits?.toDoubleOrNull()
            val finalCredits = if (parsedCredits != null) {
                val decimal = ((parsedCredits % 1) * 100).toInt()
                if (decimal == 0) parsedCredits.toInt().toString() else parsedCredits.toString()
            } else {
                null
            }

            val creditLayout = binding.includedHeader
            if (finalCredits != null && (finalCredits.toDoubleOrNull() ?: 0.0) > 0.0) {
                creditLayout.container.visibility = View.VISIBLE
                creditLayout.label.text = finalCredits
            } else {
                creditLayout.container.visibility = View.GONE
            }

            val imageUrl = feed.data?.eventImage
            val shimmer = binding.shimmerView
            val imageLayout = binding.imageLayout
            val placeholderImage = binding.includedBar.imgPlaceHolder

            imgCourse.loadWithShimmer(
                imageUrl,
                R.drawable.course_image_placeholder,
                shimmer,
                imageLayout,
                placeholderImage
            )
            // dueDate is read from feed.data here, unlike the upcoming learning-path card, which
            // reads feed.dueDate. It is parsed as yyyy-MM-dd.
            val endDate = feed.data?.dueDate?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd")?.let { date ->
                    TimeUtils.formatDate("dd MMM yyyy", date)
                }
            }
            val endText = itemView.context.getString(R.string.end_date)
            // When the date is missing, endDate is null, and both the full text and the
            // highlighted part contain the literal null. In that case the word null is what gets
            // coloured red.
            val fullText = "$endText $endDate"
            binding.txtEndDate.highlightSubtext(fullText, endDate.toString(), itemView.context.getColor(R.color.red))


            Log.d("FileUtils", "bindTo: course end")
            // A tap anywhere on the card goes to the app.course.adapter ClickDispatcher with the
            // integer 12, the holder and the feed.
            binding.root.setOnClickListener(
                ClickDispatcher(12, this, feed)
            )
        }
    }

    /**
     * Binds the general course card for FEED_COURSE_CARD items whose courseType is not self_paced:
     * subscription heading, instructors, date range, location, credits and image.
     */
    class CardViewHolder(val binding: ShimmerDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            feed: Feed,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
            itemClickListener: (String) -> Unit,
            itemDetails: (String) -> Unit,
            itemClick: (String) -> Unit
        ) {
            val context = binding.root.context
            if (feed.isSubscribed == true) {
                binding.subscribedLayout.visibility = View.VISIBLE
                binding.titleText.setText(R.string.subscribed_course)

                val layoutParams = binding.detailsLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(25, 0, 0, 0)
                binding.detailsLayout.layoutParams = layoutParams
            } else {
                binding.titleText.setText(R.string.course_card_title)
            }

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.dateText.text = dateLocal

            binding.courseNameText.text = feed.data?.courseName

            // Names are joined with a comma and a space: [A] gives "A" and [A, B, C] gives "A, B,
            // C". The outer isNullOrEmpty check is what keeps the !! from throwing. With no
            // instructors the text view is not written at all.
            val instructors = feed.data?.instructors
            if (!instructors.isNullOrEmpty()) {
                val instructorList = feed.data?.instructors
                val builder = StringBuilder()
                if (instructorList != null && instructorList.size == 1) {
                    builder.append(instructorList[0])
                } else {
                    instructorList!!.forEachIndexed { index, name ->
                        builder.append(name)
                        if (index < instructorList.size - 1) {
                            builder.append(", ")
                        }
                    }
                }
                binding.instructorsText.text = builder.toString()
            }

            // A date range is written only when both ilcStartTime and ilcEndTime are non-empty.
            // Each is parsed as yyyy-MM-dd, shown as dd MMM yyyy, and the two are joined by " - ".
            // A null parse result prints as null inside the range.
            val ilcStartTime = feed.data?.ilcStartTime
            if (!ilcStartTime.isNullOrEmpty()) {
                val ilcEndTime = feed.data?.ilcEndTime
                if (!ilcEndTime.isNullOrEmpty()) {
                    val startDate = feed.data?.ilcStartTime
                        ?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                        ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                    val endDate = feed.data?.ilcEndTime
                        ?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                        ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                    binding.dateRangeText.text = "$startDate - $endDate"
                }
            }

            // The location is written only when it is non-empty.
            val location = feed.data?.location
            if (!location.isNullOrEmpty()) {
                binding.locationText.text = feed.data?.location
            }

            // Credits use the same integer-or-decimal formatting and positive-only display as the
            // course-item card.
            val credits = feed.data?.creditScore
            val parsedCredits = credits?.toDoubleOrNull()
            val finalCredits = if (parsedCredits != null) {
                val decimal = ((parsedCredits % 1) * 100).toInt()
                if (decimal == 0) parsedCredits.toInt().toString() else parsedCredits.toString()
            } else {
                null
            }

            val creditLayout = binding.creditLayout
            if (finalCredits != null && (finalCredits.toDoubleOrNull() ?: 0.0) > 0.0) {
                creditLayout.container.visibility = View.VISIBLE
                creditLayout.label.text = finalCredits
            } else {
                creditLayout.container.visibility = View.GONE
            }

            val displayMetrics = DisplayMetrics()
            binding.imgCourse.layoutParams.height = 0
            val imgCourse = binding.imgCourse
            val imageUrl = feed.data?.eventImage
            imgCourse.loadWithShimmer(
                imageUrl,
                R.drawable.course_image_placeholder,
                binding.shimmerView,
                binding.imageLayout,
                binding.placeholder.imgPlaceHolder
            )
            // The header copy goes through FeedEventCopyClickListener with 0. The root uses
            // itemClick, which the adapter supplies as rowClickListener.
            binding.header.container.setOnClickListener(FeedEventCopyClickListener(feed, copyListener, 0))
            binding.root.setOnClickListener(FeedItemClickListener(itemClick, feed, 0))
        }
    }

    /**
     * Binds job, department and recommendation posts for both FEED_JOB_DEPT and FEED_JOB_DEPT_ALT.
     */
    class JobDeptViewHolder(val binding: ShimmerContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            feed: Feed,
            navToDetails: (String) -> Unit,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit
        ) {
            // subType picks the heading through exact, case-sensitive matches tried in this order.
            // A null or unlisted subType falls to job_department.
            val subType = feed.data?.subType
            if (subType.equals("jobdept_wise", ignoreCase = false)) {
                binding.title.setText(R.string.job_related)
            } else if (subType.equals("course_wise", ignoreCase = false)) {
                binding.title.setText(R.string.course_related)
            } else if (subType.equals("personalized_recommendations", ignoreCase = false)) {
                binding.title.setText(R.string.personalised_recommendation)
            } else if (subType.equals("tag_weightage_wise", ignoreCase = false)) {
                binding.title.setText(R.string.tag_weightage_wise)
            } else if (subType.equals("journal_wise", ignoreCase = false)) {
                binding.title.setText(R.string.journal_wise)
            } else {
                binding.title.setText(R.string.job_department)
            }

            val credits = feed.data?.creditScore
            val parsedCredits = credits?.toDoubleOrNull()
            val finalCredits = if (parsedCredits != null) {
                val decimal = ((parsedCredits % 1) * 100).toInt()
                if (decimal == 0) parsedCredits.toInt().toString() else parsedCredits.toString()
            } else {
                null
            }

            // Credits go into binding.header, with the same formatting and positive-only rule as
            // the other course cards.
            val creditLayout = binding.header
            if (finalCredits != null && (finalCredits.toDoubleOrNull() ?: 0.0) > 0.0) {
                creditLayout.container.visibility = View.VISIBLE
                creditLayout.label.text = finalCredits
            } else {
                creditLayout.container.visibility = View.GONE
            }

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            // The date, course name and category go into subtitle, action and label respectively.
            binding.subtitle.text = dateLocal
            val courseName = feed.data?.courseName
            binding.action.text = courseName
            val courseCategory = feed.data?.courseCategory
            binding.label.text = courseCategory

            val displayMetrics = DisplayMetrics()
            val imgCourse = binding.imgCourse
            imgCourse.layoutParams.height = 0
            val imageUrl = feed.data?.eventImage
            val shimmer = binding.shimmerView
            val imageLayout = binding.imageLayout
            imgCourse.loadWithShimmer(
                imageUrl,
                R.drawable.course_image_placeholder,
                shimmer,
                imageLayout,
                binding.emptyState.imgPlaceHolder
            )
            // The actions area uses FeedCopyClickListener with the feed as its first argument. The
            // root uses navToDetails, which the adapter supplies as navigateListener.
            binding.actionsBinding.container.setOnClickListener(FeedCopyClickListener(feed, copyListener, 0))

            binding.root.setOnClickListener(
                FeedDetailClickListener(navToDetails, feed, 0)
            )
        }
    }

    /**
     * Opens MyCourseDetailsActivity for a feed item by building a Course from the feed's fields.
     * The activity is told the course is not archived, not enrolled, and opened from the feed.
     */
    object FeedNavigator {
        @JvmStatic
        fun openCourseDetails(
            context: Context,
            feed: Feed
        ) {
            // courseId and createdAt are required, and either being null throws from !!. The other
            // text fields fall back to empty strings.
            val courseId = feed.data?.courseId!!
            val title = feed.data?.courseName ?: ""
            val image = feed.data?.image ?: ""
            val date = feed.createdAt!!
            val eventImage = feed.data?.eventImage ?: ""
            val courseCategory = feed.data?.courseCategory ?: ""

            // Only courseId, title, image, createdAt, eventImage and courseCategory come from the
            // feed. Every other positional slot gets an empty string, null, 0 or false.
            val course = Course(
                courseId,
                title,
                image,
                null,
                null,
                null,
                date,
                "",
                "",
                eventImage,
                "",
                "",
                courseCategory,
                "",
                0,
                false,
                "",
                false,
                false,
                null
            )

            // Unlike the video launches in this file, no FLAG_ACTIVITY_NEW_TASK is added here.
            val intent = Intent(context, MyCourseDetailsActivity::class.java).apply {
                putExtra("isArchived", false)
                putExtra("isEnrolled", false)
                putExtra("isFromFeed", true)
                putExtra("course", course)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Binds FEED_COURSE_CARD items whose courseType is self_paced.
     */
    class MandatoryCourseViewHolder(val binding: ScreenBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SuspiciousIndentation")
        fun bind(feed: Feed, copyListener: (String, String, String, String, Boolean, Boolean) -> Unit) {
            val context = binding.root.context

            // A subscribed post shows actionLayout with the subscribed heading and moves
            // footerLayout 25 px from the left. Otherwise the heading is mandatory_courses.
            if (feed.isSubscribed == true) {
                binding.actionLayout.visibility = View.VISIBLE
                binding.titleText.setText(R.string.subscribed_course)

                val layoutParams = binding.footerLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(25, 0, 0, 0)
                binding.footerLayout.layoutParams = layoutParams
            } else {
                binding.titleText.setText(R.string.mandatory_courses)
            }

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.captionText.text = dateLocal

            val completedCourseName = feed.data?.courseName
            binding.subtitleText.text = completedCourseName

            val courseCategory = feed.data?.courseCategory
            binding.actionText.text = courseCategory

            val credits = feed.data?.creditScore
            val parsedCredits = credits?.toDoubleOrNull()
            val finalCredits = if (parsedCredits != null) {
                val decimal = ((parsedCredits % 1) * 100).toInt()
                if (decimal == 0) parsedCredits.toInt().toString() else parsedCredits.toString()
            } else {
                null
            }

            val creditLayout = binding.includeEmpty
            if (finalCredits != null && (finalCredits.toDoubleOrNull() ?: 0.0) > 0.0) {
                creditLayout.container.visibility = View.VISIBLE
                creditLayout.label.text = finalCredits
            } else {
                creditLayout.container.visibility = View.GONE
            }

            val displayMetrics = DisplayMetrics()

            val imgCourse = binding.imgCourse
            imgCourse.layoutParams.height = 0

            // Only isMandatory == true shows the status text and bar; false and null both hide
            // them.
            val isRequired = feed.data?.isMandatory == true
            val statusLayout = binding.statusBar

            val statusTextView = binding.priceText

            if (isRequired) {
                statusTextView.visibility = View.VISIBLE
                statusLayout.visibility = View.VISIBLE
            } else {
                statusTextView.visibility = View.GONE
                statusLayout.visibility = View.GONE
            }

            val imageUrl = feed.data?.eventImage
            val shimmer = binding.shimmerView
            val imageLayout = binding.imageLayout
            val placeholderImage = binding.includeFooter.imgPlaceHolder

            imgCourse.loadWithShimmer(
                imageUrl,
                R.drawable.course_image_placeholder,
                shimmer,
                imageLayout,
                placeholderImage
            )
            // The header copy uses FeedCourseTypeClickListener with 3. The root goes to the
            // app.course.adapter ClickDispatcher with 13, the holder and the feed.
            binding.includeHeader.container.setOnClickListener(FeedCourseTypeClickListener(feed, copyListener, 3))

            binding.root.setOnClickListener(
                ClickDispatcher(13, this, feed)
            )
        }
    }

    /**
     * This holder has no bind method; onBindViewHolder only toggles the visibility of its root.
     */
    class PlaceholderViewHolder(val binding: BaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the footer row. As an inner class it keeps a reference to the enclosing adapter.
     */
    inner class LoadingViewHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the text view is hidden; the rest of the inflated layout keeps its visibility.
         */
        fun hide() {
            binding.textView.visibility = View.GONE
        }
    }

    /**
     * Binds FEED_LEARNING_PATH_ALT posts, headed available_learning_paths unless the post is
     * subscribed.
     */
    class LearningPathViewHolder(val binding: ReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            feed: Feed,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
            itemClickListener: (String) -> Unit,
            itemDetailsListener: (String) -> Unit
        ) {
            // A subscribed post shows the container with subscribed_learning_path and moves the
            // list 25 px from the left.
            if (feed.isSubscribed == true) {
                binding.container.visibility = View.VISIBLE
                binding.title.setText(R.string.subscribed_learning_path)

                val layoutParams = binding.list.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(25, 0, 0, 0)
                binding.list.layoutParams = layoutParams
            } else {
                binding.title.setText(R.string.available_learning_paths)
            }
            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.timeText.text = dateLocal


            val learningPathName = feed.data?.learningPathName
            binding.name.text = learningPathName

            val learningPathLevel = feed.data?.learningPathLevel
            binding.valueText.text = learningPathLevel
            // The end-date line is hidden for this kind; only the upcoming card shows it.
            binding.txtEndDate.visibility = View.GONE
            val displayMetrics = DisplayMetrics()

            val learningPathImp = binding.learningPathImp
            learningPathImp.layoutParams.height = 0
            val imageUrl = feed.data?.eventImage

            learningPathImp.loadWithShimmer(
                imageUrl,
                R.drawable.default_course_avatar_transparent,
                binding.shimmerView,
                binding.imageLayout,
                binding.contentBinding.imgPlaceHolder
            )

            val courseCount = feed.data?.courseCount
            val activityCount = feed.data?.learningActivityCount

            val context = binding.root.context
            // formatCourseCounts builds the count text from the context and both counts.
            val result = CommonUtils.formatCourseCounts(context, courseCount, activityCount)
            // The root tap uses FeedItemClickListener with itemClickListener and 1. The header
            // copies through FeedCopyClickListener, with the callback as the first argument and 2.
            binding.root.setOnClickListener(FeedItemClickListener(itemClickListener, feed, 1))
            val learningPathCount = binding.detailText
            // The count view is hidden only when both counts are null; if just one is null, the
            // formatted text is still written. This method never sets the view back to VISIBLE.
            if (courseCount == null && activityCount == null) {
                learningPathCount.visibility = View.GONE
            }
            learningPathCount.text = result
            binding.header.container.setOnClickListener(FeedCopyClickListener(copyListener, feed, 2))
        }
    }

    /**
     * Binds FEED_LEARNING_PATH posts. It matches the alternate learning-path card except for its
     * heading, the visible actions row and its click listeners.
     */
    class LearningPathActiveViewHolder(val binding: ReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            feed: Feed,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
            itemClickListener: (String) -> Unit,
            itemDetailsListener: (String) -> Unit
        ) {
            if (feed.isSubscribed == true) {
                binding.container.visibility = View.VISIBLE
                binding.title.setText(R.string.subscribed_learning_path)

                val layoutParams = binding.list.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(25, 0, 0, 0)
                binding.list.layoutParams = layoutParams
            } else {
                binding.title.setText(R.string.active_learning_paths)
            }

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.timeText.text = dateLocal

            val learningPathName = feed.data?.learningPathName
            binding.name.text = learningPathName

            val learningPathLevel = feed.data?.learningPathLevel
            binding.valueText.text = learningPathLevel
            // The actions row is shown here; the upcoming card hides it.
            binding.actions.visibility = View.VISIBLE

            binding.txtEndDate.visibility = View.GONE
            val displayMetrics = DisplayMetrics()

            val learningPathImp = binding.learningPathImp
            learningPathImp.layoutParams.height = 0
            val imageUrl = feed.data?.eventImage

            learningPathImp.loadWithShimmer(
                imageUrl,
                R.drawable.default_course_avatar_transparent,
                binding.shimmerView,
                binding.imageLayout,
                binding.contentBinding.imgPlaceHolder
            )

            val courseCount = feed.data?.courseCount
            val activityCount = feed.data?.learningActivityCount

            val context = binding.root.context
            val result = CommonUtils.formatCourseCounts(context, courseCount, activityCount)

            val learningPathCount = binding.detailText
            if (courseCount == null && activityCount == null) {
                learningPathCount.visibility = View.GONE
            }


            learningPathCount.text = result
            learningPathCount.text = result
            // Root taps go through FeedDetailClickListener with 2. The header uses
            // FeedCourseTypeClickListener built without an integer argument.
            binding.root.setOnClickListener(FeedDetailClickListener(itemClickListener, feed, 2))
            binding.header.container.setOnClickListener(FeedCourseTypeClickListener(feed, copyListener))
        }
    }

    /**
     * Binds FEED_LEARNING_PATH_UPCOMING posts with a fixed my_upcoming_goals heading; this card
     * has no subscribed variant.
     */
    class LearningPathUpcomingViewHolder(val binding: ReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            feed: Feed,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
            itemClickListener: (String) -> Unit,
            itemDetailsListener: (String) -> Unit
        ) {
            binding.title.setText(R.string.my_upcoming_goals)

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.timeText.text = dateLocal

            val learningPathName = feed.data?.learningPathName
            binding.name.text = learningPathName

            val learningPathLevel = feed.data?.learningPathLevel
            binding.valueText.text = learningPathLevel
            // The actions and footer are hidden and the end-date line is shown, the reverse of the
            // other two cards that share report_item.
            binding.actions.visibility = View.GONE
            val txtEndDate = binding.txtEndDate
            txtEndDate.visibility = View.VISIBLE
            binding.footer.visibility = View.GONE

            // The due date is read from the top-level feed.dueDate, not from feed.data. As in the
            // course-end card, a missing date puts the literal null into both the full text and
            // the red part.
            val dueDateRaw = feed.dueDate
            val dueDate = dueDateRaw?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd")
            }
            val endDate = dueDate?.let {
                TimeUtils.formatDate("dd MMM yyyy", it)
            }

            val endDateString = itemView.context.getString(R.string.end_date)

            val fullText = "$endDateString $endDate"

            txtEndDate.highlightSubtext(
                fullText,
                endDate.toString(),
                itemView.context.getColor(R.color.red)
            )

            val displayMetrics = DisplayMetrics()

            val learningPathImp = binding.learningPathImp
            learningPathImp.layoutParams.height = 0
            val imageUrl = feed.data?.eventImage

            learningPathImp.loadWithShimmer(
                imageUrl,
                R.drawable.default_course_avatar_transparent,
                binding.shimmerView,
                binding.imageLayout,
                binding.contentBinding.imgPlaceHolder
            )

            val courseCount = feed.data?.courseCount
            val activityCount = feed.data?.learningActivityCount

            val context = binding.root.context
            val result = CommonUtils.formatCourseCounts(context, courseCount, activityCount)

            val learningPathCount = binding.detailText
            if (courseCount == null && activityCount == null) {
                learningPathCount.visibility = View.GONE
            }


            learningPathCount.text = result

            // The header and root listeners both receive 3. The root passes itemClickListener
            // through FeedDetailClickListener.
            binding.header.container.setOnClickListener(FeedCopyClickListener(copyListener, feed, 3))
            binding.root.setOnClickListener(FeedDetailClickListener(itemClickListener, feed, 3))
        }
    }

    /**
     * Binds badge posts. badgeId, compared as an exact string, chooses the title, the value text
     * and which of the status, detail and footer texts are visible.
     */
    class BadgeViewHolder(val binding: ProgressCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(feed: Feed) {
            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }

            binding.labelText.text = dateLocal

            // Ids 4 and 5 get fixed value titles. Every other id, 1 and null included, shows
            // eventName as the value text.
            if (feed.data?.badgeId.equals("4", ignoreCase = false)) {
                binding.valueText.setText(R.string.badge_four_title)
            } else if (feed.data?.badgeId.equals("5", ignoreCase = false)) {
                binding.valueText.setText(R.string.badge_five_title)
            } else {
                binding.valueText.text = feed.data?.eventName
            }

            val imageUrl = feed.data?.eventImage
            binding.imgBadge.loadInto(imageUrl)

            val titleView = binding.titleText
            val detailView = binding.detailText
            val statusView = binding.statusText
            val message = binding.footerText

            // Ids 4 and 5 produce the same title and the hurray_subscribed message. Id 1 produces
            // course_completed with hurray_pass. In all three cases the status and detail views
            // are hidden and the footer is shown.
            if (feed.data?.badgeId.equals("4", ignoreCase = false)) {
                titleView.setText(R.string.course_subscribed)
                statusView.visibility = View.GONE
                detailView.visibility = View.GONE
                message.visibility = View.VISIBLE
                message.setText(R.string.hurray_subscribed)

            } else if (feed.data?.badgeId.equals("5", ignoreCase = false)) {
                titleView.setText(R.string.course_subscribed)
                statusView.visibility = View.GONE
                detailView.visibility = View.GONE
                message.visibility = View.VISIBLE
                message.setText(R.string.hurray_subscribed)

            } else if (feed.data?.badgeId.equals("1", ignoreCase = false)) {
                titleView.setText(R.string.course_completed)
                statusView.visibility = View.GONE
                detailView.visibility = View.GONE
                message.visibility = View.VISIBLE
                message.setText(R.string.hurray_pass)
            } else {
                // Any other id shows badge_earned and a status line of the form badgeType, colon,
                // badgeTypeName, where string templates print null fields as null. detailText is
                // filled with badgeTypeName but stays hidden.
                titleView.setText(R.string.badge_earned)
                val text = "${feed.data?.badgeType}"
                val badgeTypeName = "${feed.data?.badgeTypeName}"
                val badgeText = "$text: $badgeTypeName"
                statusView.text = badgeText
                detailView.visibility = View.GONE
                statusView.visibility = View.VISIBLE
                message.visibility = View.GONE
                detailView.text = feed.data?.badgeTypeName
            }
        }
    }

    /**
     * Binds FEED_BOOK posts: subscription heading, date, book name, category, level and cover
     * image.
     */
    class BookViewHolder(val binding: CourseCardBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            feed: Feed,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
            itemClickListener: (String) -> Unit,
            itemDetailsListener: (String) -> Unit
        ) {
            val context = binding.root.context
            if (feed.isSubscribed == true) {
                binding.headerLayout.visibility = View.VISIBLE
                binding.titleView.setText(R.string.subscribed_book)

                val layoutParams = binding.detailsLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(25, 0, 0, 0)
                binding.detailsLayout.layoutParams = layoutParams
            } else {
                binding.titleView.setText(R.string.book_awarded)
            }
            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            // priceView holds the post date; later lines put the book category in dateView and the
            // level in statusView.
            binding.priceView.text = dateLocal

            val bookName = feed.data?.bookName
            binding.nameView.text = bookName


            val displayMetrics = DisplayMetrics()

            val imgBook = binding.imgBook
            imgBook.layoutParams.height = 0
            val imageUrl = feed.data?.eventImage

            imgBook.loadWithShimmer(
                imageUrl,
                R.drawable.event_image_placeholder,
                binding.shimmerView,
                binding.imageLayout,
                binding.statsItem.imgPlaceHolder
            )

            binding.nameView.text = feed.data?.bookName
            binding.dateView.text = feed.data?.bookCategory
            binding.statusView.text = feed.data?.bookLevel
            // The included item's container copies through FeedCopyClickListener with 1. The root
            // tap goes to itemDetailsListener through FeedDetailClickListener.
            binding.includedItem.container.setOnClickListener(FeedCopyClickListener(feed, copyListener, 1))

            binding.root.setOnClickListener(
                FeedDetailClickListener(itemDetailsListener, feed, 1)
            )
        }
    }

    /**
     * Binds instructor-led course items. It follows CardViewHolder's rules for instructors, date
     * range, location and credits, but has no subscribed branch and routes the root tap through
     * FeedItemClickListener2.
     */
    class CourseInstructorsViewHolder(val binding: LoadingCourseBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SuspiciousIndentation", "SetTextI18n")
        fun bind(
            feed: Feed,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
            itemClickListener: (String) -> Unit,
            itemDetails: (String) -> Unit,
            itemClick: (String) -> Unit
        ) {
            val context = binding.root.context

            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.dateText.text = dateLocal

            binding.courseNameText.text = feed.data?.courseName

            // The join rule is the same as on the course card: a single name is shown as is, and
            // several are separated by a comma and a space.
            val instructors = feed.data?.instructors
            if (!instructors.isNullOrEmpty()) {
                val instructorList = feed.data?.instructors
                val builder = StringBuilder()
                if (instructorList != null && instructorList.size == 1) {
                    builder.append(instructorList[0])
                } else {
                    instructorList!!.forEachIndexed { index, name ->
                        builder.append(name)
                        if (index < instructorList.size - 1) {
                            builder.append(", ")
                        }
                    }
                }
                binding.instructorsText.text = builder.toString()
            }

            // The range is written only when both dates are non-empty; each date is parsed as
            // yyyy-MM-dd.
            val ilcStartTime = feed.data?.ilcStartTime
            if (!ilcStartTime.isNullOrEmpty()) {
                val ilcEndTime = feed.data?.ilcEndTime
                if (!ilcEndTime.isNullOrEmpty()) {
                    val startDate = feed.data?.ilcStartTime
                        ?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                        ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                    val endDate = feed.data?.ilcEndTime
                        ?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                        ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                    val dateRange = "$startDate - $endDate"
                    binding.dateRangeText.text = dateRange
                }
            }

            val location = feed.data?.location
            if (!location.isNullOrEmpty()) {
                binding.locationText.text = feed.data?.location
            }

            val credits = feed.data?.creditScore
            val parsedCredits = credits?.toDoubleOrNull()
            val finalCredits = if (parsedCredits != null) {
                val decimal = ((parsedCredits % 1) * 100).toInt()
                if (decimal == 0) parsedCredits.toInt().toString() else parsedCredits.toString()
            } else {
                null
            }

            val creditLayout = binding.creditLayout
            if (finalCredits != null && (finalCredits.toDoubleOrNull() ?: 0.0) > 0.0) {
                creditLayout.container.visibility = View.VISIBLE
                creditLayout.label.text = finalCredits
            } else {
                creditLayout.container.visibility = View.GONE
            }

            val displayMetrics = DisplayMetrics()
            val imgCourse = binding.imgCourse
            imgCourse.layoutParams.height = 0
            val imageUrl = feed.data?.eventImage
            imgCourse.loadWithShimmer(
                imageUrl,
                R.drawable.course_image_placeholder,
                binding.shimmerView,
                binding.imageLayout,
                binding.placeholder.imgPlaceHolder
            )
            // The header uses FeedCourseTypeClickListener with 1. itemClick, which is the
            // adapter's rowClickListener, goes to FeedItemClickListener2 with 1.
            binding.header.container.setOnClickListener(FeedCourseTypeClickListener(feed, copyListener, 1))
            binding.root.setOnClickListener(FeedItemClickListener2(itemClick, feed, 1))
        }
    }

    /**
     * Snippet post. It works like MaterialViewHolder, but the title comes from subType.
     */
    class MaterialSnippetViewHolder(val binding: MaterialSnippetItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceAsColor")
        fun bind(
            feed: Feed,
            position: Int,
            listener: (FeedDetailResponse, Boolean) -> Unit,
            copyListener: (String, String, String, String, Boolean, Boolean) -> Unit,
            imageClickListener: (String) -> Unit
        ) {
            val context = binding.root.context

            val materialList = feed.data?.materials

            val materialType = materialList?.firstOrNull()?.materialType
            val materialUrl = materialList?.firstOrNull()?.materialUrl
            val materialUrlThumb = materialList?.firstOrNull()?.materialUrlThumb
            val materialDetails = feed.data?.materials?.firstOrNull()?.materialDetails
            val embedUrl = materialDetails?.embedUrl
            val vimeoFileLink = materialDetails?.vimeoFileLink

            // The three snippet subTypes all map to snippet_recommendation through exact matches.
            // Any other value, null included, gets personalised_recommendation_by_manager.
            if (feed.data?.subType.equals("snippet_personalized_recommendations", ignoreCase = false)) {
                binding.titleText.setText(R.string.snippet_recommendation)
            } else if (feed.data?.subType.equals("snippet_knowledge_wise", ignoreCase = false)) {
                binding.titleText.setText(R.string.snippet_recommendation)
            } else if (feed.data?.subType.equals("snippet_journal_entry_wise", ignoreCase = false)) {
                binding.titleText.setText(R.string.snippet_recommendation)
            } else {
                binding.titleText.setText(R.string.personalised_recommendation_by_manager)
            }

            val date = feed.createdAt
            val createdDate = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val finalDate = createdDate?.let {
                TimeUtils.formatDate("dd MMM yyyy", it)
            }
            binding.dateText.text = finalDate

            binding.usernameText.text = feed.data?.createdUsername
            val finalRadius = itemView.context.resources.getDimension(R.dimen.default_corner_radius_16)
            binding.imgProfile.apply {
                shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, finalRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, finalRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, finalRadius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, finalRadius)
                    .build()
            }
            val finalImageUrl = feed.data?.createdUserImageUrl
            binding.imgProfile.loadShapeable(finalImageUrl, R.drawable.ic_default_course_thumbnail)



            // Unlike the material card, the description is always written. A null description
            // becomes an empty string before Html.fromHtml, so the view is cleared.
            val material = feed.data?.description
            val modifiedHtml = material
                ?.replace("</br>", "<br>")
                ?.replace("<br/>", "<br>")
                ?.replace("<li>", "<li>\t")

            val styledText = Html.fromHtml(modifiedHtml ?: "", Html.FROM_HTML_MODE_COMPACT)

            val materials = feed.data?.materials
            binding.descriptionText.text = styledText

            val preferences = PreferencesHelper.preferences

            // The same copy-protection preference applies. The movement method is assigned after
            // setTextIsSelectable so links stay clickable.
            val preventCopyPasteEnabled = preferences.getBoolean("prevent_copy_paste_permission", false)
            if (!preventCopyPasteEnabled) {
                binding.descriptionText.setTextIsSelectable(true)
            }else{
                binding.descriptionText.setTextIsSelectable(false)

            }
            binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()

            val viewPager = binding.viewPager

            val isImage = materialType == "image"

            val youtubePlayer = binding.youtubePlayer
            val vimeoWebView = binding.webView
            val imageView = binding.img
            val vimeoPlayer = binding.playerView

            if (isImage) {
                viewPager.visibility = View.VISIBLE
                youtubePlayer.visibility = View.GONE
                imageView.visibility = View.GONE
                vimeoPlayer.visibility = View.GONE
                vimeoWebView.visibility = View.GONE

                val finalItems = materials as List<Material>? ?: emptyList()

                // This pager uses MaterialThumbnailBinder and ImageSnippetLauncher, where the
                // material card uses MaterialViewBinder and ImageDetailOpener. A null list again
                // becomes empty only for the items argument.
                viewPager.setItems(
                    finalItems,
                    MaterialThumbnailBinder,
                    ImageSnippetLauncher(context, materials as List<Material>?)
                )
            } else {
                viewPager.visibility = View.GONE
            }

            val chipGroup = binding.tagGroup
            chipGroup.removeAllViews()

            val tags = feed.data?.tags
            if (tags.isNullOrEmpty()) {
                CommonUtils.hide(chipGroup)
            } else {
                for (tag in tags) {
                    val chip = Chip(context).apply {
                        text = tag
                        setTextColor(ContextCompat.getColor(context, R.color.purple))
                        chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg)
                        setTextAppearanceResource (R.style.TagChipTextAppearance)
                        setEnsureMinTouchTargetSize(false)
                    }
                    chipGroup.addView(chip)
                    // Each chip's tap goes to the coursedetail dispatcher, FeedClickDispatcher,
                    // with 21, whereas the material card uses MultiClickListener.
                    chip.setOnClickListener(FeedClickDispatcher(21, this, chip))
                }
            }


            val isImage1 = materialType == "image"
            val videoContainer = binding.videoLayout
            val imageContainer = binding.layImg

            // The URL test is the opposite of the material card's. A non-empty materialUrl hides
            // both the image container and the image view. Only an empty URL loads
            // materialUrlThumb into the view, with its height capped at the screen width in
            // pixels.
            if (isImage1) {
                imageContainer.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                if (!materialUrl.isNullOrEmpty()) {
                    imageContainer.visibility = View.GONE
                    imageView.visibility = View.GONE
                } else {
                    imageView.visibility = View.VISIBLE
                    videoContainer.visibility = View.GONE

                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    imageView.maxHeight = screenWidth

                    if (!materialUrlThumb.isNullOrEmpty()) {
                        val shimmer = binding.shimmerView


                        val placeholder = binding.placeholder.imgPlaceHolder

                        imageView.loadWithShimmer(
                            materialUrlThumb, R.drawable.course_image_placeholder, shimmer, imageContainer, placeholder
                        )
                    } else {
                        val shimmer = binding.shimmerView
                        val placeholder = binding.placeholder.imgPlaceHolder

                        imageView.loadWithShimmer(
                            materialUrlThumb, R.drawable.course_image_placeholder, shimmer, imageContainer, placeholder
                        )
                    }
                    imageView.setOnClickListener(ClickDispatcher(materialUrl, imageClickListener))
                }
            } else {
                imageContainer.visibility = View.GONE
                imageView.visibility = View.GONE
            }

            // Video materials choose their player by videoSource, in the same order as in the
            // material card: upload, then youtube, then file link, embed URL or fallback view.
            if (materialType == "video") {
                videoContainer.visibility = View.VISIBLE
                imageContainer.visibility = View.GONE
                imageView.visibility = View.GONE
                val videoSource = materialDetails?.videoSource

                if (videoSource == "upload") {
                    videoContainer.visibility = View.VISIBLE
                    youtubePlayer.visibility = View.GONE
                    vimeoPlayer.visibility = View.VISIBLE

                    // The !! requires exo_fullscreen_icon inside the player layout.
                    val playerFullscreenButton = vimeoPlayer.findViewById<View>(
                        R.id.exo_fullscreen_icon
                    )!!

                    // A new player is built on each bind with the application context.
                    // onViewRecycled releases it when the row scrolls away.
                    val player = Ref.ObjectRef<SimpleExoPlayer>()
                    player.element = SimpleExoPlayer.Builder(context.applicationContext)
                        .build()
                    vimeoPlayer.player = player.element

                    // A null materialUrl leaves the player without a media item, but prepare still
                    // runs.
                    val item = materialUrl?.let { MediaItem.fromUri(it) }
                    if (item != null) {
                        player.element.setMediaItem(item)
                    }

                    player.element.prepare()
                    vimeoPlayer.requestFocus()

                    // ButtonClickListener receives the player reference, the holder, the URL, the
                    // position and 1.
                    playerFullscreenButton.setOnClickListener(
                        ButtonClickListener(player, this, materialUrl, position, 1)
                    )
                } else if (videoSource == "youtube") {
                    videoContainer.visibility = View.VISIBLE
                    youtubePlayer.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    vimeoPlayer.visibility = View.GONE
                    vimeoWebView.visibility = View.GONE

                    // This pattern and helper are the same as in the material card, so the
                    // accepted URL shapes change in both places only if both are edited.
                    val pattern =
                        "(?<=youtu.be/|/embed/|/v/|/vi/|/e/|watch\\?v=|/youtube\\.com\\/v\\/|/youtube\\.com\\//?[?&]v=)([a-zA-Z0-9_-]+)"

                    fun getYoutubeVideoId(url: String?): String? {
                        if (url == null) return null
                        return Regex(pattern).find(url.trim())?.groupValues?.getOrNull(1)
                    }

                    val videoId = getYoutubeVideoId(embedUrl)

                    // The SecondaryMaterial only carries the description and materialDetails to
                    // PlayYoutubeActivity. feed.data must be non-null, or the !! throws.
                    val videoItems = SecondaryMaterial(
                        "",
                        null,
                        null,
                        feed.data!!.description,
                        null,
                        null,
                        false,
                        0,
                        materialDetails,
                        null,
                        null,
                        null,
                        null,
                        null
                    )

                    if (videoId != null) {
                        // The lambda given to loadVideo starts PlayYoutubeActivity in a new task
                        // with the material and position 0.
                        youtubePlayer.loadVideo(videoId) {
                            val context = itemView.context
                            val intent = Intent(context, PlayYoutubeActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("material", videoItems as Serializable)
                                .putExtra("currentPosition", 0)
                            context.startActivity(intent)
                        }
                    }
                } else {
                    // In this fallback, vimeoFallback, the web view and the player view are all
                    // hidden first, and then exactly one of them is shown below.
                    videoContainer.visibility = View.VISIBLE
                    youtubePlayer.visibility = View.GONE
                    val vimeoFallback = binding.vimeoLayout
                    vimeoFallback.visibility = View.GONE
                    vimeoWebView.visibility = View.GONE
                    vimeoPlayer.visibility = View.GONE
                    val playerFullscreenButton = vimeoPlayer.findViewById<View>(
                        R.id.exo_fullscreen_icon
                    )!!

                    // A non-empty vimeoFileLink is played through a new ExoPlayer, and the
                    // fullscreen button gets ActionClickListener with 2.
                    if (!vimeoFileLink.isNullOrEmpty()) {
                        vimeoPlayer.visibility = View.VISIBLE
                        vimeoWebView.visibility = View.GONE
                        vimeoFallback.visibility = View.GONE
                        val player = Ref.ObjectRef<SimpleExoPlayer>()
                        player.element = SimpleExoPlayer.Builder(context.applicationContext).build()
                        vimeoPlayer.setPlayer(player.element)
                        val item = MediaItem.fromUri(vimeoFileLink)
                        if (item != null) {
                            player.element.setMediaItem(item)
                            player.element.prepare()
                        }
                        player.element.prepare()
                        vimeoPlayer.requestFocus()

                        playerFullscreenButton.setOnClickListener(
                            ActionClickListener(player, this, vimeoFileLink, position, 2)
                        )
                    } else if (!embedUrl.isNullOrEmpty()) {
                        vimeoWebView.visibility = View.VISIBLE
                        vimeoPlayer.visibility = View.GONE
                        vimeoFallback.visibility = View.GONE

                        // These settings match the material card: JavaScript, file access and DOM
                        // storage are on, and media waits for a user gesture.
                        val settings = vimeoWebView.settings

                        settings.javaScriptEnabled = true
                        settings.allowFileAccess = true
                        settings.domStorageEnabled = true
                        settings.mediaPlaybackRequiresUserGesture = true

                        // VideoPageClient receives embedUrl and the holder, because the page
                        // loaded below is the local asset rather than the embed address.
                        vimeoWebView.webViewClient = VideoPageClient(embedUrl, this)

                        // Fullscreen requests from the embedded player open the dedicated video screen
                        vimeoWebView.webChromeClient = object : WebChromeClient() {
                            // The fullscreen request is ended at once through the callback, and
                            // PlayVideoSnippet is started with embedUrl under both videoUrl and
                            // publicVimeo.
                            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                                callback?.onCustomViewHidden()
                                val intent = Intent(itemView.context, PlayVideoSnippet::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    putExtra("videoUrl", embedUrl)
                                    putExtra("currentPosition", 0)
                                    putExtra("publicVimeo", embedUrl)
                                }
                                itemView.context.startActivity(intent)
                            }

                            // There is nothing to undo, because onShowCustomView never attaches
                            // the custom view.
                            override fun onHideCustomView() {
                            }
                        }
                        vimeoWebView.loadUrl("file:///android_asset/vimeo_video_public.html")
                    } else {
                        vimeoWebView.visibility = View.GONE
                        vimeoPlayer.visibility = View.GONE
                        vimeoFallback.visibility = View.VISIBLE
                    }
                }
            } else {
                // Snippets that are neither images nor videos hide both containers and the image
                // view; the pager was already hidden above.
                videoContainer.visibility = View.GONE
                imageContainer.visibility = View.GONE
                imageView.visibility = View.GONE
            }

            // The shared reference cell lets the like listener and the actions dispatcher work
            // with the same feed data reference.
            val feedItem = Ref.ObjectRef<FeedDetailResponse?>().apply {
                element = feed.data
            }
            // The like count text is built the same way as on the material card, so a count of 12
            // gives "12", length 2, and a null count prints as null.
            val likeCountText = feedItem.element?.likeCount.toString()
            val boldLikeCountText = CommonUtils.boldLeading(feedItem.element?.likeCount.toString().length, likeCountText)
            val textVisible = context.getString(R.string.like)
            val textColor = context.getColor(R.color.purple)
            binding.likeCount.highlightSubtext("$boldLikeCountText $textVisible", "$boldLikeCountText", textColor)

            val likeImage: ImageView = binding.likeIcon
            if (feedItem.element?.isCurrentUserLikedPost == true) {
                likeImage.setImageResource(R.drawable.ic_like_fill)
            } else {
                likeImage.setImageResource(R.drawable.like_icon_design)
            }
            // Zero likes uses INVISIBLE, so the count keeps its space in the layout; a null count
            // stays visible.
            if (feedItem.element?.likeCount == 0) {
                binding.likeCount.visibility = View.INVISIBLE
            } else {
                binding.likeCount.visibility = View.VISIBLE
            }

            // LikeAndTagClickListener receives the same arguments that the material card gives
            // ClickHandler.
            binding.likeIcon.setOnClickListener(
                LikeAndTagClickListener(feedItem, this, listener, context, 1)
            )
            // The actions area uses the app.course.adapter ClickDispatcher with 14 and
            // copyListener, whereas the material card uses the coursedetail one with 22.
            binding.actionsBinding.container.setOnClickListener(
                ClickDispatcher(
                    14,
                    copyListener,
                    feedItem
                )
            )
        }
    }

    /**
     * Builds one styled sentence from three string resources and three data fields, with each data
     * field shown in bold.
     */
    class LevelUpViewHolder(val binding: TwoTextViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(feed: Feed) {
            val messageText = binding.secondaryText
            val date = feed.createdAt
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }

            messageText.text = dateLocal


            val levelUpText = itemView.context.getString(R.string.level_up_message)
            // Each bold span starts at the builder's length just before a field is appended. If
            // level_up_message were "Up", the builder holds "Up " with length 3, so prevStart is
            // 3. Appending a one-letter level name makes the length 4, and the span covers [3, 4).
            val message = SpannableStringBuilder().append("$levelUpText ")

            // Level names and knowledge area are shown in bold
            val prevStart = message.length
            message.append(feed.data?.prevLevelName)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's start would become bold,
            // but text appended at its end does not. That is why the plain phrase appended next
            // stays regular.
            message.setSpan(
                StyleSpan(Typeface.BOLD),
                prevStart,
                message.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val letsKeepGoingText = itemView.context.getString(R.string.let_s_keep_going)
            message.append(" $letsKeepGoingText ")
            val newStart = message.length
            message.append(feed.data?.newLevelName)
            message.setSpan(
                StyleSpan(Typeface.BOLD),
                newStart,
                message.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val youAreGoodInText = itemView.context.getString(R.string.you_are_good_in)
            message.append(" $youAreGoodInText ")
            val areaStart = message.length
            message.append(feed.data?.knowledgeAreaName)
            message.setSpan(
                StyleSpan(Typeface.BOLD),
                areaStart,
                message.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The finished builder keeps its spans when set as the text, so the three fields show
            // in bold.
            binding.primaryText.text = message

        }
    }

    /**
     * Binds announcement posts: author name and photo, post date, HTML description and title.
     */
    class AnnouncementViewHolder(val binding: ShapeableTextBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(feed: Feed, copyListener: (String, String, String, String, Boolean, Boolean) -> Unit) {
            val context = binding.root.context
            // Both branches only log feed.type under different tags; nothing in the binding
            // depends on which branch runs.
            if (feed.type.equals("new_announcement_publish", ignoreCase = false)) {
                Log.d("announcements type", "bindTo: ${feed.type}")
            } else {
                Log.d("announcements data", "bindTo: ${feed.type}")
            }
            binding.levelView.text = feed.data?.createdUsername
            val cornerRadius = context.resources.getDimension(R.dimen.default_corner_radius_16)
            binding.imgProfile.apply {
                shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .build()
            }
            val finalImageUrl = feed.data?.createdUserImageUrl
            // loadPlain is called without a placeholder, unlike the other author photos, which use
            // loadShapeable with a default thumbnail.
            binding.imgProfile.loadPlain(finalImageUrl)

            // The date comes from feedDate, not createdAt, and its pattern yyyy-MM-dd HH:mm:ss has
            // a space where the other cards expect a T.
            val date = feed.feedDate
            val dateUtc = date?.let {
                TimeUtils.parseUtcDate(it, "yyyy-MM-dd HH:mm:ss")
            }
            val dateLocal = dateUtc?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            binding.durationView.text = dateLocal

            val material = feed.data?.description
            // Line breaks and list items are normalised as in the material cards, and a null
            // description renders as empty text.
            val modifiedHtml = material
                ?.replace("</br>", "<br>")
                ?.replace("<br/>", "<br>")
                ?.replace("<li>", "<li>\t")
            val styledText = Html.fromHtml(modifiedHtml ?: "", Html.FROM_HTML_MODE_COMPACT)

            binding.subtitleView.text = styledText

            val eventName = feed.data?.eventName
            binding.titleView.text = eventName
            // The root tap goes to FeedNavigationClickListener with the view's context, the feed
            // and 0.
            binding.root.setOnClickListener(
                FeedNavigationClickListener(
                    context,
                    feed,
                    0
                )
            )
        }
    }
}
