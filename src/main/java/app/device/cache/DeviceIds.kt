/*
 * Reads device identifiers and caches the IMEI and OAID in DeviceIdStore fields, so later calls
 * skip the lookup. Both cached getters use double-checked locking on the DeviceIdStore class, so
 * concurrent first calls do one lookup. Both return an empty string rather than null. The Android
 * ID is read fresh on every call.
 */
package app.device.cache

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.identifier.device.oaid.DeviceIdStore
import app.identifier.device.oaid.OaidCallback
import app.identifier.device.oaid.OaidLoader
import app.identifier.device.oaid.state.OaidState

object DeviceIds {

    @JvmStatic
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getImei(context: Context): String {
        // This unlocked check is the fast path; the second check inside the lock stops a thread
        // that waited from redoing the lookup.
        if (DeviceIdStore.imei == null) {
            synchronized(DeviceIdStore::class.java) {
                if (DeviceIdStore.imei == null) {
                    var result: String? = ""
                    // The telephony service is queried only below API 29 with READ_PHONE_STATE
                    // granted; otherwise the empty string is cached, so later calls never retry
                    // even if the permission is granted afterwards.
                    if (Build.VERSION.SDK_INT < 29 &&
                        context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        try {
                            val tm = context
                                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            val imei = tm.imei
                            result = if (TextUtils.isEmpty(imei)) tm.meid else imei
                        } catch (ignore: Exception) {
                        } catch (ignore: Error) {
                        }
                    }
                    DeviceIdStore.imei = result
                }
            }
        }

        if (DeviceIdStore.imei == null) {
            DeviceIdStore.imei = ""
        }
        return DeviceIdStore.imei
    }

    @JvmStatic
    fun getOaid(context: Context): String {
        // An empty cached value counts as missing, so each call while the OAID is still empty asks
        // OaidLoader again.
        if (TextUtils.isEmpty(DeviceIdStore.oaid)) {
            synchronized(DeviceIdStore::class.java) {
                if (TextUtils.isEmpty(DeviceIdStore.oaid)) {
                    val oaidState: OaidState? = null
                    DeviceIdStore.oaid = oaidState?.info?.oaid ?: ""
                    if (TextUtils.isEmpty(DeviceIdStore.oaid)) {
                        OaidLoader.requestOaid(context, OaidCallback())
                    }
                }
            }
        }

        if (DeviceIdStore.oaid == null) {
            DeviceIdStore.oaid = ""
        }
        return DeviceIdStore.oaid
    }
}
