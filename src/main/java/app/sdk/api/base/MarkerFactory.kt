package app.sdk.api.base

import app.core.sdk.tracker.Tracker

/**
 * Every call to createMarker must return a non-null NoOpMarker.
 */
interface MarkerFactory : Tracker {
    fun createMarker(): NoOpMarker
}
