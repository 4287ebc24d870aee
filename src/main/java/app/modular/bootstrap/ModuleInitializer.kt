package app.modular.bootstrap

import android.content.Context
import app.service.error.ServiceException
import app.logging.xlog.LoggerRegistry
import app.privacy.environment.Environment
import app.privacy.environment.HostRepository
import app.core.sdk.tracker.SdkModule
import app.util.text.format.routerService

private val logger by lazy {
    LoggerRegistry.getLogger(":Modular:Initializer")
}

/**
 * Looks up the HostRepository through ServiceRouter and throws ServiceException when none is
 * registered, so initialization fails rather than running without an environment.
 */
internal fun currentEnvironment(): Environment {
    val service = routerService(HostRepository::class.java).service
        ?: throw ServiceException("EnvironmentService is not implement")
    return service.getHost()
}

internal fun dispatchInitialize(
    services: List<SdkModule>,
    context: Context,
    debug: Boolean,
): Environment {
    // The environment is resolved once before the loop, so every service receives the same Environment; an
    // empty list still needs the lookup to succeed.
    val environment = currentEnvironment()
    services.forEach { service ->
        service.launch(context, environment, debug)
    }
    return environment
}
