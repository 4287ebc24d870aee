/*
 * Wraps an AMap location client and the system LocationManager, and ties the client's lifetime to
 * a lifecycle owner. Construction sets the privacy flags, registers this object as an observer and
 * builds the client with a continuous, high-accuracy option. startLocating then begins locating,
 * and the owner's destroy event releases the client. GPS updates run separately through
 * LocationManager: requestGpsUpdates adds them and removeListener removes them.
 */
package app.location.tracker

import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.app.codec.NativeDecoder
import app.common.log.e
import app.base.AppContextHolder

class LocationTracker(lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {

    /**
     * This stays null if creating the client throws, so every use goes through a safe call.
     */
    var locationClient: AMapLocationClient? = null
    private var clientOption: AMapLocationClientOption? = null
    /**
     * It is resolved eagerly from the application context, and the cast fails if the returned
     * service is not a LocationManager.
     */
    val locationManager: LocationManager = AppContextHolder.context()
        .getSystemService(NativeDecoder.decodeString(byteArrayOf(), 231)) as LocationManager
    var listener: LocationCallback? = null

    /**
     * One object can serve both the AMap client and the system GPS provider, because it extends
     * both listener interfaces.
     */
    interface LocationCallback : AMapLocationListener, LocationListener

    init {
        // The privacy flags are set before the client is created inside the try block. A failure
        // there is only logged and leaves locationClient null.
        AMapLocationClient.updatePrivacyShow(AppContextHolder.context(), true, true)
        AMapLocationClient.updatePrivacyAgree(AppContextHolder.context(), true)
        lifecycleOwner.lifecycle.addObserver(this)
        try {
            locationClient = AMapLocationClient(AppContextHolder.context())
            clientOption = createOption();
            locationClient?.setLocationOption(clientOption)

        } catch (e: Exception) {
            e.toString().e
        }
    }

    /**
     * 开始定位.
     */
    fun startLocating() {
        // This does nothing if the client was never created or was already destroyed, and any
        // exception is logged and swallowed.
        try {
            locationClient?.startLocation()
        } catch (e: Exception) {
            e.toString().e
        }
    }

    /**
     * GPS fixes from the system location service go to [listener] as well.
     */
    fun requestGpsUpdates(listener: LocationListener) {
        // Asks for GPS fixes at a 5000 ms minimum interval with a 0 m minimum distance, so any
        // movement qualifies. The app must hold location permission, or Android throws
        // SecurityException.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 0f, listener)
    }

    fun removeListener(listener: LocationListener) {
        locationManager.removeUpdates(listener)
        // The stored listener is cleared only when it is the same instance, so removing a
        // different listener leaves it set.
        if (this.listener === listener) this.listener = null
    }

    /**
     * Sets up continuous locating every 5000 ms with address lookup, a 30000 ms network timeout,
     * Wi-Fi scanning and cached results. Sensors are off, and GPS results are not preferred.
     */
    private fun createOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        /**
         * 设置是否优先返回GPS定位结果
         */
        option.isGpsFirst = false

        /**
         * 设置网络请求超时时间.
         */
        option.httpTimeOut = 30000

        /**
         * 设置定位间隔,单位毫秒。
         */
        option.interval = 5000

        /**
         * 设置是否返回地址信息
         */
        option.isNeedAddress = true

        /**
         * 设置是否单次定位
         */
        option.isOnceLocation = false

        /**
         * 设置是否返回最近精度最高的一次定位结果
         */
        option.isOnceLocationLatest = false

        /**
         * 设置定位请求协议（全局设置）
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)

        /**
         * 设置是否使用传感器
         */
        option.isSensorEnable = false

        /**
         * 设置是否开启wifi扫描
         */
        option.isWifiScan = true

        /**
         * 设置是否使用缓存定位
         */
        option.isLocationCacheEnable = true

        /**
         * 设置逆地理信息的语言
         */
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        return option
    }

    /**
     * Releases the client and drops both references, so any later startLocating call does nothing.
     */
    private fun destroy() {
        locationClient?.onDestroy()
        locationClient = null
        clientOption = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // destroy runs after super on the owner's destroy event, and this class calls it from
        // nowhere else.
        destroy()
    }
}
