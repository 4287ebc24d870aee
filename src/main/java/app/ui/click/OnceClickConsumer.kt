package app.ui.click

import android.view.View
import OoooO0O.oOooo0oO.oOooo0oO.o0O0o0OO.o000OOo0

/**
 * 节流后的点击回调
 */
class OnceClickConsumer(private val listener: (View) -> Unit, private val view: View) :
    o000OOo0<Unit> {

    /**
     * Receives the throttled click and passes the bound view to the listener.
     */
    override fun accept(t: Unit) {
        listener.invoke(view)
    }

}
