/*
 * Gathers the SdkModule instances the app launches at startup, in a fixed order. A first group
 * comes from ServiceLocator and is cached in a list that is filled only while it is empty. A
 * second group is looked up through routerService on every call and is never cached. Each missing
 * service is skipped with an info log line. The result is a fresh list with the cached group
 * first, then the second group.
 */
package app.modular.bootstrap

import app.binding.ServiceLocator
import app.logging.xlog.LoggerRegistry
import app.sdk.api.SdkApi
import app.sdk.api.event.EventSink
import app.sdk.api.view.SplashAdService
import app.privacy.advance.api.AdvanceCfgApi
import app.privacy.advance.AdvanceCfgClient
import app.sdk.config.SdkConfigProvider
import app.sdk.feature.FeatureToggle
import app.sdk.info.SdkInfoProvider
import app.sdk.ui.PageState
import app.core.sdk.tracker.SdkModule
import app.util.text.format.routerService

/**
 * 服务注册表
 */
internal object ServiceRegistry {

    /**
     * Lazy, so the logger is fetched only when a service is missing.
     */
    private val logger = lazy {
        LoggerRegistry.getLogger(":Modular")
    }

    /**
     * 第一组服务的缓存，只在为空时填充
     */
    private val services = ArrayList<SdkModule>()

    fun collectServices(): List<SdkModule> {
        val result = ArrayList<SdkModule>()
        // If no first-group service is found, the list stays empty and every later call repeats
        // all seven lookups.
        if (services.isEmpty()) {
            ServiceLocator.getServiceOrNull(SdkConfigProvider::class.java, "")?.also { service ->
                services.add(service)
            } ?: logger.value.info("ConfigService is not implement")
            ServiceLocator.getServiceOrNull(SdkApi::class.java, "")?.also { service ->
                services.add(service)
            } ?: logger.value.info("GateService is not implement")
            ServiceLocator.getServiceOrNull(SplashAdService::class.java, "")?.also { service ->
                services.add(service)
            } ?: logger.value.info("AdService is not implement")
            ServiceLocator.getServiceOrNull(EventSink::class.java, "")?.also { service ->
                services.add(service)
            } ?: logger.value.info("EventService is not implement")
            ServiceLocator.getServiceOrNull(AdvanceCfgApi::class.java, "")?.also { service ->
                services.add(service)
            } ?: logger.value.info("ActivateService is not implement..")
            ServiceLocator.getServiceOrNull(AdvanceCfgClient::class.java, "")?.also { service ->
                services.add(service)
            } ?: logger.value.info("AdvanceConfigService is not implement")
            ServiceLocator.getServiceOrNull(FeatureToggle::class.java, "")?.also { service ->
                services.add(service)
            } ?: logger.value.info("IStarterService is not implement")
        }
        // Copying into result keeps callers from holding or changing the cached list itself.
        result.addAll(services)
        // 第二组服务
        val secondary = ArrayList<SdkModule>()
        // Second-group lookups run on every call, so their result is never reused across calls.
        routerService(SdkInfoProvider::class.java, "").service?.also { service ->
            secondary.add(service)
        } ?: logger.value.info("MarketService is not implement")
        routerService(PageState::class.java, "").service?.also { service ->
            secondary.add(service)
        } ?: logger.value.info("BhService is not implement")
        result.addAll(secondary)
        return result
    }

}
