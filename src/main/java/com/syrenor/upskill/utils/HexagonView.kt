package com.syrenor.upskill.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A pointy-top hexagon filled with one colour, drawn behind a leaderboard avatar. The crown
 * colours of ranks 1 to 3 are set through setHexColor; a transparent colour draws nothing.
 */
class HexagonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    /** The fill colour; 0 (transparent) leaves the view empty. */
    var hexColor: Int = Color.TRANSPARENT
        private set

    fun setHexColor(color: Int) {
        hexColor = color
        paint.color = color
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Six corners on the circle inscribed in the view, starting at the top.
        val radius = min(w, h) / 2f
        val centerX = w / 2f
        val centerY = h / 2f
        path.reset()
        for (i in 0 until 6) {
            val angle = Math.toRadians((60 * i - 90).toDouble())
            val x = centerX + radius * cos(angle).toFloat()
            val y = centerY + radius * sin(angle).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hexColor != Color.TRANSPARENT) canvas.drawPath(path, paint)
    }
}
