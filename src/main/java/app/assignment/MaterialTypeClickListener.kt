/*
 * A click handler for document, SCORM and video material rows that launches the matching viewer
 * activity. kind picks the branch: 0 for documents, 1 for SCORM, and any other value for video.
 * Each branch casts holder to the matching SecondaryMaterialAdapter view holder, so a mismatched
 * pair throws on click. The holder is used only to get a context. SCORM and video get the whole
 * material plus course and enrollment extras, while the document viewer gets the material's fields
 * as separate extras. Every branch adds FLAG_ACTIVITY_NEW_TASK.
 */
package app.assignment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import com.syrenor.upskill.view.scorm.ViewScormActivity
import com.syrenor.upskill.view.video.PlayVideoActivity

class MaterialTypeClickListener(
    private val holder:RecyclerView.ViewHolder,
    private val material:SecondaryMaterial,
    private val courseId:String,
    private val secondaryId:String,
    private val isEnrolled:Boolean,
    val kind:Int
):View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val documentHolder = holder as SecondaryMaterialAdapter.DocumentViewHolder
                documentHolder.itemView.context.apply {
                    // The file name goes under both dispName and file_name, and both are null when
                    // details is null. isCertificate is always false from this path. The receiving
                    // activity reads these exact keys.
                    startActivity(
                        Intent(
                            this,
                            ViewDocumentActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("url", material.url)
                            .putExtra("dispName", material.details?.fileName)
                            .putExtra("file_name", material.details?.fileName)
                            .putExtra("is_downloadable", material.isDownloadable)
                            .putExtra("isCertificate", false)
                            .putExtra("extension", material.extension)
                            .putExtra("courseId", courseId)
                            .putExtra("secondaryId", secondaryId)
                            .putExtra("isEnrolled", isEnrolled)
                    )
                }
            }
            1 -> {
                val scormHolder = holder as SecondaryMaterialAdapter.ScormViewHolder
                scormHolder.itemView.context.apply {
                    // Unlike the document branch, the whole material object is passed, so the
                    // viewer reads its own fields from it.
                    startActivity(
                        Intent(
                            this,
                            ViewScormActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("material", material)
                            .putExtra("courseId", courseId)
                            .putExtra("secondaryId", secondaryId)
                            .putExtra("isEnrolled", isEnrolled)
                    )
                }
            }
            else -> {
                // Catches every kind other than 0 and 1, including negative values.
                val videoHolder = holder as SecondaryMaterialAdapter.VideoViewHolder
                videoHolder.itemView.context.apply {
                    startActivity(
                        Intent(
                            this,
                            PlayVideoActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
