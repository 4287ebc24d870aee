package app.util.router.ext

import app.router.core.service.RouterService

/** The service registered for [apiType] in [group] under [alias], or null when there is none. */
fun <T> Class<T>.routerService(group: String, apiType: Class<T>, alias: String): T? =
    RouterService(apiType).apply {
        // The receiver class is never read; apiType, group and alias alone select the service.
        request.group = group
        request.alias = alias
    }.resolve()
