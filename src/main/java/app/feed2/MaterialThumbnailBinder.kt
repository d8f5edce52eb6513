/*
 * Binds one material to an item view by loading its URL into the image, with a shimmer
 * placeholder, its container and an error image passed to loadWithShimmer.
 */
package app.feed2

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.loadWithShimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Material

object MaterialThumbnailBinder : (View, Material) -> Unit {

    override fun invoke(view: View, item: Material) {


        // All four views are required: if the layout lacks any of these ids, the !! throws
        // NullPointerException during binding.
        val imageView = view.findViewById<ImageView>(R.id.img)!!
        val container = view.findViewById<ConstraintLayout>(R.id.container)!!
        val placeholderContainerLayout = view.findViewById<ShimmerFrameLayout>(R.id.placeholder)!!
        val errorImageView = view.findViewById<ImageView>(R.id.errorImageView)!!

        val metrics = DisplayMetrics()

        val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams


        // The image height is reset to 0 on every bind, before the new load starts.
        layoutParams.height = 0
        imageView.loadWithShimmer(
            item.materialUrl,
            R.drawable.landscape_place_holder,
            placeholderContainerLayout,
            container,
            errorImageView
        )
    }
}
