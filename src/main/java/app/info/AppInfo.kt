/*
 * Builds one AppConfig snapshot the first time AppInfo is used. It fills the snapshot from the
 * package manager, from metadata read through AppMetaData and from the Build constants, and gives
 * each missing text value a decoded fallback. The Application is taken lazily from AppHolder, so
 * AppHolder.app must be set before any AppInfo member is first touched. Package-manager queries
 * share one lock, and a failed package lookup yields null or 0. The two public getters read
 * metadata on every call instead of caching it.
 */
package app.info

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import app.util.codec.strings.decode.StringDecoder
import app.base.AppHolder
import app.device.cache.PackageManagerHolder
import app.sdk.config.data.AppConfig
import app.kv.store2.KvStoreHolder
import app.ui.binding.placeholder.AppMetaData
import com.app.codec.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

object AppInfo {
    /**
     * Assigned only inside the init block, so it is set by the time any caller outside the object
     * can reach it.
     */
    lateinit var info: AppConfig
    /**
     * Property initializers run in declaration order before init, so this repository handle exists
     * before info is built.
     */
    private val config = KvStoreHolder.getInstance()
        .forRepo(NativeDecoder.decodeString(byteArrayOf(), 164))
    var initialized = AtomicBoolean(false)

    val appLazy: Lazy<Application> = lazy { AppHolder.app }

    /**
     * The first call resolves appLazy; later calls return the same Application.
     */
    fun getApplication(): Application {
        return appLazy.value
    }

    /**
     * Runs once, on the first access to AppInfo. Every nullable lookup is paired with a fallback,
     * so each text field of info ends up non-null.
     */
    init {
        val app = getApplication()
        this.info = AppConfig().apply {
            this.appName = queryAppName()
                ?: StringDecoder.decodeString(byteArrayOf(), 90)
            this.appVersion = queryAppVersionName()
                ?: StringDecoder.decodeString(byteArrayOf(), 108)
            this.appVersionCode = queryAppVersionCode()
            this.pkgName = getApplication().packageName
            this.projectId = AppMetaData.instance.getMetaData(app, AppMetaData.pairThree)
                ?: NativeDecoder.decodeString(byteArrayOf(), 112)
            this.appId = AppMetaData.instance.getMetaData(app, AppMetaData.pairFour)
                ?: NativeDecoder.decodeString(byteArrayOf(), 201)
            this.channel = AppMetaData.instance.getMetaData(app, AppMetaData.pairFive)
                ?: NativeDecoder.decodeString(byteArrayOf(), 174)
            // Missing or non-numeric metadata gives 0, e.g. "7" becomes 7 and "x7" becomes 0.
            this.companyIndex = AppMetaData.instance.getMetaData(app, AppMetaData.pairOne)
                ?.toIntOrNull() ?: 0
            this.email = AppMetaData.instance.getMetaData(app, AppMetaData.pairEight)
                ?: NativeDecoder.decodeString(byteArrayOf(), 172)
            this.ddk = AppMetaData.instance.getMetaData(app, AppMetaData.pairSix)
                ?: StringDecoder.decodeString(byteArrayOf(), 57)
            this.ddk2 = AppMetaData.instance.getMetaData(app, AppMetaData.pairSeven)
                ?: NativeDecoder.decodeString(byteArrayOf(), 130)
            // decoded value is not kept
            NativeDecoder.decodeString(byteArrayOf(), 169)
            this.host = AppMetaData.instance.getMetaData(app, AppMetaData.pairTwo)
                ?: StringDecoder.decodeString(byteArrayOf(), 31)
            this.brand = android.os.Build.BRAND
            this.model = android.os.Build.MODEL
        }
        // decoded values are not kept
        NativeDecoder.decodeString(byteArrayOf(), 101)
        NativeDecoder.decodeString(byteArrayOf(), 42)
        StringDecoder.decodeString(byteArrayOf(), 255)
    }

    private fun queryAppName(): String? {
        val app = getApplication()
        val pkg = app.packageName
        var result: String? = null
        val lock = PackageManagerHolder.instance

        // This is the same lock object used by both version queries, so their package-manager
        // calls never overlap with this one.
        synchronized(lock) {
            try {
                val applicationInfo = PackageManagerHolder.packageManager.value.getApplicationInfo(pkg, 0)
                result = PackageManagerHolder.packageManager.value
                    .getApplicationLabel(applicationInfo)?.toString()
            } catch (e: Exception) {
                if(AppHolder.isDebuggable){
                    Log.e("usage:stats:appUtils", "get AppName fail: packageName [$pkg], error [${e.message}]")
                }
            }
        }

        return result
    }

    private fun queryAppVersionName(): String? {
        val app = getApplication()
        var result: String? = null
        val lock = PackageManagerHolder.instance
        synchronized(lock) {
            try {
                val packageInfo =
                    app.packageManager.getPackageInfo(app.packageName, 0)
                result = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return result
    }

    private fun queryAppVersionCode(): Int {
        val app = getApplication()
        var result = 0
        val lock = PackageManagerHolder.instance
        synchronized(lock) {
            try {
                val packageInfo =
                    app.packageManager.getPackageInfo(app.packageName, 0)
                // If the package is not found, this line is skipped and 0 is returned.
                result = packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Looked up fresh on each call and not stored in info. A null lookup falls back to a decoded
     * default.
     */
    fun getMetaValue(): String {
        return (AppMetaData.instance.getMetaData(getApplication(), AppMetaData.pairNine) ?: NativeDecoder.decodeString(byteArrayOf(), 154))
    }

    /**
     * Works like getMetaValue but reads a different metadata key and uses a different fallback.
     */
    fun getMetaString(): String {
        return (AppMetaData.instance.getMetaData(getApplication(), AppMetaData.pairTen) ?: NativeDecoder.decodeString(byteArrayOf(), 207))
    }

}
