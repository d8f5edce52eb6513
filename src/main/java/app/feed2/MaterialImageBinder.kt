package app.feed2

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.loadWithShimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.syrenor.upskill.R
import com.syrenor.upskill.model.MaterialSnippet

// It takes a View (the item layout) and a MaterialSnippet (the data for that item)

val MaterialImageBinder: (view: View, item: MaterialSnippet) -> Unit = { view, item ->
    // Find the views inside the item layout


    val fullScreenImage = view.findViewById<ImageView>(R.id.full_screen_image)!!
    val shimmerLayout = view.findViewById<ConstraintLayout>(R.id.shimmerLayout)!!
    val shimmerView = view.findViewById<ShimmerFrameLayout>(R.id.shimmerView)!!
    val errorImageView = view.findViewById<ImageView>(R.id.img_thumb_error)!!

    val displayMetrics = DisplayMetrics()

    fullScreenImage.layoutParams.height = 0

    // Use your existing utility to load the image from the URL
    fullScreenImage.loadWithShimmer(
        item.materialUrl,
        R.drawable.image_loading_placeholder,
        shimmerView,
        shimmerLayout,
        errorImageView
    )
}
