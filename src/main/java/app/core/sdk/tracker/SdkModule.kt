/*
 * Shared lifecycle contract: launch and dismiss receive a Context, an optional Environment and an
 * isSync flag, and getSource returns an identifier string.
 */
package app.core.sdk.tracker

import android.content.Context
import app.privacy.environment.Environment

interface SdkModule {

    /**
     * @param context 上下文
     * @param environment 当前环境
     */
    fun launch(context: Context, environment: Environment?, isSync: Boolean)

    fun dismiss(context: Context, environment: Environment?, isSync: Boolean)

    /**
     * 配置源标识
     */
    fun getSource(): String
}
