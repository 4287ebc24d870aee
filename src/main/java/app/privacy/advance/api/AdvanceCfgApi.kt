package app.privacy.advance.api

import app.core.sdk.tracker.SdkModule

/**
 * Marker interface; everything comes from SdkModule.
 */
interface AdvanceCfgApi : SdkModule {
}
