package app.sdk.api.view

import app.sdk.api.view.impl.AdListenerBase
import app.sdk.api.view.AdEventSpec
import app.sdk.api.view.AdStateMarker
import app.core.sdk.tracker.Tracker

interface SplashAdService : Tracker {
    /**
     * Takes both a container and a callback, while loadAd takes only a listener.
     */
    fun showAd(placement: String, adName: String, container: AdListenerBase, callback: AdStateMarker)

    /**
     * Lets callers check a name before calling showAd or loadAd.
     */
    fun isSupported(name: String): Boolean

    fun checkAdName(name: String): Boolean

    fun loadAd(placement: String, adName: String, listener: AdEventSpec)

    fun getVersion(): String

    fun getAdConfig(): String
}
