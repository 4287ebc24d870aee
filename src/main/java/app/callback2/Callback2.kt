package app.callback2

/**
 * Receives the selected item's index as an int.
 */
interface Callback2 {
    fun onSelected(index: Int)
}
