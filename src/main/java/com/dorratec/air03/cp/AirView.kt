package com.dorratec.air03.cp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The air-quality card's gauge: a grey arc with the part up to the AQI value (of 500) drawn over it.
 */
class AirView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var airValue = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f * context.resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    fun setAirValue(value: Int) {
        airValue = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bounds are inset by the full stroke width, so the round-capped stroke, which
        // straddles the path, stays inside the view.
        val inset = paint.strokeWidth
        bounds.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        // In Android, 0 degrees points to three o'clock and angles grow clockwise. The arc starts
        // at 135 and sweeps 270, so it ends at 45 and leaves the bottom quarter open.
        canvas.drawArc(bounds, 135f, 270f, false, paint)
        paint.color = Color.rgb(0x3D, 0x7B, 0xF7)
        // An AQI of 250 sweeps 270 * 250 / 500 = 135 degrees. Values below 0 or above 500 are
        // clamped, so they draw an empty or a full arc.
        canvas.drawArc(bounds, 135f, 270f * airValue.coerceIn(0, 500) / 500f, false, paint)
    }
}
