/*
 * Draws a rain-percentage bar chart with a y axis labelled 0, 50 and 100 percent, an x axis, and
 * one vertical bar per rainData entry with its date text underneath. onDraw moves the canvas
 * origin to the bottom-left corner, so upward positions have negative y values. It then draws both
 * axes and hands off to drawAxisScale for labels and bars. The save and restore pair keeps that
 * translation from leaking into later drawing. Until setRainData supplies real entries, five
 * placeholder entries with value 0 and "--" are shown.
 */
package com.dorratec.rain02.cp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.mykwua.fwgykwio.R
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.base.AppHolder
import app.weather.rain.RainData
import kotlin.math.roundToInt

class RainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint: Paint = Paint().apply {
        textSize = Math.round(12f * context.resources.displayMetrics.scaledDensity).toFloat()
        color = Color.parseColor("")
    }
    private val axisPaint: Paint =
        Paint().apply {
            strokeWidth = dpToPx(context, 1f).toFloat() //设置画笔宽度
            color = Color.parseColor("")
        }
    private val barPaint: Paint
    private val rainData = ArrayList<RainData>()
    /**
     * These labels sit at index times half the axis length, which puts them at the bottom, middle
     * and top.
     */
    private val scaleValues = arrayListOf(0, 50, 100)
    /**
     * The horizontal spacing is worked out for this many labels, with gapCount + 1 gaps so that
     * space also falls before the first label and after the last.
     */
    private var gapCount = 5

    init {
        barPaint = Paint().apply {
            strokeWidth = dpToPx(context, 12f).toFloat() //设置画笔宽度
            color = ResourcesCompat.getColor(AppHolder.app.resources, R.color.cox, null)
            style = Paint.Style.FILL
        }
        rainData.addAll(
            arrayListOf(
                RainData(0, "--"),
                RainData(0, "--"),
                RainData(0, "--"),
                RainData(0, "--"),
                RainData(0, "--")
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            val viewHeight = this@RainView.height.toFloat()
            val saveCount = save()
            // After this translation y = 0 is the bottom edge, and -height is the top edge.
            translate(0f, viewHeight)
            try {
                val x = dpToPx(context, 40f).toFloat()
                val y = -dpToPx(context, 20f).toFloat()
                drawLine(x, y, width.toFloat(), y, axisPaint)
                drawLine(x, y, x, -height.toFloat(), axisPaint)
                drawAxisScale(this)
            } finally {
                restoreToCount(saveCount)
            }

        }
    }

    private fun drawAxisScale(canvas: Canvas) {
        if (rainData.isEmpty()) return

        val leftWidth = dpToPx(context, 40f).toFloat()
        val bottomHeight = dpToPx(context, 28f).toFloat() //下边距
        val scaleLength = canvas.height - bottomHeight  //y轴长度
        val partLength = scaleLength / 2
        val textViewMargin = dpToPx(context, 10f).toFloat()  //文字与刻度上下间距
        scaleValues.forEachIndexed { index, item ->

            textPaint.textAlign = Paint.Align.RIGHT
            // The 50% and 100% labels are pushed 10dp down so they sit below their height. The top
            // label therefore stays inside the view, while 0% keeps its baseline on the bottom
            // line.
            val marginTop = if (item > 0) textViewMargin else 0f
            canvas.drawText(
                "${item}%",
                leftWidth - dpToPx(context, 4f).toFloat(),
                -bottomHeight - index * partLength + marginTop,
                textPaint
            )


        }
        val dateTextPadding = dpToPx(context, 5f).toFloat() //底部文字间距
        val verticalBarHeight = dpToPx(context, 28f).toFloat()
        val xLength = canvas.width - leftWidth
        var i = 0
        // Only the first entry's date is measured, so every label is spaced as if it were that
        // wide.
        val textWidth = textPaint.measureText(rainData[i].date)
        // For example, a 400px canvas with leftWidth 80px (density 2) gives xLength 320. With
        // textWidth 40, gap is (320 - 5 × 40) / 6 = 20.
        val gap = (xLength - gapCount * textWidth) / (gapCount + 1)
        Log.d(
            "drawAxisScale",
            canvas.width.toString() + "  " + leftWidth + "  " + xLength + "   " + textWidth + "  " + gap
        )
        for (item in rainData) {
            i++
            textPaint.textAlign = Paint.Align.LEFT
            // Continuing that example, entry 1 lands at 0 + 20 = 20, and entry 2 at 40 + 40 = 80,
            // both offset by leftWidth.
            val dateX = (i - 1) * textWidth + i * gap
            canvas.drawText(item.date, dateX + leftWidth, -dateTextPadding, textPaint)
            // Values above 100 are capped, so a bar never goes past the 100% height.
            val percent = if (item.value > 100) 100 else item.value
            // For example, with scaleLength 300px, a value of 50 gives a 150px bar.
            val barHeight = percent * (scaleLength / 100f)
            // The bar is centred horizontally under its date label.
            val barXPos = (dateX + (textWidth / 2)) + leftWidth
            // The bar is a 12dp stroke that starts 28dp above the bottom edge and rises by
            // barHeight.
            canvas.drawLine(
                barXPos,
                -verticalBarHeight,
                barXPos,
                -barHeight - verticalBarHeight,
                barPaint
            )

        }
    }

    /**
     * The result is rounded to the nearest pixel, so 40dp at density 2.75 gives 110.
     */
    private fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    /**
     * The spec mode is ignored, so wrap_content receives the whole available size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val specHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(specWidth, specHeight)
    }

    /**
     * The entries are copied into the view's own list. An empty list makes drawAxisScale return
     * early, leaving only the axes.
     */
    fun setRainData(list: List<RainData>) {
        this.rainData.clear()
        this.rainData.addAll(list)
        invalidate()
    }

}
