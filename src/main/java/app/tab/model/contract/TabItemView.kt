/*
 * A tab's view, filled from a TabElementWrap, that exposes its root View.
 */
package app.tab.model.contract

import android.view.View
import app.tab.model.data.TabElementWrap

interface TabItemView {
    fun setTabData(tabElement: TabElementWrap)
    fun getTabRootView(): View
}
