/*
 * Shape and size helpers for callers in app.view; each passes its receiver and arguments unchanged
 * to MultiRoleHelper, so each acts like the app.ui function that calls the same MultiRoleHelper
 * method.
 */
package app.view

import R.MultiRoleHelper
import android.view.View
import androidx.annotation.DimenRes
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

/** Size of a dimension resource in pixels (as app.ui.resourceDimension). */
fun View.dp(@DimenRes id: Int): Float = MultiRoleHelper.resourceDimension(this, id)

/**
 * Returns a builder, not a finished shape, so the caller can still set the left corners, for
 * example with leftCornersModel below.
 */
fun ShapeableImageView.rightCornersBuilder(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel.Builder = MultiRoleHelper.rightCornersBuilder(this, topFamily, topSize, bottomFamily, bottomSize)

/**
 * Ends such a chain: the builder and both left corner pairs go to MultiRoleHelper, which returns
 * the finished model.
 */
fun ShapeAppearanceModel.Builder.leftCornersModel(
    topFamily: Int,
    topSize: Float,
    bottomFamily: Int,
    bottomSize: Float
): ShapeAppearanceModel = MultiRoleHelper.leftCornersModel(this, topFamily, topSize, bottomFamily, bottomSize)
