package com.zenrevo.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The screens' title bar, as their binding layouts hold it. Only what inflating a layout needs is
 * here; the members the screens call on it come with their screens.
 */
class ComponentToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
