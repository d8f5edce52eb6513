package app.ui

import R.MultiRoleHelper
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import app.util.showToast
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

/** Size of a dimension resource in pixels, resolved with this view's context. */
fun View.resourceDimension(@DimenRes id: Int): Float = MultiRoleHelper.resourceDimension(this, id)

/** Colours textView with a colour resource resolved with this view's context. */
fun View.setTextColorFromContext(@ColorRes color: Int, textView: TextView) {
    textView.setTextColor(ContextCompat.getColor(context, color))
}

/** Builder of this image's shape with both right corners set (corner family, size). */
fun ShapeableImageView.rightCornersBuilder(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel.Builder = MultiRoleHelper.rightCornersBuilder(this, topFamily, topSize, bottomFamily, bottomSize)

@JvmName("rightCornersBuilderOf")
fun rightCornersBuilder(
    view: ShapeableImageView,
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel.Builder = MultiRoleHelper.rightCornersBuilder(view, topFamily, topSize, bottomFamily, bottomSize)

/** Sets both left corners (corner family, size) and builds the shape. */
fun ShapeAppearanceModel.Builder.leftCornersModel(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel = MultiRoleHelper.leftCornersModel(this, topFamily, topSize, bottomFamily, bottomSize)

object MessageUtils {
    fun showToast(context: Context, message: String?) = context.showToast(message)
}
