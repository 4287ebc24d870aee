/*
 * RxJava consumer that passes its fixed view to the listener on each emission.
 */
package app.ui.click

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * 节流后的点击回调
 */
class OnceClickConsumer(private val listener: (View) -> Unit, private val view: View) :
    Consumer<Unit> {

    override fun accept(t: Unit) {
        listener.invoke(view)
    }

}
