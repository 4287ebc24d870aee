package app.dialog2

import android.view.View
import android.widget.TextView
import app.component.base.BaseDialog

/**
 * Tab 容器接口
 *
 */
interface TabViewHolder {

    /**
     * 获取对话框
     */
    fun getPageAdapter(): BaseDialog<*>

    /**
     * 获取标签布局
     */
    fun getTabRootView(): View

    /**
     * 获取标签 Position
     */
    fun getPosition(): Int

    /**
     * 获取标签图标视图
     */
    fun getIconView(): View?

    /**
     * 获取标签文字视图
     */
    fun getTitleView(): TextView

    /**
     * 获取标签角标视图
     */
    fun getBadgeView(): TextView?

    /**
     * 获取标签名称
     */
    fun getName(): String

    /**
     * 获取标签标识
     */
    fun getContentText(): String

    /**
     * 获取副标题
     */
    fun getSubtitle(): String

    /**
     * 获取标题
     */
    fun getTitle(): String

    /**
     * 标签是否选中
     */
    fun isSelected(): Boolean

}
