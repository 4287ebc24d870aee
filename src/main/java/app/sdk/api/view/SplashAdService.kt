package app.sdk.api.view

import app.sdk.api.view.impl.AdListenerBase
import app.sdk.api.view.AdEventSpec
import app.sdk.api.view.AdStateMarker
import app.core.sdk.tracker.Tracker

interface AdEventMarker : Tracker {
    /**
     * Takes both a listener and a state marker, while logEvent takes only an event spec.
     */
    fun reportEvent(name: String, value: String, listener: AdListenerBase, spec: AdStateMarker)

    /**
     * Lets callers check a name before calling reportEvent or logEvent.
     */
    fun isSupported(name: String): Boolean

    fun checkAdName(name: String): Boolean

    fun logEvent(name: String, value: String, spec: AdEventSpec)

    fun getVersion(): String

    fun getAdConfig(): String
}
