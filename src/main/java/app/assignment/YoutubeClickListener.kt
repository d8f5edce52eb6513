/*
 * A click handler that opens PlayYoutubeActivity for a YouTube material. It passes material, the
 * row position as currentPosition, courseId, secondaryId and isEnrolled. The holder supplies only
 * its item view context, and FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an
 * Activity.
 */
package app.assignment

import android.content.Intent
import android.view.View
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.video.PlayYoutubeActivity

class YoutubeClickListener(
    private val adapter: SecondaryMaterialAdapter.YoutubeViewHolder,
    private val material:SecondaryMaterial,
    private val position:Int,
    private val courseId:String,
    private val secondaryId:String,
    private val isEnrolled:Boolean):View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemView.context.apply {
            startActivity(Intent(this,
                PlayYoutubeActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("material",material).putExtra("currentPosition",position)
                    .putExtra("courseId",courseId).putExtra("secondaryId",secondaryId)
                    .putExtra("isEnrolled",isEnrolled))
        }
    }
}
