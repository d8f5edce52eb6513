/*
 * Binds one slide of the image slider: it finds the slide's thumbnail, shimmer and placeholder
 * views and loads the material's URL into the thumbnail with a shimmer while loading.
 */
package app.adapter2

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.loadWithShimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Material

object ThumbnailBinder : (View, Material) -> Unit {
    override fun invoke(view: View, item: Material) {
        val thumbnail = view.findViewById<ImageView>(R.id.thumbnail)
        val imageLayout = view.findViewById<ConstraintLayout>(R.id.where_shim)
        val shimmerLayout = view.findViewById<ShimmerFrameLayout>(R.id.slo)
        val image = view.findViewById<ImageView>(R.id.image)
        DisplayMetrics()

        thumbnail.layoutParams.height = 0

        val url = item.materialUrl

        // The !! throws if the slide layout lacks where_shim, slo or image.
        thumbnail.loadWithShimmer(url,R.drawable.holder_nature,shimmerLayout!!,imageLayout!!,image!!,)



    }
}
