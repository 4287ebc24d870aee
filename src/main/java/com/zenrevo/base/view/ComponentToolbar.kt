package com.zenrevo.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.mykwua.fwgykwio.R
import androidx.databinding.DataBindingUtil
import app.databinding.layout.binding.ToolBarViewBaseBinding

/**
 * The screens' title bar, as their binding layouts hold it: a title and a back icon from
 * base_tool_bar_view.
 */
class ComponentToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot set to true, so it becomes this FrameLayout's child
     * during construction, before any setter can run.
     */
    val binding: ToolBarViewBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ekf, this, true)

    var onDoubleClick: () -> Unit = {}

    fun setTitle(title: CharSequence) {
        binding.textView.text = title
    }

    fun setTitleTextSize(size: Float) {
        binding.textView.textSize = size
    }

    fun setTitleColor(color: Int) {
        binding.textView.setTextColor(color)
    }

    fun setBackIconColor(color: Int) {
        binding.imageView.setColorFilter(color)
    }

    /**
     * A view keeps one click listener, so each call replaces the previous handler.
     */
    fun setOnBackClick(onClick: () -> Unit) {
        binding.imageView.setOnClickListener { onClick() }
    }

    /**
     * This and setOnBackClickListener are aliases. All three setters write the same listener on
     * the back icon.
     */
    fun setOnClick(onClick: () -> Unit) = setOnBackClick(onClick)

    fun setOnBackClickListener(listener: () -> Unit) = setOnBackClick(listener)
}
