/*
 * YouTube player callback: whatever isReady value it gets, it opens PlayYoutubeActivity with the
 * material held in the shared Ref and a fixed currentPosition of 0.
 */
package app.adapter2

import android.content.Intent
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import kotlin.jvm.internal.Ref

class YoutubeLauncher(private val holder: MaterialSnippetAdapter.MaterialViewHolder, private val playYouTubeSnippet: Ref.ObjectRef<SecondaryMaterial>) : (Boolean) -> Unit {
    override fun invoke(isReady: Boolean) {
        val context = holder.itemView.context

        context.startActivity(
            Intent(context, PlayYoutubeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("material", playYouTubeSnippet.element).putExtra("currentPosition", 0)
        )
    }
}
