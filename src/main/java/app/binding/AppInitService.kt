package app.binding

import android.content.Context
import app.privacy.environment.Environment
import app.privacy.facade.PrivacyFacade
import com.didi.drouter.annotation.Service
import app.common.event.ModuleLog

/**
 * Registered as a PrivacyFacade service with cache 2 and priority 20; both calls forward this
 * instance, the context and the authority flag to ModuleLog.
 */
@Service(function = [PrivacyFacade::class], cache = 2, priority = 20)
class AppInitService : PrivacyFacade {
    override fun launch(context: Context, environment: Environment?, isShowAuthority: Boolean) {
        ModuleLog.logLaunch(this, context, isShowAuthority)
    }

    override fun dismiss(context: Context, environment: Environment?, isShowAuthority: Boolean) {
        ModuleLog.logDismiss(this, context, isShowAuthority)
    }

    /**
     * Fixed identifier reported as this service's source.
     */
    override fun getSource(): String = "AppInitService"
}
