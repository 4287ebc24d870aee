package app.modular.bootstrap

import android.app.Application
import android.content.Context
import app.base.AppHolder
import app.binding.ServiceLocator
import app.privacy.service.PrivacyServiceClient
import app.sdk.host.SdkInitializer
import com.didi.drouter.api.DRouter

/**
 * 默认应用生命周期代理：挂接各个 SDK，并在隐私已同意时初始化各个模块
 */
internal class DefaultDelegate(private val application: Application) : ModuleLifecycle {

    /**
     * The logger is fetched on first use only.
     */
    private val logger by lazy(DefaultDelegateLoggerProvider)

    fun isDebug(): Boolean = AppHolder.debuggable

    override fun attachContext(base: Context) {
        // The application is stored before onCreate, so code run from onCreate can read it.
        AppHolder.app = application
    }

    override fun onCreate() {
        // DRouter must be initialised before build() can find any service.
        DRouter.init(application)
        DRouter.build(SdkInitializer::class.java).getAllService().forEach { initializer ->
            initializer.setDebug(isDebug())
            // setDebug comes before attach, so each initializer knows the mode when it starts.
            initializer.attach(application)
        }
        // Modules start here only once the user has agreed; on a first launch the splash starts them.
        ServiceLocator.getServiceOrNull(PrivacyServiceClient::class.java, "")
            ?.observeAgreed(InitResultConsumer(ServiceRegistry.collectServices(), application, this))
            ?: logger.info("PrivacyService is not implement")
    }

    override fun onLowMemory() {
    }

    override fun onTerminate() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
