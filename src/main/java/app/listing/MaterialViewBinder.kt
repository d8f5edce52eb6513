/*
 * Binds a material row. It looks up the main image, its card, the shimmer placeholder and the top
 * image in the given view, zeroes the main image height, then passes all of them to
 * loadWithShimmer with the material URL and a placeholder drawable.
 */
package app.listing

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.loadWithShimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Material

object MaterialViewBinder : Function2<View, Material, Unit> {
    override fun invoke(view: View, item: Material) {
        val image = view.findViewById<ImageView>(R.id.ivImages)
        val cardView = view.findViewById<ConstraintLayout>(R.id.cvImages)
        val placeholder = view.findViewById<ShimmerFrameLayout>(R.id.placeholder)
        val ivContent = view.findViewById<ImageView>(R.id.ivTop)
        val displayMetrics = DisplayMetrics()
        // ivImages must exist in the view, since its layout params are used without a null check.
        // The height is set to 0 on every bind before loading starts.
        image.layoutParams.height = 0
        image.loadWithShimmer(
            item.materialUrl,
            R.drawable.placeholder,
            placeholder,
            cardView,
            ivContent
        )
    }
}
