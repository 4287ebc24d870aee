package app.callback2

/**
 * Receives the index of the tab that was selected.
 */
interface TabSelectionCallback {
    fun onSelected(index: Int)
}
