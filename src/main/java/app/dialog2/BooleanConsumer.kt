/*
 * Maps an emitted value to true only when it is the Int 1.
 */
package app.dialog2

import io.reactivex.rxjava3.functions.Consumer

// 1=true 其它=false
class BooleanConsumer(private val action: (Boolean) -> Unit) : Consumer<Any> {

    override fun accept(t: Any) {
        val result = t as Int?
        action(result == 1)
    }

}
