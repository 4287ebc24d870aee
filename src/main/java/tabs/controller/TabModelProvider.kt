package tabs.controller

import app.callback2.TabSelectionCallback
import app.util.text.format.routerService

/** 模型路由提供者 */
object TabModelProvider : () -> TabSelectionCallback? {
    override fun invoke(): TabSelectionCallback? {
        // Looks up a TabSelectionCallback through the router each time it is invoked.
        val request = routerService(TabSelectionCallback::class.java, "clss", "", "alias", TabSelectionCallback::class.java)
        // The condition is always false, so no group is set.
        if ("".isNotEmpty()) {
            request.options.group = ""
        }
        return request.resolve() as TabSelectionCallback?
    }

}
