/*
 * Opens the user agreement or privacy policy web page through the config found by routerService.
 * Each open is gated by a state check, and it logs the URL only in debug builds. The config and
 * listener lookups are lazy, so each router lookup runs on first use and its result is then
 * reused.
 */
package app.agreement

import android.util.Log
import app.agreement.config.AgreementConfig
import app.agreement.listener.AgreementListener
import app.callback.Marker
import app.base.AppHolder
import app.util.text.format.routerService
import app.base.AppContextHolder

internal object AgreementHelper {

    /**
     * Every getConfig() call and the config property read this one cached value, so the router
     * lookup is not repeated.
     */
    private val configLazy = lazy { routerService<AgreementConfig>().service }

    val markerLazy = lazy { routerService<Marker>() }

    private val listenerLazy = lazy { routerService<AgreementListener>().service }

    fun openUserAgreementByWeb() {
        // Any state other than -1 skips opening. With no config the state falls back to -1 and the
        // URL to empty, and then the safe call skips openWeb.
        if ((getConfig()?.getAgreementState() ?: -1) != -1) {
            return
        }
        val agreement = getConfig()?.getUserAgreementUrl() ?: ""
        val msg = "openUserAgreementByWeb $agreement"
        if (AppHolder.isDebug) {
            Log.d("component", msg)
        }

        getConfig()?.openWeb(AppContextHolder.context, agreement)
    }

    fun openPrivacyByWeb() {
        // Same gate as openUserAgreementByWeb, but it uses the privacy state.
        if ((getConfig()?.getPrivacyState() ?: -1) != -1) {
            return
        }

        val privacy = getConfig()?.getPrivacyUrl() ?: ""
        val msg = "openPrivacyByWeb $privacy"
        if (AppHolder.isDebug) {
            Log.d("component", msg)
        }
        getConfig()?.openWeb(AppContextHolder.context, privacy)
    }

    fun getConfig(): AgreementConfig? = configLazy.value

    /**
     * Renaming the JVM getter to config() avoids a signature clash with the getConfig() function
     * above.
     */
    @get:JvmName("config")
    val config: AgreementConfig?
        get() = configLazy.value

    fun getAgreementListener(): AgreementListener? = listenerLazy.value
}
