/*
 * Fills its bounds with one color, drawing a rounded rectangle when the corner radius exceeds one
 * pixel and a plain rectangle otherwise. onBoundsChange copies the bounds into rect, and both draw
 * and getOutline read rect for the rounded shape, so that shape follows the bounds only after a
 * bounds change.
 */
package app.base.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.RequiresApi

import app.base.AppHolder

class RoundRectDrawable(var color: Int) : Drawable() {
    val statePressed = intArrayOf(android.R.attr.state_pressed)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField
    var alpha = 1f
    /**
     * Two density-independent pixels truncated after adding 0.5: at density 3.0 this is 6.5,
     * giving 6.0; at density 0.25 it gives 1.0, which draw and getOutline treat as square corners.
     */
    var radius = (AppHolder.app.resources.displayMetrics.density * 2.0f + 0.5f).toInt().toFloat()
    val rect = RectF()
    val padding = Rect()
    val intrinsicSize = Point()

    init {
        this.paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        this.paint.color = this.color
        // A color of 0 has zero alpha, so nothing is drawn.
        if (this.paint.color == 0) {
            return
        }
        if (this.radius > 1.0f) {
            canvas.drawRoundRect(this.rect, this.radius, this.radius, this.paint)
        } else {
            canvas.drawRect(bounds, this.paint)
        }
    }

    /**
     * A size of zero or less in intrinsicSize falls back to 35, here and in getIntrinsicWidth.
     */
    override fun getIntrinsicHeight(): Int {
        return if (intrinsicSize.y > 0) {
            intrinsicSize.y
        } else {
            35
        }
    }

    override fun getIntrinsicWidth(): Int {
        return if (intrinsicSize.x > 0) {
            intrinsicSize.x
        } else {
            35
        }
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    @RequiresApi(21)
    override fun getOutline(outline: Outline) {
        if (radius > 1.0f) {
            outline.setRoundRect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt(), radius)
        } else {
            outline.setRect(bounds)
        }
        outline.alpha = 1.0f
    }

    override fun getPadding(p: Rect): Boolean {
        // Custom padding is reported only when all four sides are non-zero; if any side is zero
        // the base Drawable result is returned.
        return if (padding.left != 0 && padding.top != 0 && padding.right != 0 && padding.bottom != 0) {
            p.set(padding)
            true
        } else super.getPadding(p)
    }

    override fun isStateful(): Boolean {
        return super.isStateful()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (bounds != null) {
            rect.set(bounds)
        }
    }

    override fun onStateChange(state: IntArray): Boolean {
        return false
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }


}
