package app.sdk.feature

import app.core.sdk.tracker.SdkModule

/**
 * 功能开关。
 */
interface FeatureToggle : SdkModule {
    /** 当前是否启用。 */
    fun isEnabled(): Boolean
}
