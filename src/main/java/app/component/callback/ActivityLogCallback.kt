package app.component.callback

import android.util.Log
import app.component.common.log.DLog
import app.activity.ResultListener
import app.router.api.result.RouteResult

/**
 * Stateless listener that only logs the route states of an Activity route, and only when debug
 * logging is on.
 */
object ActivityLogCallback : ResultListener {
    override fun onResult(result: RouteResult) {
        if (DLog.isDebug) {
            Log.d("component", "DRouter加载Activity code:${result.states}")
        }
    }
}
