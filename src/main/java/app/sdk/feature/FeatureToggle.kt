package app.sdk.feature

import app.core.sdk.tracker.Tracker

/**
 * 功能开关。
 */
interface FeatureToggle : Tracker {
    /** 当前是否启用。 */
    fun isEnabled(): Boolean
}
