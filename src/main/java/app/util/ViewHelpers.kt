package app.util

import R.MultiRoleHelper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.course.UtilityDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.syrenor.upskill.R
import de.hdodenhof.circleimageview.CircleImageView

/** part1 + part2 + part3 (UtilityDispatcher.concatThree). */
fun concatThree(part1: String?, part2: String?, part3: String?): String? =
    UtilityDispatcher.concatThree(part1, part2, part3)

/** part1 + part2 + part3, a null part reading "null" (MultiRoleHelper.joinStrings). */
fun joinStrings(part1: String?, part2: String?, part3: String?): String = MultiRoleHelper.joinStrings(part1, part2, part3)

fun View.show2() = show()

/** Colours subtext inside fulltext (highlightSubtext with the view passed first). */
fun setStyledText(textView: TextView, fulltext: String, subtext: String, color: Int) =
    textView.highlightSubtext(fulltext, subtext, color)

/** Loads url into view, showing placeholder while loading and on error. */
fun setImageUrl(view: ImageView, url: String?, @DrawableRes placeholder: Int = R.drawable.image_placeholder_avatar) {
    val options = RequestOptions().placeholder(placeholder).error(placeholder)
    Glide.with(view.context).load(url).apply(options).into(view)
}

fun ShapeableImageView.loadImageFromUrl(url: String?, @DrawableRes placeholder: Int) = loadShapeable(url, placeholder)

fun ShapeableImageView.loadWithPlaceholder(url: String?, @DrawableRes placeholder: Int) = loadShapeable(url, placeholder)

@JvmName("loadCircleInto")
fun loadCircle(view: CircleImageView, url: String?) = view.loadCircle(url)

/** loadWithShimmer with the image view passed first. */
@JvmName("loadWithShimmerInto")
fun loadWithShimmer(
    imageView: ImageView,
    imageUrl: String?,
    @DrawableRes defaultDrawableRes: Int,
    shimmerLayout: ShimmerFrameLayout,
    cardView: ConstraintLayout,
    overlayImageView: ImageView
) = imageView.loadWithShimmer(imageUrl, defaultDrawableRes, shimmerLayout, cardView, overlayImageView)

/** Replaces the content of containerId with fragment, optionally on the back stack. */
fun FragmentActivity.setContentFragment(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
    if (addToBackStack) {
        transaction.addToBackStack(null)
    }
    transaction.commit()
}
