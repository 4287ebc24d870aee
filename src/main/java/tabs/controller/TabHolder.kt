/*
 * Holds one process-wide TabParam, which stays null until something assigns it.
 */
package tabs.controller

import app.tab.model.data.TabParam

/**
 * tab 参数存储
 * */
internal object TabHolder {
    var sharedConfig: TabParam? = null
}
