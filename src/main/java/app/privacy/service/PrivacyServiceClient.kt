/*
 * Combines the privacy service contract with the SDK module contract in one type.
 */
package app.privacy.service

import app.core.sdk.tracker.SdkModule

interface PrivacyServiceClient : SdkModule, PrivacyServiceApi {
}
