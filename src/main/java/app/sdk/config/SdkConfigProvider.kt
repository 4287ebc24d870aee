/*
 * Declares an SdkModule that supplies identity values, an AppConfig per Context, extras and two UI
 * actions.
 */
package app.sdk.config

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.sdk.config.data.AppConfig
import app.core.sdk.tracker.SdkModule

/**
 * SDK 配置提供器接口。
 */
interface SdkConfigProvider : SdkModule {
    val deviceId: String?

    val token: String?

    fun loadConfig(context: Context): AppConfig?

    fun openWebPage(context: Context, url: String)

    val appId: String?

    fun showDebugDialog(activity: AppCompatActivity)

    /**
     * Both the map and its values may be null.
     */
    fun getExtras(context: Context): Map<String, Any?>?
}
