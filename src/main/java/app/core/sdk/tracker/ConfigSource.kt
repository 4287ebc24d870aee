/*
 * SdkModule that also returns a Defaults instance from getDefaults.
 */
package app.core.sdk.tracker

import app.core.sdk.tracker.params.Defaults

/**
 * 配置源接口
 */
interface ConfigSource : SdkModule {
    fun getDefaults(): Defaults
}
