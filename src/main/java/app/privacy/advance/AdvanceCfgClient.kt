package app.privacy.advance

import app.core.sdk.tracker.Tracker

/**
 * Type that ServiceLocator resolves for AdvanceCfgHolder to delegate to.
 */
interface AdvanceCfgClient: Tracker, AdvanceCfgSource {
}
