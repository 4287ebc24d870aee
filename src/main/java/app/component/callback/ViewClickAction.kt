/*
 * Function taking Unit that calls action with the captured view.
 */
package app.component.callback

import android.view.View

class ViewClickAction(
    private val action: (View) -> Unit,
    private val view: View
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        action(view)
    }
}
