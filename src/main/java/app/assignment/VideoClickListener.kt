/*
 * A click handler for uploaded video rows that chooses between two players. A public material with
 * no Vimeo link opens PlayVideoActivity with course and enrollment extras. Every other case,
 * including a null details, opens PlayVimeoVideo with the row position and the video name. Both
 * paths use the holder's item view context and FLAG_ACTIVITY_NEW_TASK.
 */
package app.assignment

import android.content.Intent
import android.view.View
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.video.PlayVideoActivity
import com.syrenor.upskill.view.video.PlayVimeoVideo

class VideoClickListener(
    private val material: SecondaryMaterial,
    private val adapter: SecondaryMaterialAdapter.UploadVideoViewHolder,
    private val courseId:String,
    private val secondaryId:String,
    private val isEnrolled:Boolean,
    private val position:Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        // Public videos without a Vimeo link use the regular player; all others use the Vimeo player.
        if(material.details?.isPublic == true && material.details?.vimeoFileLink.isNullOrEmpty()){
            adapter.itemView.context.apply {
                startActivity(
                    Intent(this, PlayVideoActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("material", material)
                        .putExtra("courseId", courseId).putExtra("secondaryId", secondaryId)
                        .putExtra("isEnrolled", isEnrolled)
                )
            }
        }else{
            adapter.itemView.context.apply {
                // This intent sends the row position as currentPosition and material.name as
                // videoName along with courseId and secondaryId. No isEnrolled extra is added on
                // this path.
                startActivity(Intent(this, PlayVimeoVideo::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("material", material).putExtra("currentPosition",position)
                    .putExtra("videoName",material.name).putExtra("courseId", courseId)
                    .putExtra("secondaryId",secondaryId).putExtra("videoName",material.name))
            }
        }
    }
}
