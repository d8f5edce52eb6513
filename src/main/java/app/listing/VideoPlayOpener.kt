/*
 * Callback that opens the YouTube player screen for the material held in a shared reference. It
 * always starts at position 0 and ignores its Boolean argument.
 */
package app.listing

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.content.Intent
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import kotlin.jvm.internal.Ref

class VideoPlayOpener(
    val holder: RecyclerView.ViewHolder,
    val secondaryMaterialRef: Ref.ObjectRef<SecondaryMaterial>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val context = holder.itemView.context
        // element is read when the callback runs, not when it is built, so whatever the reference
        // holds at that moment is sent. NEW_TASK allows starting from a non-Activity context.
        context.startActivity(
            Intent(context, PlayYoutubeActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            ).putExtra("material", secondaryMaterialRef.element).putExtra(
                "currentPosition", 0
            )
        )
    }
}
