package app.tab.model.contract

import android.view.View
import app.tab.model.data.TabElementWarp

/**
 * A view for one tab that can be filled again with new element data.
 */
interface TabItemView {
    fun setTabData(tabElement: TabElementWarp)
    fun getTabRootView(): View
}
