/*
 * Re-exports the Glide and text helpers of app.util under package util, with each wrapper handing
 * its arguments on unchanged. The originals are imported under app-prefixed aliases so that a
 * wrapper's call does not resolve to the wrapper itself. A null url is passed through as it is.
 */
package util

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import de.hdodenhof.circleimageview.CircleImageView
import app.util.highlightSubtext as appHighlightSubtext
import app.util.loadCircle as appLoadCircle
import app.util.loadInto as appLoadInto
import app.util.loadPlain as appLoadPlain
import app.util.loadShapeable as appLoadShapeable
import app.util.loadWithShimmer as appLoadWithShimmer

/** The Glide helpers of app.util (GlideExtensions.kt) under the package these callers import. */
fun CircleImageView.loadCircle(url: String?) = appLoadCircle(url)

/**
 * Both this function and the loadCircle extension would compile to static
 * loadCircle(CircleImageView, String), so JvmName gives this one a distinct JVM name.
 */
@JvmName("loadCircleInto")
fun loadCircle(view: CircleImageView, url: String?) = view.appLoadCircle(url)

fun loadPlain(view: ImageView, url: String?) = view.appLoadPlain(url)

fun loadInto(view: ImageView, url: String?) = view.appLoadInto(url)

fun ShapeableImageView.loadShapeable(url: String?, @DrawableRes placeholder: Int) = appLoadShapeable(url, placeholder)

fun loadWithShimmer(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeholder: Int,
    shimmerFrameLayout: ShimmerFrameLayout,
    imageLayout: ConstraintLayout,
    shimmerPlaceholderImage: ImageView
) = imageView.appLoadWithShimmer(url, placeholder, shimmerFrameLayout, imageLayout, shimmerPlaceholderImage)

/**
 * The receiver TextView becomes the receiver of the app.util helper, and fulltext, subtext and
 * color go through as given.
 */
fun TextView.setHighlightSubtext(fulltext: String, subtext: String, color: Int) = appHighlightSubtext(fulltext, subtext, color)
