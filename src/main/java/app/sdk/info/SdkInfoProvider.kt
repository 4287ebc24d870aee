package app.sdk.info

import app.core.sdk.tracker.Tracker

/**
 * Must return a non-null host name.
 */
interface SdkInfoProvider : Tracker {
    fun getHostName(): String
}
