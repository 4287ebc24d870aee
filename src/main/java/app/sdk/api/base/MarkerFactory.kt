/*
 * Declares an SdkModule that hands out NoOpMarker instances.
 */
package app.sdk.api.base

import app.core.sdk.tracker.SdkModule

interface MarkerFactory : SdkModule {
    fun createMarker(): NoOpMarker
}
