package app.component.manager

import android.util.Log
import app.base.AppHolder as DLog
import com.didi.drouter.router.RouterCallback as ResultListener
import com.didi.drouter.router.Result as RouteResult
import kotlin.jvm.internal.Ref

/**
 * Router result listener that hands the loaded fragment back to the caller through a shared
 * ObjectRef, logging the route states in debug builds only.
 */
class ComponentLoadCallback(
    private val componentId: Any,
    private val routerPath: String,
    private val fragmentRef: Ref.ObjectRef<Any?>
): ResultListener {

    override fun onResult(result: RouteResult) {
        if (DLog.isDebug) {
            Log.d("ComponentManager","loadComponent: id:$componentId  router:$routerPath  states:${result.routerSize}")
        }

        // 加载结果回调
        fragmentRef.element = result.fragment
    }

}
