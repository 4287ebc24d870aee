/*
 * loadComponent resolves an id through components to a route path, starts that route with a
 * ComponentLoadCallback writing into a local Ref, and returns the fragment found there, or null.
 */
package app.component.manager

import android.util.Log
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.base.AppHolder
import app.model.entity.Record
import kotlin.jvm.internal.Ref
import com.didi.drouter.api.DRouter

/**
 * Registry built once, on first access, from every Record service the router exposes, keyed by the
 * component's id.
 */
object ComponentManager {

    /**
     * 组件服务
     */
    @JvmField
    val components: ArrayMap<Any,Record> = ArrayMap()

    /**
     * 初始化
     */
    init {

        // 获取所有的组件服务
        val componentServices = DRouter.build(Record::class.java)

        // 服务对象
        val services = componentServices.getAllService()

        // If two services share an id, the later one in iteration order replaces the earlier one
        // in the map.
        for (service : Record in services) {

            // 组件id
            val componentId: Any = service.id

            // 按组件id登记
            components[componentId] = service

            if (AppHolder.isDebug) {
                Log.d("ComponentManager","寻找到组件 id:$componentId")
            }
        }

    }

    /**
     * 加载组件
     */
    fun loadComponent(componentId: Any):Fragment?{

        // 组件路由
        val routerPath: String? = components[componentId]?.path

        // 用作结果返回
        val fragmentRef: Ref.ObjectRef<Any?> = Ref.ObjectRef()

        var fragment: Fragment? = null

        try {

            if (routerPath.isNullOrEmpty()){
                if (AppHolder.isDebug) {
                    Log.e("ComponentManager","loadComponent:该组件路由路径不存在  id:$componentId")
                }
            }else{
                DRouter.build(routerPath)
                    .start(DRouter.getContext(), ComponentLoadCallback(componentId,routerPath, fragmentRef))
            }
            // Read right after start returns, so a fragment comes back only if the callback has
            // already run; a missing path or unknown id leaves the ref null. A non-Fragment
            // element throws ClassCastException, caught below.
            fragment = fragmentRef.element as Fragment?
        }catch (e: Exception){
            if (AppHolder.isDebug) {
                Log.e("ComponentManager","loadComponent：${e.message}")
            }
        }

        // Null means no path, no fragment from the route, or an exception during routing or the
        // cast.
        return fragment
    }

}
