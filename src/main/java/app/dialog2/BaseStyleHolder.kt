package app.dialog2

import o0Ooo0oo.ui.tab.TabViewHolder

abstract class BaseStyleHolder(style: TabViewHolder) {

    /**
     * Read once at construction, so later getPageAdapter changes are not seen.
     */
    val content = style.getPageAdapter()
}
