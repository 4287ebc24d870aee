/*
 * Declares an SdkModule that reports a host name as a non-null String.
 */
package app.sdk.info

import app.core.sdk.tracker.SdkModule

interface SdkInfoProvider : SdkModule {
    fun getHostName(): String
}
