package app.router.core.service

import com.didi.drouter.api.DRouter

/**
 * A service lookup over DRouter's service table; [request] and [options] are the same options,
 * read when the service is resolved.
 */
class RouterService<T>(private val apiType: Class<T>) {

    class Options {
        var alias: String = ""
        var group: String = ""
    }

    val request = Options()

    val options: Options
        get() = request

    /** The implementation registered for the type under the alias, or null when there is none. */
    fun resolve(): T? = DRouter.build(apiType).setAlias(request.alias).getService()

    /**
     * getService, load, get, instance and service all delegate to resolve, and none of them
     * caches.
     */
    fun getService(): T? = resolve()

    fun load(): T? = resolve()

    fun get(): T? = resolve()

    @get:JvmName("instance")
    val instance: T?
        get() = resolve()

    @get:JvmName("service")
    val service: T?
        get() = resolve()
}
