/*
 * Reads string values from the application's manifest meta-data and keeps each found value per key
 * in a static map.
 */
package app.device.cache

import android.content.Context
import android.content.pm.PackageManager
import java.util.HashMap

internal class MetaDataReader {
    companion object {
        val instance: MetaDataReader? = null
        private val metaDataCache = HashMap<String, String>(8)

        @JvmStatic
        fun getMetaData(context: Context, key: String, defaultVal: String?): String? {
            // Only found values are cached, so a missing key repeats the package-manager lookup on
            // every call and never pins defaultVal.
            metaDataCache[key]?.let { return it }
            try {
                val packageManager = context.packageManager
                val packageName = context.packageName
                val applicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val metadata = applicationInfo.metaData
                // Non-string meta-data such as integers or booleans is returned in its string
                // form.
                val value = metadata?.get(key)?.toString()
                if (value != null) {
                    metaDataCache[key] = value
                    return value
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            // An absent key or a failed lookup gives defaultVal.
            return defaultVal
        }
    }
}
