/*
 * Thin forwards to MultiRoleHelper's corner helpers, callable as extensions or, for the right
 * side, as a plain function that takes the view.
 */
package R

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

/** MultiRoleHelper's corner helpers as the top-level functions these callers use. */
fun ShapeableImageView.rightCornersBuilder(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel.Builder = MultiRoleHelper.rightCornersBuilder(this, topFamily, topSize, bottomFamily, bottomSize)

/**
 * The extension above compiles to the same static signature as this function, so this JVM name
 * keeps the two from clashing.
 */
@JvmName("rightCornersBuilderOf")
fun rightCornersBuilder(
    view: ShapeableImageView,
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel.Builder = MultiRoleHelper.rightCornersBuilder(view, topFamily, topSize, bottomFamily, bottomSize)

/**
 * Returns the finished model from leftCornersModel, not a Builder.
 */
fun ShapeAppearanceModel.Builder.leftCornersBuilder(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel = MultiRoleHelper.leftCornersModel(this, topFamily, topSize, bottomFamily, bottomSize)
