/*
 * Routes clicks from several list rows and screens through one View.OnClickListener. The integer
 * action picks a branch, and target, first and second are untyped slots whose meaning changes per
 * branch. Each branch casts them to the types it expects, so a mismatched combination fails with a
 * ClassCastException at click time, not when the listener is built. The branches either toggle a
 * journal card's expanded state, stop a player and open a video or audio screen, or check an
 * adapter flag or permission before navigating.
 */
package dashboard

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.book2.SecondaryMaterialAdapter
import app.course.adapter2.CourseAdapter
import app.feed2.SnippetAdapter
import app.util.CommonUtils
import app.util.CommonUtils.hide
import app.util.CommonUtils.show
import app.util.CommonUtils.showToast
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AnnouncementDetail
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.MaterialDetails
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.audio.PlayAudioActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import kotlin.jvm.internal.Ref

/** Shared click handler; [action] selects which screen's behaviour runs. */
class ActionClickListener(val target: Any, val action: Int, val first: Any, val second: Any?) : View.OnClickListener {
    /**
     * The clicked view is never read; the action fixed at construction alone picks the branch.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Action 0: target is the bound JournalViewHolder and first a Context, used only to
            // read the see_more string; second is not read.
            0 -> {
                val viewHolder = target as JournalAdapter.JournalViewHolder
                val context = first as Context
                viewHolder.binding.contentView.apply {
                    // The toggle keeps no state of its own. The displayed label decides the
                    // direction: see_more expands, any other text collapses.
                    if (statusText.text.toString() == context.getString(R.string.see_more)) {
                        statusText.setText(R.string.see_less)
                        scrollContainer.expanded = true
                        // Assigning layoutParams makes the container lay out again, so it
                        // re-measures under its new expanded value.
                        scrollContainer.layoutParams = scrollContainer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        footerLayout.show()
                        // The chip group's params may be null, hence the safe call; the chips are
                        // only resized on expand and keep their height on collapse.
                        skillsChips.layoutParams = skillsChips.layoutParams?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        skillsChips.requestLayout()
                    } else {
                        statusText.setText(R.string.see_more)
                        scrollContainer.expanded = false
                        scrollContainer.layoutParams = scrollContainer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        footerLayout.hide()
                    }
                }
            }
            // Action 1: target and second are Ref.ObjectRef holders, so the player and
            // announcement used are whatever they hold when the click happens, not when the
            // listener was built. The inline player is stopped before the full-screen video opens
            // at position 0.
            1 -> {
                (target as Ref.ObjectRef<*>).apply {
                    first as AnnouncementsActivity
                    val announcementData = second as Ref.ObjectRef<*>
                    (element as SimpleExoPlayer).stop()
                    val intent = Intent(first, PlayVideoSnippet::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val materialDetails: MaterialDetails? = (announcementData.element as AnnouncementDetail).materialDetails
                    // With no materialDetails on the announcement, the videoUrl extra is null.
                    first.startActivity(intent.putExtra("videoUrl", materialDetails?.vimeoFileLink).putExtra("currentPosition", 0))
                }
            }
            // Action 2: the element held by second, a nullable String, is read at click time and
            // sent as isFromBook along with the material.
            2 -> {
                target as SecondaryMaterialAdapter.AudioLinkViewHolder
                first as SecondaryMaterial
                second as Ref.ObjectRef<*>
                with(target.binding.root.context) {
                    startActivity(Intent(this, PlayAudioActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("material", first).putExtra("isFromBook", second.element as String?))
                }
            }
            // Action 3: first is the course adapter, whose showEmpty flag is read at click time.
            // When true the course details open with the course; otherwise only the
            // course_not_started toast shows.
            3 -> {
                target as CourseAdapter.CourseViewHolder
                first as CourseAdapter
                second as Course
                target.itemView.context.apply {
                    if (first.showEmpty) {
                        startActivity(Intent(target.itemView.context, MyCourseDetailsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("course", second))
                    } else {
                        showToast(this, getString(R.string.course_not_started))
                    }
                }
            }
            // Action 4: target holds the player, first is the snippet row whose position goes out
            // as currentPosition, and second is the video URL.
            4 -> {
                (target as Ref.ObjectRef<*>).apply {
                    first as SnippetAdapter.SnippetViewHolder
                    (element as SimpleExoPlayer).stop()
                    first.itemView.context.apply {
                        startActivity(Intent(this, PlayVideoSnippet::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("videoUrl", second as String?)
                            .putExtra("currentPosition", first.position))
                    }
                }
            }
            // Action 5: the snippet detail screen is both target and launcher. Its player may be
            // null, in which case stop is skipped. first is the URL and second a nullable Long
            // start position; no NEW_TASK flag is added here.
            5 -> {
                target as SnippetDetailActivity
                target.player?.stop()
                target.startActivity(Intent(target, PlayVideoSnippet::class.java).apply {
                    putExtra("videoUrl", first as String?)
                    putExtra("currentPosition", second as Long?)
                })
            }
            else -> {
                (target as app.listing.CourseAdapter.CourseViewHolder).apply {
                    // Every action outside 0 to 5 lands here: target is the listing
                    // CourseViewHolder and first a callback taking the course and the holder's
                    // hasProgress flag.
                    val mClickListener = first as (Course, Boolean) -> Unit
                    val course = second as Course
                    // The callback only runs with the preview_courses_all permission; without it
                    // the row shows the access-denied toast instead.
                    if (CommonUtils.hasPermission("preview_courses_all")) {
                        mClickListener(course, hasProgress)
                    } else {
                        with(this.itemView.context) {
                            showToast(this, getString(R.string.access_denied_preview_courses))
                        }
                    }
                }
            }
        }
    }
}
