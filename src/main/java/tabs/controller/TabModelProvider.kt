package tabs.controller

import app.callback2.Callback2
import app.util.text.format.routerService

/** 模型路由提供者 */
object TabModelProvider : () -> Callback2? {
    override fun invoke(): Callback2? {
        // Looks up a Callback2 through the router each time it is invoked.
        val request = routerService(Callback2::class.java, "clss", "", "alias", Callback2::class.java)
        // The condition is always false, so no group is set.
        if ("".isNotEmpty()) {
            request.options.group = ""
        }
        return request.resolve() as Callback2?
    }

}
