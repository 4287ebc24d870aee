package app.binding.debug

/**
 * A labelled action, run by ItemClickListener when its row is tapped.
 */
data class FuncItemData(
    val funcName: String,
    val action: Function0<Unit>,
)
