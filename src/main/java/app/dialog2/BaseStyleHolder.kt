package app.dialog2

import app.dialog2.TabViewHolder

abstract class BaseStyleHolder(style: TabViewHolder) {

    /**
     * Read once at construction, so later getPageAdapter changes are not seen.
     */
    val content = style.getPageAdapter()
}
