/*
 * Launches PlayYoutubeActivity for a secondary material, starting at position 0.
 */
package app.feed2

import android.content.Intent
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import kotlin.jvm.internal.Ref

class YoutubeOpener(
    private val holder: FeedAdapter.MaterialViewHolder,
    private val material: Ref.ObjectRef<SecondaryMaterial>
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        val context = holder.itemView.context
        // Reads the ref's element when invoked, so the material current at that moment is sent,
        // not the one at construction.
        context.startActivity(
            Intent(context, PlayYoutubeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("material", material.element)
                .putExtra("currentPosition", 0)
        )
    }
}
