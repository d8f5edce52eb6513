/*
 * A single click listener that casts its three untyped constructor values according to type. Type
 * 0 passes an available book's id to a callback or shows an access toast. Type 1 resets the
 * achievement action and opens certificates in the document viewer. Type 2 opens course details or
 * shows a syllabus toast. Type 3 and every other value stop a shared player and open the video
 * snippet screen. Callers must pass values of exactly the types each branch casts to, or the click
 * throws a ClassCastException.
 */
package app.book2

import com.syrenor.upskill.R
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.model.BrowseBook
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseAchievement
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import kotlin.jvm.internal.Ref
import app.adapter2.GlobalSnippetAdapter
import app.adapter2.MaterialSnippetAdapter
import app.course.adapter2.CourseAchievementAdapter
import app.course.adapter2.CourseAdapter
import app.util.CommonUtils

/**
 * The meaning of owner, extra and payload depends entirely on type, as the casts in each branch
 * show.
 */
class MultiClickListener(private val owner:Any?, private val type:Int, private val extra:Any?, private val payload:Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            0->{
                // extra may be null, which only suppresses the toast; owner and payload must be
                // non-null for these casts.
                val context = extra as Context?
                val book = owner as BrowseBook
                val copyListener = payload as (String,String)->Unit
                // isAvailable is compared to true, so null counts as unavailable. An available
                // book with a null id does nothing at all.
                if(book.isAvailable == true) {
                    book.id?.let { copyListener.invoke(it, "book") }
                } else context?.let {
                    CommonUtils.showToast(
                        it,
                        it.getString(R.string.access_blocked)
                    )
                }

            }
            1->{
                val adapter = owner as CourseAchievementAdapter
                val achievement = extra as CourseAchievement
                val itemView = payload as View
                // The achievement callback is invoked with three nulls and false before the type
                // check, so it runs for every achievement, certificate or not.
                adapter.onAchievementAction.invoke(null,null, null, false)
                // Only certificate achievements, matched case-insensitively, open the document
                // viewer. The new-task flag lets the activity start from a context that is not an
                // activity.
                if (achievement.achievementType.equals("certificate", ignoreCase = true)) {
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            ViewDocumentActivity::class.java
                        )
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("url", achievement.downloadUrl)
                            .putExtra("certificateImageUrl", achievement.imageUrl)
                            .putExtra("dispName", adapter.courseId)
                            .putExtra("is_downloadable", true)
                            .putExtra("isCertificate", true)
                            .putExtra("extension", "pdf")
                            .putExtra("certificateID", achievement.achievementId)
                    )
                }
            }

            2 ->{
                val viewHolder = owner as CourseAdapter.CourseCompactViewHolder
                val adapter = extra as CourseAdapter
                val data = payload as Course
                val context = viewHolder.itemView.context
                // showEmpty decides access. When true, the course opens in details; otherwise the
                // syllabus access message is shown.
                if (adapter.showEmpty){
                    context.startActivity(
                        Intent(viewHolder.itemView.context, MyCourseDetailsActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("course",data)
                    )
                }
                else { CommonUtils.showToast(context, context.getString(R.string.syllabus_access_text)) }
            }

            3->{
                // owner is a Kotlin Ref.ObjectRef, the box Kotlin uses for a captured var, and its
                // element must hold the player. The player is stopped before the snippet screen
                // opens.
                val exoPlayer = owner as Ref.ObjectRef<*>
                val holder = extra as GlobalSnippetAdapter.SnippetViewHolder
                val mediaPlayer = exoPlayer.element as SimpleExoPlayer
                mediaPlayer.stop()
                val itemView = holder.itemView
                // payload is the video URL and may be null. The holder's position is sent along as
                // currentPosition.
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        PlayVideoSnippet::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(
                        "videoUrl",
                        payload as String?
                    ).putExtra("currentPosition", holder.position))
            }
            else ->{
                // Every type other than 0 to 3 lands here. It handles material snippets the same
                // way as type 3, but with a material view holder.
                val exoPlayer = owner as Ref.ObjectRef<*>
                val holder = extra as MaterialSnippetAdapter.MaterialViewHolder
                val mediaPlayer = exoPlayer.element as SimpleExoPlayer
                mediaPlayer.stop()
                val itemView = holder.itemView
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        PlayVideoSnippet::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(
                        "videoUrl",
                        payload as String?
                    ).putExtra("currentPosition", holder.position))
            }
        }
    }
}
