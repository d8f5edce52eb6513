/*
 * Opens PlayYoutubeActivity with the material held in the reference and a start position of 0 when
 * invoked; the Boolean argument is ignored, and FLAG_ACTIVITY_NEW_TASK is added to the intent
 * started from the item view's context.
 */
package app.feed2

import android.content.Intent
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import kotlin.jvm.internal.Ref

class YoutubeClickHandler(
    private val holder: SnippetAdapter.SnippetViewHolder,
    private val material: Ref.ObjectRef<SecondaryMaterial?>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        holder.itemView.context.startActivity(
            Intent(holder.itemView.context, PlayYoutubeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("material", material.element).putExtra("currentPosition", 0))

    }

}
