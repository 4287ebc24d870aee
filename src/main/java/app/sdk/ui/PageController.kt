/*
 * Declares an SdkModule whose only call is pause.
 */
package app.sdk.ui

import app.core.sdk.tracker.SdkModule

interface PageController : SdkModule {
    fun pause()
}
