package com.dorratec.air03.cp

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The air-quality card's gauge, as its binding layout holds it. Only what inflating the layout
 * needs is here; what the card calls on it comes with the card.
 */
class AirView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
