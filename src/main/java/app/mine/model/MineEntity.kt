/*
 * Holds one list row's icon resource, texts, right-icon flag and click action, which defaults to a
 * no-op.
 */
package app.mine.model

data class MineEntity(
    //res id
    var icon: Int = 0,
    var title: String = "",
    var des: String = "",

    var hasRightIcon: Boolean = false,
    var rightDes: String = "",
    var action: () -> Unit = NoopAction,
)
