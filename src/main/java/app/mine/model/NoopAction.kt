/*
 * A shared zero-argument function that does nothing, used as the default action of MineEntity.
 */
package app.mine.model

object NoopAction : () -> Unit {
    override fun invoke() {}
}
