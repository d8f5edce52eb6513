/*
 * Shifts and rotates a view so it can sit tilted across a corner; only angles from -90 to 90
 * degrees, excluding zero, move it.
 */
package com.skydoves.androidribbon

import android.view.View

fun View.rotation(rotation: Int) {

    when (rotation) {
        in 1..90 -> {
            pivotX = 1f
            pivotY = 0.5f
            // Integer division: with measuredWidth 160, x grows by 80 and y drops by 40 - 10 = 30.
            x += measuredWidth / 2
            y -= measuredWidth / 4 - (measuredWidth / 16)
        }
        in -90..-1 -> {
            pivotX = 0.5f
            pivotY = 1f
            x -= (measuredWidth / 4 - (measuredWidth / 16))
            y += measuredWidth / 2
        }
    }
    this.rotation = rotation.toFloat()
}
