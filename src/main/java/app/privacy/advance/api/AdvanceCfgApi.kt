package app.privacy.advance.api

import app.core.sdk.tracker.Tracker

/**
 * Marker interface; everything comes from Tracker.
 */
interface AdvanceCfgApi : Tracker {
}
