package app.privacy.facade

import app.core.sdk.tracker.Tracker

/**
 * Marker interface that adds nothing beyond Tracker; the contract lives in Tracker.
 */
interface PrivacyFacade : Tracker {
}
