/*
 * Looks up services by class through routerService. getOrThrow turns a null result from get into a
 * NullPointerException that names the class and the key.
 */
package app.binding

import app.util.text.format.routerService

/**
 * describe: 服务定位器
 *
 */
object ServiceLocator {

    /**
     * 获取服务，未找到时抛出 [NullPointerException]
     */
    fun <T> getOrThrow(cls: Class<T>, key: String = ""): T {
        return get(cls, key) ?: throw NullPointerException("srv [$cls, ($key)] no found")
    }

    fun <T> getServiceOrNull(cls: Class<T>, key: String): T? = get(cls, key)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(cls: Class<T>, key: String = ""): T {
        val service = routerService(cls, "clss", key, "alias", cls)
        // A non-empty key is set as the request alias before resolving. An empty key resolves by
        // class alone.
        return if (key.isNotEmpty()) {
            service.request.alias = key
            service.resolve() as T
        } else {
            service.resolve() as T
        }
    }
}
