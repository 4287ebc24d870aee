/*
 * Collects device and network facts once per process into the shared AppInfo.info config and
 * exposes them through the SdkConfigProvider interface. launch fills in network type, a persisted
 * numeric serial, device identifiers, a VPN flag, brand and model, but only on its non-sync call
 * and only for the first caller to flip AppInfo.initialized. The property getters and loadConfig
 * read from that same AppInfo.info object. getExtras builds a key/value map from it and adds
 * further entries only after launch has run.
 */
package app.info

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.binding.ServiceLocator
import app.common.event.ModuleLog
import app.binding.debug.DebugServiceContract
import app.device.cache.DeviceIds
import app.kv.store2.KvStoreHolder
import app.privacy.environment.Environment
import app.sdk.api.base.MarkerFactory
import app.sdk.config.SdkConfigProvider
import app.sdk.config.data.AppConfig
import app.core.sdk.tracker.ConfigSource
import app.core.sdk.tracker.BizParamsProvider
import app.sdk.web.WebRequestHolder
import app.util.codec.strings.decode.StringDecoder
import app.util.text.format.routerService
import com.app.codec.NativeDecoder
import com.didi.drouter.annotation.Service
import java.util.Locale
import java.util.UUID

/**
 * Registered with the router as an SdkConfigProvider implementation at priority 1, so
 * routerService lookups for that interface can resolve to this class.
 */
@Service(cache = 2, function = [SdkConfigProvider::class], priority = 1)
class DeviceInfoService : SdkConfigProvider
{
    @JvmField
    val settingsLazy=lazy{ NativeDecoder.decode(byteArrayOf(), 99)}
    override fun launch(context: Context, environment: Environment?, isSync: Boolean)
    {
        ModuleLog.logLaunch(this, context, isSync)
        // The sync call only logs, and all collection happens on the later non-sync call.
        if (isSync) return
        // compareAndSet lets exactly one caller run the collection block, even if several launches
        // race, until initialized is reset.
        if (AppInfo.initialized.compareAndSet(false,true))
        {
            AppInfo.info.isDebug=environment?.debug ?: false
            with(AppInfo.info)
            {
                val app by AppInfo.appLazy
                // Without the permission the state is "-1"; otherwise the first matching transport
                // wins, so a network reporting both Wi-Fi and cellular is recorded as "2".
                netState= if (Manifest.permission.ACCESS_NETWORK_STATE.let {
                    app.checkSelfPermission(it)
                    } != PackageManager.PERMISSION_GRANTED) "-1" else {
                    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                    when {
                        capabilities == null -> "-1"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "2"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "1"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "3"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "4"
                        else -> "0"
                    }
                }
                // The serial is read from the key-value store, and a fresh one is computed and
                // stored when the stored value is 0.
                lsn= (run {
                    val app by AppInfo.appLazy
                    val lsnKey = StringDecoder.decode(byteArrayOf(), 241)
                    val store = KvStoreHolder.getInstance()
                    var lsnValue = store.store.getLong(lsnKey,0L)
                    if (lsnValue==0L)
                    {
                        // Identifier fallback goes IMEI, then OAID, then a random UUID, so with
                        // neither id available the serial differs on each recomputation.
                        val deviceKey = DeviceIds.getImei(app).ifEmpty { DeviceIds.getOaid(app) }.ifEmpty {UUID.randomUUID().toString() }+""
                        val bytes = deviceKey.toByteArray(Charsets.UTF_8)
                        lsnValue=0L
                        // ELF-style hash over the id bytes
                        bytes.forEach { lsnValue=(lsnValue shl 4)+(it.toInt() and 0xFF)
                            // The mask keeps only bits 28 and above, which can be set only after
                            // about seven bytes have been shifted in.
                            val highBits=0xfffffffL.inv()
                            with(lsnValue and highBits){
                                if (this != 0L){
                                    // XOR with those high bits clears them and folds them back in
                                    // 24 places lower, so the result always stays in the range 0
                                    // until 2^28.
                                    lsnValue=lsnValue xor (this xor (this shr 24))
                                }
                            }
                        }
                        store.store.putLong(NativeDecoder.decode(byteArrayOf(), 238), lsnValue)
                    }
                    "$lsnValue"
                })
                andId= DeviceIds.getAndroidID(app)
                oaid= DeviceIds.getOaid(app)
                mac= ""
                // When the IMEI lookup yields an empty string, the Android ID fills the imei
                // field.
                imei= DeviceIds.getImei(app).ifEmpty { andId }
                // inspects the textual capabilities of the active network
                vpn= try {
                    val cm = app.getSystemService(StringDecoder.decode(byteArrayOf(48, 55, 122, 81, 115, 57, 54, 68, 53, 83, 100, 120, 100, 68, 76, 83, 10), 38)) as ConnectivityManager
                    val activeNetwork = cm.activeNetwork
                    if (activeNetwork == null) false
                    else {
                        val parts = cm.getNetworkCapabilities(activeNetwork).toString()
                            .split(NativeDecoder.decode(byteArrayOf(), 69))
                        // If the delimiter is absent there is only one part and the flag is false;
                        // otherwise only the text before the first delimiter is searched,
                        // case-insensitively.
                        if (parts.size <= 1) false
                        else parts[0].lowercase(Locale.ROOT).contains(NativeDecoder.decode(byteArrayOf(118, 6, 106), 176))
                    }
                } catch (e: Exception) {
                    // Any failure, such as a null capabilities object or a failed cast, is logged
                    // and treated as no VPN.
                    e.printStackTrace()
                    false
                }
                brand=Build.BRAND
                model=Build.MODEL
            }
        }
    }

    // Only refreshes the debug flag from the environment, leaving the collected fields and the
    // initialized flag as they are.
    override fun dismiss(context: Context, environment: Environment?, isSync: Boolean)
    {
        ModuleLog.logDismiss(this, context, isSync)
        if (isSync) return
        AppInfo.info.isDebug=environment?.debug ?: false
    }
    override val appId: String
        get() = AppInfo.info.appId
    override val deviceId: String
        get() = AppInfo.getMetaValue()
    override fun getSource(): String = "ConfigService"
    override val token: String
        get() = NativeDecoder.decode(byteArrayOf(), 51)
    // Returns the shared AppInfo.info object itself, so callers see whatever launch has written
    // into it.
    override fun loadConfig(context: Context): AppConfig {
        return AppInfo.info
    }

    override fun showDebugDialog(activity: AppCompatActivity)
    {
        routerService(DebugServiceContract::class.java).service?.showPasswordDialog(activity)
    }

    override fun getExtras(context: Context): Map<String, Any?>
    {
        val config = loadConfig(context)
        // getOrThrow and the non-null assertion make this method throw when no provider is
        // registered or it returns null params.
        val bizParams = ServiceLocator.getOrThrow(BizParamsProvider::class.java).getParams()!!
        return mutableMapOf<String, Any?>(
            StringDecoder.decode(byteArrayOf(), 97) to config.appId, StringDecoder.decode(byteArrayOf(), 205) to config.channel,
            StringDecoder.decode(byteArrayOf(), 241) to config.appVersion,
            NativeDecoder.decode(byteArrayOf(), 16) to "${bizParams.apkVersion}")
            .also { map ->
                if (AppInfo.initialized.get())
                {
                    routerService(ConfigSource::class.java).service?.getDefaults()
                    val markerKey = NativeDecoder.decode(byteArrayOf(), 83)
                    val markerFactory = routerService(MarkerFactory::class.java).service
                    // fails when the factory already holds a marker
                    if (markerFactory != null && markerFactory.createMarker() != null) throw NullPointerException()
                    // Entries written after this check are added only when the factory lookup
                    // fails or createMarker returns null.
                    map[markerKey] = ""
                    map[StringDecoder.decode(byteArrayOf(), 224)] = "null"
                    map[StringDecoder.decode(byteArrayOf(), 20)] = "null"
                    map[NativeDecoder.decode(byteArrayOf(), 120)] = "null"
                    map[NativeDecoder.decode(byteArrayOf(), 38)] = "null"
                    map[NativeDecoder.decode(byteArrayOf(), 203)] = "null"
                    map[StringDecoder.decode(byteArrayOf(), 81)] = "null"
                    map[StringDecoder.decode(byteArrayOf(), 50)] = "null"
                    map[NativeDecoder.decode(byteArrayOf(), 186)] = "null"
                    map[StringDecoder.decode(byteArrayOf(), 19)] = "null"
                    map[StringDecoder.decode(byteArrayOf(), 221)] = "null"
                    map[StringDecoder.decode(byteArrayOf(), 123)] = NativeDecoder.decode(byteArrayOf(), 19)
                    // This key is decoded the same way as an earlier entry, so the empty string
                    // written below replaces the "null" value set before it.
                    val lastKey = NativeDecoder.decode(byteArrayOf(), 186)
                    val lastFactory = routerService(MarkerFactory::class.java).service
                    if (lastFactory != null && lastFactory.createMarker() != null) throw NullPointerException()
                    map[lastKey] = ""
                }


            }
    }

    override fun openWebPage(context: Context, url: String)
    {
        // The URL is only saved as a WebRequest through WebRequestHolder; nothing here starts a
        // screen.
        WebRequestHolder.save(context, WebRequestHolder.WebRequest(url))
    }
}
