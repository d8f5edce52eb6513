/*
 * Binds one material into an item view: finds its image, frame, shimmer and preview button, resets
 * the image height, then loads the material URL through loadWithShimmer with a thumbnail
 * placeholder.
 */
package app.feed2

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Material
import app.util.loadWithShimmer

object MaterialViewBinder : (View, Material) -> Unit {
    override fun invoke(v: View, material: Material) {
        // Each lookup uses !!, so a layout missing any of these ids throws NullPointerException
        // here.
        val imgView = v.findViewById<ImageView>(R.id.imgView)!!
        val frame = v.findViewById<ConstraintLayout>(R.id.frame)!!
        val shimmer = v.findViewById<ShimmerFrameLayout>(R.id.shimmer)!!
        val btnPreview = v.findViewById<ImageView>(R.id.btn_preview)!!

        DisplayMetrics()

        imgView.layoutParams.height = 0

        imgView.loadWithShimmer(material.materialUrl, R.drawable.ic_thumbnail,
            shimmer, frame, btnPreview)
    }
}
