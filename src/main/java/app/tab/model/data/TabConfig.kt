/*
 * Text styling for tabs; every field defaults to zero.
 */
package app.tab.model.data

data class TabConfig(
    val textSize: Float = 0f,
    val textStyle: Int = 0,
    val textColorSelector: Int = 0
)
