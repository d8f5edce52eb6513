/*
 * A click handler for audio and image material rows that opens the matching viewer. Kind 0 expects
 * an AudioViewHolder and opens PlayAudioActivity. Any other kind expects an ImageViewHolder and
 * opens ViewImageActivity. Both branches send material, courseId, secondaryId and isEnrolled under
 * the same extra keys. A holder of the wrong type for its kind throws ClassCastException at click
 * time.
 */
package app.assignment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.audio.PlayAudioActivity
import com.syrenor.upskill.view.image.ViewImageActivity

class MaterialAudioImageClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val material:SecondaryMaterial,
    private val courseId:String,
    private val secondaryId:String,
    private val isEnrolled:Boolean,
    val kind:Int,
    ):View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val audioHolder = holder as SecondaryMaterialAdapter.AudioViewHolder
                audioHolder.binding.root.context.apply {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the binding root's
                    // context is not an Activity.
                    startActivity(
                        Intent(
                            this,
                            PlayAudioActivity::class.java
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        ).putExtra("material", material)
                            .putExtra("courseId", courseId)
                            .putExtra("secondaryId", secondaryId)
                            .putExtra("isEnrolled", isEnrolled)
                    )
                }
            }
            else -> {
                val imageHolder = holder as SecondaryMaterialAdapter.ImageViewHolder
                imageHolder.itemView.context.apply {
                    // No FLAG_ACTIVITY_NEW_TASK is added here, so this start depends on the item
                    // view's context being an Activity.
                    startActivity(
                        Intent(this, ViewImageActivity::class.java)
                            .putExtra("material", material)
                            .putExtra("courseId", courseId)
                            .putExtra("secondaryId", secondaryId)
                            .putExtra("isEnrolled", isEnrolled)
                    )
                }
            }
        }
    }
}
