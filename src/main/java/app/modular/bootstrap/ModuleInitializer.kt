package app.modular.bootstrap

import android.content.Context
import o0Ooo0oo.service.error.ServiceException
import app.logging.xlog.LoggerRegistry
import app.modular.sdk.core.environment.Env
import app.privacy.environment.HostRepository
import app.core.sdk.tracker.Tracker
import router.framework.core.service.api.ServiceRouter

private val logger by lazy {
    LoggerRegistry.getLogger(":Modular:Initializer")
}

/**
 * Looks up the HostRepository through ServiceRouter and throws ServiceException when none is
 * registered, so initialization fails rather than running without an environment.
 */
internal fun currentEnvironment(): Env {
    val service = ServiceRouter.build(HostRepository::class.java).navigation() as HostRepository?
        ?: throw ServiceException("EnvironmentService is not implement")
    return service.getEnvironmentService()
}

internal fun dispatchInitialize(
    services: List<Tracker>,
    context: Context,
    debug: Boolean,
) {
    // The environment is resolved once before the loop, so every service receives the same Env; an
    // empty list still needs the lookup to succeed.
    val environment = currentEnvironment()
    services.forEach { service ->
        service.onModuleInit(context, environment, debug)
    }
}
