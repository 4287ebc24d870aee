package app.dialog2

import app.dialog2.TabViewHolder

/**
 * Keeps the TabViewHolder public so the click listeners can query isSelected.
 */
class StyleHolder(val style: TabViewHolder) : BaseStyleHolder(style)
