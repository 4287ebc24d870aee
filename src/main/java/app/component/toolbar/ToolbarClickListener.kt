/*
 * Click listener that ignores which view was clicked and invokes the toolbar's onDoubleClick
 * handler.
 */
package app.component.toolbar

import android.view.View
import com.zenrevo.base.view.ComponentToolbar

class ToolbarClickListener(
    private val toolbar: ComponentToolbar
): View.OnClickListener {
    override fun onClick(v: View) {
        toolbar.onDoubleClick.invoke()
    }
}
