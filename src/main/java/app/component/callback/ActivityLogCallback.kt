package app.component.callback

import android.util.Log
import app.base.AppHolder as DLog
import com.didi.drouter.router.RouterCallback as ResultListener
import com.didi.drouter.router.Result as RouteResult

/**
 * Stateless listener that only logs the route states of an Activity route, and only when debug
 * logging is on.
 */
object ActivityLogCallback : ResultListener {
    override fun onResult(result: RouteResult) {
        if (DLog.isDebug) {
            Log.d("component", "DRouter加载Activity code:${result.routerSize}")
        }
    }
}
