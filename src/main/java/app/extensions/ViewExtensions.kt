/*
 * Kotlin wrappers that pass each call to MultiRoleHelper with the receiver as the first argument,
 * so callers get method syntax on views, shape builders and nullable strings.
 */
package app.extensions

import R.MultiRoleHelper
import android.view.View
import androidx.annotation.DimenRes
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

/** The app.ui view helpers under the package these callers import them from. */
fun View.resourceDimension(@DimenRes id: Int): Float = MultiRoleHelper.resourceDimension(this, id)

/**
 * Passes the top family and size, then the bottom family and size, unchanged, and returns the
 * helper's builder.
 */
fun ShapeableImageView.rightCornersBuilder(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel.Builder = MultiRoleHelper.rightCornersBuilder(this, topFamily, topSize, bottomFamily, bottomSize)

/** Same as rightCornersBuilder. */
fun ShapeableImageView.shapedRightCornerModal(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel.Builder = MultiRoleHelper.rightCornersBuilder(this, topFamily, topSize, bottomFamily, bottomSize)

/**
 * Unlike the two wrappers above, this one extends the builder itself and returns the finished
 * model.
 */
fun ShapeAppearanceModel.Builder.leftCornersModel(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel = MultiRoleHelper.leftCornersModel(this, topFamily, topSize, bottomFamily, bottomSize)

/** this + middle + last, a null part reading "null". */
fun String?.joinStrings(middle: String?, last: String?): String = MultiRoleHelper.joinStrings(this, middle, last)
