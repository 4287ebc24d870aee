package tabs.controller

import app.tab.model.data.TabElementWrap

/** 按 Int 键缓存的 tab 数据 */
object TabCache {
    /**
     * Plain HashMap shared process-wide, with no synchronization.
     */
    val tabCache = HashMap<Int, TabElementWrap>()
}
