package app.component.callback

import io.reactivex.rxjava3.functions.Consumer

/**
 * Wraps a Kotlin function as a Consumer so it can be passed where a Consumer is expected; items
 * are passed through unchanged.
 */
class ConsumerAdapter(private val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(item: Any) {
        function(item)
    }
}
