package app.dialog2

import o0Ooo0oo.ui.tab.TabViewHolder

/**
 * Keeps the TabViewHolder public so the click listeners can query isSelected.
 */
class StyleHolder(val style: TabViewHolder) : BaseStyleHolder(style)
