/*
 * A view whose height equals the top system window inset, so it can reserve the status bar's
 * space. onApplyWindowInsets records the insets and requests a layout if the height no longer
 * matches. onMeasure then reports the parent's width and that top inset as the height.
 */
package com.calrinex.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

/**
 * A simple view that uses window inset to layout under the status bar.
 */
class AutoStateInsetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    val systemInsets = Rect()
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (systemInsets.top > 0) {
            // insets already applied
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // The height ignores heightMeasureSpec, and it stays 0 until insets with a nonzero top
        // arrive.
        setMeasuredDimension(widthSize, systemInsets.top)
    }
}
