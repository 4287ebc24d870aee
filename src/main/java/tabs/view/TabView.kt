/*
 * Shows one tab as a FrameLayout that wraps an inflated layout with a text view and an image view.
 * setTabConfig styles the text, and setTabData sets the name and an icon that switches with view
 * state.
 */
package tabs.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.mykwua.fwgykwio.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.base.AppHolder
import app.ui.binding.tabview.TabBinding
import app.tab.model.contract.TabItemView
import app.tab.model.data.TabConfig
import app.tab.model.data.TabElementWrap
import base.common.util.log.ext.printLog

class TabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TabItemView {

    val tabBinding: TabBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_view_default, this, true)

    fun setTabConfig(config: TabConfig) = with(tabBinding) {
        // A size of zero or less keeps the layout's text size; a positive value is applied in sp.
        if (config.textSize > 0) {
            this.textView.textSize = config.textSize
        }
        // A selector id of 0 leaves the current text colours.
        if (config.textColorSelector != 0) {
            val colorStateList = ContextCompat.getColorStateList(context, config.textColorSelector)
            this.textView.setTextColor(colorStateList)
        }
        // The typeface is always replaced: 1 gives bold, 2 gives sans serif, and 0 or any other
        // value gives the default face.
        this.textView.typeface = when (config.textStyle) {
            0 -> Typeface.DEFAULT
            1 -> Typeface.DEFAULT_BOLD
            2 -> Typeface.SANS_SERIF
            else -> Typeface.DEFAULT
        }
        Unit
    }

    override fun setTabData(data: TabElementWrap) = with(tabBinding) {
       this.textView.text = data.name
        // If either icon id is 0, only the name is set, and the image view keeps its earlier
        // drawable.
        if (data.selIcon == 0 || data.norIcon == 0) {
            printLog(this@TabView, "没有找到相应的icon ${data.type}  ${data.name}")
           return@with
        }
        val selDrawable = ResourcesCompat.getDrawable(AppHolder.app.resources, data.selIcon, null)
        val norDrawable = ResourcesCompat.getDrawable(AppHolder.app.resources, data.norIcon, null)
        //构建相应的状态选择器
        val stateListDrawable = StateListDrawable()
        // StateListDrawable picks the first entry whose states match, so the empty catch-all set
        // must stay last. Pressed, checked and selected each show the selected icon.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), selDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), selDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selDrawable)
        stateListDrawable.addState(intArrayOf(), norDrawable)
        this.imageView.setImageDrawable(stateListDrawable)
        Unit
    }

    override fun getTabRootView(): View = this


}
