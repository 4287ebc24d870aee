package app.sdk.api.view

import app.sdk.api.view.impl.AdContainer
import app.sdk.api.view.AdListener
import app.sdk.api.view.AdStateMarker
import app.core.sdk.tracker.SdkModule

/**
 * A splash ad module. As an SdkModule it is initialized and dismissed along with the other
 * modules.
 */
interface SplashAdService : SdkModule {
    /**
     * Takes both a container and a callback, while loadAd takes only a listener.
     */
    fun showAd(placement: String, adName: String, container: AdContainer, callback: AdStateMarker)

    /**
     * Lets callers check a name before calling showAd or loadAd.
     */
    fun isSupported(name: String): Boolean

    fun checkAdName(name: String): Boolean

    /**
     * Loads without a container and reports only through the listener.
     */
    fun loadAd(placement: String, adName: String, listener: AdListener)

    fun getVersion(): String

    fun getAdConfig(): String
}
