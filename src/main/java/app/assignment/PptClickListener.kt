/*
 * A click handler that opens ViewPptActivity for a presentation material. It passes material,
 * courseId, secondaryId and isEnrolled as extras. Only the holder's item view context is used, and
 * FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an Activity.
 */
package app.assignment

import android.content.Intent
import android.view.View
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.ppt.ViewPptActivity

class PptClickListener(
    private val adapter: SecondaryMaterialAdapter.PptViewHolder,
    private val material:SecondaryMaterial,
    private val courseId:String,
    private val secondaryId:String,
    private val isEnrolled:Boolean,
):View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemView.context.apply {
            startActivity(
                Intent(
                    this,
                    ViewPptActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("material", material)
                    .putExtra("courseId", courseId)
                    .putExtra("secondaryId", secondaryId)
                    .putExtra("isEnrolled", isEnrolled)
            )
        }
    }
}
