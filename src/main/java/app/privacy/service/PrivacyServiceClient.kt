package app.privacy.service

import app.core.sdk.tracker.Tracker

/**
 * Client type that ServiceLocator resolves for PrivacyServiceGateway to delegate to.
 */
interface PrivacyServiceClient : Tracker, PrivacyServiceApi {
}
