/*
 * Failure counterpart of DeferredAction's kind 0: stops the shimmer, reveals the image container
 * and shows a drawable resource. It touches views, so it must run on the UI thread.
 */
package app.util

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerHideRunnable(
    val shimmerFrameLayout: ShimmerFrameLayout,
    val imageLayout: ConstraintLayout,
    val imageView: ImageView,
    val imageResId: Int
) : Runnable {
    override fun run() {
        shimmerFrameLayout.stopShimmer()
        shimmerFrameLayout.visibility = View.GONE
        imageLayout.visibility = View.VISIBLE
        imageView.setImageResource(imageResId)
    }
}
