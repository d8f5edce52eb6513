/*
 * Draws its whole subtree in grayscale while disabled is true. In that state, draw sends the
 * children through an offscreen layer whose paint carries a colour-matrix filter; otherwise
 * drawing is unchanged.
 */
package com.syrenor.upskill.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class DisableFrameLayout(context: Context, attr: AttributeSet?) : FrameLayout(context, attr, 0) {

    var disabled: Boolean = false
        set(disabled) {
            field = disabled
            requestLayout()
        }

    private val paint = Paint()

    init {
        val matrix = ColorMatrix()
        // Each RGB output is 0.33 times the sum of the input R, G and B, and alpha is copied. For
        // example, a pixel (90, 30, 0) becomes about (40, 40, 40).
        matrix.set(
            floatArrayOf(
                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
            )
        )//saturation
        paint.colorFilter = ColorMatrixColorFilter(matrix)
    }

    override fun draw(canvas: Canvas) {
        if (disabled) {
            // A layer with null bounds covers the whole canvas, and the filter is applied when
            // restore composites it. For that reason, saveLayer and restore must stay paired under
            // the same check.
            canvas.saveLayer(null, paint)
        }
        super.draw(canvas)
        if (disabled) {
            canvas.restore()
        }
    }
}
