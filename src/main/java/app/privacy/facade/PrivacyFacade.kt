package app.privacy.facade

import app.core.sdk.tracker.SdkModule

/**
 * Marker interface that adds nothing beyond SdkModule; the contract lives in SdkModule.
 */
interface PrivacyFacade : SdkModule {
}
