/*
 * Implements AgreementConfig on top of an SdkConfigProvider that is looked up lazily through the
 * router. createConfig copies the provider's loaded values into one AppConfig held by this object,
 * and the string getters and the web and dialog methods forward to that same provider. With no
 * provider, strings come back empty and the forwarding methods do nothing; the Int getters always
 * return -1.
 */
package app.web.router.service.impl

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.agreement.config.AgreementConfig
import app.agreement.config.data.AppConfig
import app.sdk.config.SdkConfigProvider
import app.util.text.format.routerService
import com.didi.drouter.annotation.Service

/**
 * WebService 服务实现类
 */

@Service(function = [AgreementConfig::class], cache = 2)
class WebServiceImpl : AgreementConfig {

    /**
     * 通过路由懒加载的 SDK 配置服务，可能为空
     */
    private val provider: SdkConfigProvider? by lazy {
        // The router lookup runs on first access to provider, and its result, including null, is
        // reused for every later call.
        val request = routerService(SdkConfigProvider::class.java, "clss", "", "alias", SdkConfigProvider::class.java)
        val alias = ""
        if (alias.isNotEmpty()) {
            request.options.alias = alias
        }
        request.getService() as SdkConfigProvider?
    }

    /**
     * The same instance is returned by every createConfig call and overwritten in place, so a
     * reference held by a caller changes when createConfig runs again.
     */
    private val config = AppConfig()

    override fun createConfig(context: Context): AppConfig {
        // If there is no provider or loadConfig returns null, no field is assigned and the values
        // from the previous call remain.
        provider?.loadConfig(context)?.also { info ->
            config.isDebug = info.isDebug
            config.appName = info.appName
            config.appVersion = info.appVersion
            config.appVersionCode = info.appVersionCode
            config.pkgName = info.pkgName
            config.projectId = info.projectId
            config.appId = info.appId
            config.appKey = info.appKey
            config.channel = info.channel
            config.companyIndex = info.companyIndex
            config.email = info.email
            config.ddk = info.ddk
            config.ddk2 = info.ddk2
            config.netState = info.netState
            config.lsn = info.lsn
            config.andId = info.andId
            config.oaid = info.oaid
            config.mac = info.mac
            config.imei = info.imei
            config.vpn = info.vpn
            config.brand = info.brand
            config.model = info.model
            config.host = info.host
        }
        return config
    }

    override fun getAgreementState(): Int =
        -1

    override fun getPrivacyState(): Int =
        -1

    override fun getPrivacyUrl(): String =
        provider?.deviceId ?: ""

    override fun getUserAgreementUrl(): String =
        provider?.appId ?: ""

    override fun getVersion(): String =
        provider?.token ?: ""

    override fun getRegion(): Int =
        -1

    override fun openWeb(context: Context, url: String) {
        provider?.openWebPage(context, url)
    }

    override fun showAgreement(activity: AppCompatActivity) {
        provider?.showDebugDialog(activity)
    }
}
