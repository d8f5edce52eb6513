/*
 * Handles clicks for LearningPathCertificateFragment: mode 0 opens the owner's learning-path
 * certificate in ViewDocumentActivity, and any other mode hides the no-data content layout and
 * asks the owner to download the certificate.
 */
package app.learningpath3

import android.content.Intent
import android.view.View
import com.syrenor.upskill.view.documents.ViewDocumentActivity

class CertificateClickListener(private val owner: LearningPathCertificateFragment, private val mode: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = owner.requireActivity()


                // Every extra is read from the owner's learningPath, so each one is null while
                // learningPath or its certificate is null; the viewer is always told the file is a
                // downloadable PDF certificate.
                activity.startActivity(
                    Intent(owner.context, ViewDocumentActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("url", owner.learningPath?.certificate?.certificateDownloadUrl)
                        .putExtra("certificateImageUrl", owner.learningPath?.certificate?.certificateImageUrl)
                        .putExtra("dispName", owner.learningPath?.name)
                        .putExtra("is_downloadable", true).putExtra("isCertificate", true)
                        .putExtra("extension", "pdf")
                        .putExtra("certificateID", owner.learningPath?.certificate?.certificateId))


            }
            else -> {
                owner.binding.noDataBinding.apply { contentLayout.visibility = View.GONE }
                        owner.downloadCertificate()
            }
        }
    }
}
