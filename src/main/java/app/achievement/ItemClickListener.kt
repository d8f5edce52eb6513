/*
 * Runs one of six click actions chosen by mode, and reads target, view and item as different types
 * in each branch. Each branch casts those untyped fields to the types it expects. A caller must
 * therefore pass them in exactly the order and types that mode casts to, or the click throws
 * ClassCastException. Modes 0 and 1 and the fallback start activities with FLAG_ACTIVITY_NEW_TASK.
 * Modes 3 and 4 start them from the given context without it. Mode 2 hands a Course to a callback.
 */
package app.achievement

import android.content.Context
import android.content.Intent
import android.view.View
import app.adapter.MaterialsAdapter
import app.book2.SecondaryMaterialAdapter
import app.course.adapter2.CoursePagingAdapter
import app.databinding.BaseVideoBinding
import app.listing.TopicSnippetAdapter
import app.util.CommonUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Achievement
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.MaterialTodoDetails
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.audio.PlayAudioActivity
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import com.syrenor.upskill.view.image.ViewImageActivity
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import java.util.Locale
import kotlin.jvm.internal.Ref

// Click handler shared by several lists; mode selects which action is run
class ItemClickListener : View.OnClickListener {

    /**
     * Modes 0 to 4 each have their own branch in onClick, and any other value, negative ones
     * included, falls to the last branch.
     */
    val mode: Int
    /**
     * These three fields are set once in the constructor and never changed, so one listener
     * carries one row's data.
     */
    val item: Any?
    val view: Any?
    val target: Any?

    constructor(target: Any?, mode: Int, view: Any?, item: Any?) {
        this.target = target
        this.mode = mode
        this.view = view
        this.item = item
    }

    /**
     * The when has no subject, so the branches are tested top to bottom; the mode checks never
     * overlap, so only one can match.
     */
    override fun onClick(v: View) {
        when {

            // Mode 0: target is an AchievementAdapter, view a View, item an Achievement. It acts
            // only when the adapter type matches against "certificate", and onAction runs
            // before the viewer opens.
            mode == 0 -> {
                (target as AchievementAdapter).let { adapter ->
                    (view as View).run {
                        (item as Achievement).run {

                            if (adapter.type.equals("certificate", true)) {
                                // All four onAction arguments are fixed, three nulls and false,
                                // whichever achievement was tapped.
                                adapter.onAction.invoke(null, null, null, false)
                                // context comes from the clicked row view; the extras always mark
                                // the certificate as downloadable, a certificate and a pdf.
                                context.startActivity(
                                    Intent(context, ViewDocumentActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("url", certificateUrl)
                                        .putExtra("certificateImageUrl", imageUrl)
                                        .putExtra("certificateID", id)
                                        .putExtra("dispName", typeName)
                                        .putExtra("is_downloadable", true)
                                        .putExtra("isCertificate", true)
                                        .putExtra(
                                            "extension",
                                            "pdf"
                                        )
                                )
                            }
                        }
                    }
                }


            }

            // Mode 1: target is an audio view holder, view the SecondaryMaterial sent as
            // "material", item a Ref.ObjectRef whose element is sent as "isFromBook".
            mode == 1 -> {
                (target as SecondaryMaterialAdapter.AudioLinkViewHolder).run {
                    (view as SecondaryMaterial).run {
                        (item as Ref.ObjectRef<*>).let {
                            // Inside apply, this is the Context that builds the Intent, while
                            // this@run is the SecondaryMaterial sent as material.
                            binding.root.context.apply {
                                // it.element is cast to String?, so a null element sends a null
                                // isFromBook and a non-string element throws ClassCastException.
                                startActivity(
                                    Intent(this, PlayAudioActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("material", this@run)
                                        .putExtra("isFromBook", it.element as String?)
                                )
                            }

                        }

                    }
                }
            }

            // Mode 2: target is a callback taking a Course, view the Course and item the
            // CourseViewHolder whose context shows the toast. The callback runs only when
            // CommonUtils.hasPermission grants preview_courses_all. Otherwise the session-expired
            // message appears and nothing else happens.
            mode == 2 -> {
                (target as (Course) -> Unit).let { action ->
                    (view as Course).run {
                        (item as CoursePagingAdapter.CourseViewHolder).let {
                            if(CommonUtils.hasPermission("preview_courses_all")) {
                                action.invoke(this)
                            } else {
                                CommonUtils.showToast(
                                    it.itemView.context,
                                    it.itemView.context.getString(R.string.message_session_expired))
                            }

                        }
                    }
                }
            }

            // Mode 3: target is the MaterialTodoDetails whose type, url and details are read, item
            // the MaterialsAdapter and view the Context to start from. type is lowercased with
            // Locale.ROOT, so "PDF" becomes "pdf" and opens the document viewer. A type outside
            // the listed ones starts nothing.
            mode == 3 -> {

                (target as MaterialTodoDetails).run {
                    (item as MaterialsAdapter).run {
                        (view as Context).let { context ->
                               when(type.lowercase(Locale.ROOT)) {

                                   "video" -> {

                                       // Every mode 3 viewer gets enableScreenshot true, and the
                                       // video and document viewers both take details.fileName as
                                       // their title.
                                       context.startActivity(
                                           Intent(context, PlayVideoSnippet::class.java)
                                               .putExtra("videoUrl", url)
                                               .putExtra("title", details.fileName)
                                               .putExtra("enableScreenshot", true)
                                       )
                                   }

                                   "document", "pdf" -> {

                                       context.startActivity(
                                           Intent(context, ViewDocumentActivity::class.java)
                                               .putExtra("url", url)
                                               .putExtra("dispName", details.fileName)
                                               .putExtra("file_name", details.fileName)
                                               .putExtra("enableScreenshot", true)
                                       )
                                   }

                                   "image", "photo" -> {
                                       // The image viewer gets the whole items list in a new
                                       // ArrayList instead of a single url, plus isFromTodo true.
                                       context.startActivity(
                                           Intent(context, ViewImageActivity::class.java)
                                               .putExtra("materialList", ArrayList(items))
                                               .putExtra("isFromTodo", true)
                                               .putExtra("enableScreenshot", true)
                                       )
                                   }
                               }
                        }
                    }
                }
            }

            // Mode 4: view is the tapped Chip, item the BaseVideoBinding whose chip group context
            // starts the activity, and target the current tag text or null. A chip whose text
            // equals target does nothing. Any other chip opens EvneBexPageActivity with its text
            // as tagName.
            mode == 4 -> {
                (view as Chip).run {
                    (item as BaseVideoBinding).let { resource ->
                        resource.chipGroup.context.run {
                            if ((target as String?) != text) {

                                val selectedCategory = text.toString()

                                startActivity(
                                    Intent(resource.chipGroup.context,
                                        EvneBexPageActivity::class.java)
                                        .putExtra("tagName", selectedCategory))
                            }
                        }




                    }
                }
            }

            else -> {



                (target as Ref.ObjectRef<*>).apply {
                    (view as TopicSnippetAdapter.TopicViewHolder).run {
                        (element as SimpleExoPlayer).stop()



                        // Fallback for any other mode: target is a Ref.ObjectRef holding the
                        // SimpleExoPlayer, view the TopicViewHolder and item the video URL. The
                        // inline player is stopped first, so it is no longer playing when
                        // PlayVideoSnippet opens at the holder's position.
                        itemView.context.run {
                            startActivity(Intent(this,
                                PlayVideoSnippet::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("videoUrl", item as String?)
                                .putExtra("currentPosition", position))
                        }
                    }
                }
            }
        }
    }
}
