/*
 * Runs a city picker screen. A view model supplies a list of cities, and a search panel whose
 * input drives view-model searches. A location button asks for fine location permission and then
 * starts locating. Data comes in through three observers that fill two adapters. A tapped city or
 * a successful location fix becomes a CityInfo, which is saved to SelectedCityStore before the
 * activity finishes. Before it asks for the permission, requestLocationPermission records an
 * interceptor and a debug flag in the shared PermissionSettings. In debug mode it also checks the
 * manifest and target SDK, and it adds older permissions that lower Android versions need.
 */
package com.zenrevo.selectcity02.ui

import android.app.Activity
import android.city.select.R
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.location.feed.SelectedCityStore
import app.location.city.CityInfo
import app.location.tracker.LocationTracker
import app.component.base.BaseActivity
import app.city.databinding.ListScreenBaseBinding
import app.city.databinding.SearchPanelBaseBinding
import app.city.entity.CityBean
import app.city.find.listener.CloseActivityClickListener
import app.city.find.listener.CityAdapter
import app.city.find.listener.CityItemClickListener
import app.city.find.listener.ClearInputListener
import app.city.find.listener.FinishClickListener
import app.city.find.listener.OpenSearchClickListener
import app.city.find.listener.LocationClickListener
import app.playlist.viewmodel.ListViewModel
import app.playlist.viewmodel.fetchItems
import app.playlist.viewmodel.loadItems
import app.module.global.log.logError
import app.global.logd
import app.permission.request.DefaultPermissionInterceptor
import app.permission.request.PermissionUtils
import app.permission.request.PermissionCallback
import app.permission.request.PermissionChecker
import app.permission.request.PermissionConstants
import app.permission.request.PermissionHelper
import app.permission.request.PermissionRequester
import app.permission.request.PermissionSettings
import app.util.crypto.strings.StringCipher
import com.amap.api.location.AMapLocation
import com.app.codec.NativeDecoder
import com.didi.drouter.annotation.Router
import app.base.AppContextHolder

/**
 * Screen hosting both city lists, registered under a router path. Because it implements
 * LocationTracker.LocationCallback, the same instance receives the tracker's platform Location
 * callbacks and its AMapLocation results. Both routes to a saved city end in finish().
 */
@Router(path = "/selectCity/fragment")
class FindActivity:BaseActivity<ListScreenBaseBinding, ListViewModel>(R.layout.ap0), LocationTracker.LocationCallback {

    /**
     * Adapter for the main list, built on first use. It is refilled from viewModel.items by the
     * observer in initListener, and its clicks go to a CityItemClickListener set in initData.
     */
    private val hotCityAdapter by lazy { CityAdapter(true) }

    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Adapter for the search panel's result list. The items observer fills it from
     * viewModel.searchResults, and FindTextWatcher empties it whenever the input becomes empty.
     */
    private val searchAdapter by lazy { CityAdapter() }


    /**
     * Tracker built on first use with this activity. initData points its listener and its
     * locationClient listener at this activity. The permission callback and onProviderEnabled
     * start locating through it.
     */
    private val locationHelper:LocationTracker by lazy { LocationTracker(this) }



    /**
     * Keeps the search panel in step with the input text; only afterTextChanged does any work. As
     * a nested class of FindActivity it can reach the activity's private searchAdapter through the
     * passed instance.
     */
    private class FindTextWatcher(
        private val binding: SearchPanelBaseBinding,
        private val context: FindActivity,
    ):TextWatcher{
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        /**
         * Runs after every edit and reads the full current text, so each keystroke triggers a new
         * fetch. For example, typing "be" calls fetchItems("b") and then fetchItems("be").
         * Deleting back to empty hides the list and drops its rows, so old results don't flash
         * when typing starts again.
         */
        override fun afterTextChanged(s: Editable?) {

            if (s==null||s.isEmpty()){
                binding.list.visibility=View.GONE
                // The rows are cleared in place, so notifyDataSetChanged is needed for the
                // RecyclerView to redraw. Without it the old rows stay on screen.
                context.searchAdapter.data.clear()
                context.searchAdapter.notifyDataSetChanged()
            }else{
                binding.list.visibility=View.VISIBLE
                // The results come back through viewModel.searchResults, which the observer in
                // initListener copies into searchAdapter.
                context.viewModel.fetchItems(s.toString())
            }
        }

    }

    override fun initListener() {
        // Each observer is bound to this activity as lifecycle owner, so updates follow the
        // screen's lifecycle and need no manual removal.
        viewModel.searchResults.observe(this) { item ->
            searchAdapter.setList(item)
        }

        // The boolean controls the whole search panel: true shows the panel and opens the keyboard
        // on its input, and false hides it.
        viewModel.isLoading.observe(this) { state ->

            val binding=mBinding.searchPanel
            binding.root.visibility=if(state) View.VISIBLE else View.GONE
            if(state) {
                // The input must hold focus first, because the input method only attaches to the
                // focused view. SHOW_IMPLICIT is a request the system may decline, so the keyboard
                // can still stay closed.
                binding.input.requestFocus()
                val input = binding.input
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }

        }

        // Fills the main list. The data comes from viewModel.loadItems, which initView calls.
        viewModel.items.observe(this) { list ->
            hotCityAdapter.setList(list)
        }
    }



    override fun createViewModel(): ListViewModel {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so loaded lists survive a rotation.
        return ViewModelProvider(this)[ListViewModel::class.java]
    }

    override fun isLightStatusBar()=true

    override fun initView(savedInstanceState: Bundle?) {
        // Starts loading the main list. The result arrives later through the items observer, not
        // as a return value.
        viewModel.loadItems()
        mBinding.iconHeader.icon.setOnClickListener(CloseActivityClickListener(this))
        mBinding.iconHeader.label.text=""
        // The main list and the search panel's list each get their own LinearLayoutManager and
        // adapter, so search results never replace the main rows.
        mBinding.list.layoutManager=LinearLayoutManager(this)
        mBinding.list.adapter= hotCityAdapter

        mBinding.searchPanel.let { panelBinding ->
            panelBinding.iconText.icon.setOnClickListener(FinishClickListener(this))
            panelBinding.iconText.label.text = ""

            panelBinding.list.layoutManager = LinearLayoutManager(this)
            panelBinding.list.adapter = searchAdapter

        }
    }


    /**
     * Turns a city row into the stored selection. c_location must hold two comma-separated
     * numbers. They go into CityInfo in the same order the location callback uses, longitude first
     * and latitude second. For example, "116.40,39.90" gives 116.40 and 39.90. With fewer than two
     * parts nothing is saved and the screen stays open. A non-numeric part throws
     * NumberFormatException, which is caught and logged, so the screen also stays open.
     */
    fun applyCityChange(data: CityBean) {
        try {
            val address=data.c_name
            val code=data.c_code
            val location=data.c_location
            val pinyin=data.c_pinyin
            val province=data.c_province
            logd("change  $address  $location")
            // Extra parts after the second are ignored. For example, "1,2,3" still saves 1.0 and
            // 2.0.
            val locationList=location.split(",")
            if (locationList.size>=2){
                val cityInfo=CityInfo(address,province,pinyin,code,locationList[0].toDouble(),locationList[1].toDouble())
                // The save comes before finish(), so the screen only closes once a valid selection
                // is stored.
                SelectedCityStore.save(cityInfo)
                finish()
            }
        }catch (e:Exception){
            logError("change  $e")
        }

    }



    /**
     * Asks for fine location and starts locating once it is granted. The steps run in order. It
     * builds the request list and the callback, then fills any unset global settings. It finds the
     * host activity and returns early on a bad state. In debug mode it validates the request
     * against the manifest. It adds permissions older Android versions need. Finally it either
     * reports the grant through the interceptor or starts a real request. In debug mode each early
     * exit throws instead of returning.
     */
    fun requestLocationPermission() {
        //获取定位权限
        val requestPermissions:MutableList<String> = ArrayList()
        // Copies the permissions into the request list, skipping any already present, so
        // duplicates never reach the checks or the system dialog.
        val finePermission=PermissionHelper.asArrayList("android.permission.ACCESS_FINE_LOCATION")
        if (!finePermission.isEmpty()){
            for (permission in finePermission){
                if (PermissionHelper.containsPermission(requestPermissions,permission)) continue
                requestPermissions.add(permission)
            }
        }

        // The result handler shared by both final paths. Location only starts when every requested
        // permission is granted, and a partial grant just shows a toast.
        val permissionCallback=object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all){
                    //定位权限获取成功
                    locationHelper.requestGpsUpdates(this@FindActivity)

                    logd("mPermissionLaunch->  开始定位")
                    //判断GPS是否打开
                    val isOpen: Boolean = (AppContextHolder.getApp().getSystemService(StringCipher.decode(byteArrayOf(), 244)) as LocationManager).isProviderEnabled(
                        NativeDecoder.decode(byteArrayOf(), 47))
                    // startLocating only runs when the provider is on. Otherwise the user gets a
                    // toast asking them to turn GPS on and retry.
                    if (isOpen){
                        locationHelper.startLocating()
                        val toast=Toast.makeText(this@FindActivity,"", Toast.LENGTH_SHORT)
                        toast.show()
                    }else{
                        AppContextHolder.showToast("GPS没有打开，请打开后重试")
                    }
                }else{
                    AppContextHolder.showToast("")
                }
            }

            //当申请某些组权限的其中一个或者多个权限被拒绝时，被某些设备或者系统拒绝时回调
            override fun onDenied(
                permissions: MutableList<String>,
                doNotAskAgain: Boolean
            ) {
                // The toast text is chosen by whether the user picked "don't ask again".
                AppContextHolder.showToast(if (doNotAskAgain) "" else "")
            }

        }

        // The interceptor is global state in PermissionSettings. It is only created when missing,
        // so a value set elsewhere is kept and reused on later calls.
        if (PermissionSettings.interceptor == null) {
            PermissionSettings.interceptor = DefaultPermissionInterceptor()
        }
        val interceptor = PermissionSettings.interceptor
        // A separate copy is checked and extended below, so requestPermissions itself is never
        // changed.
        val permissions = ArrayList(requestPermissions)
        // without an explicit setting, debug mode follows the debuggable flag (2) of the app
        if (PermissionSettings.debugMode == null) {
            // Once stored, the flag is never recomputed here. Later calls reuse the first value
            // even if something else sets it.
            PermissionSettings.debugMode = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
        val debugMode: Boolean = PermissionSettings.debugMode

        // unwrap the context until the hosting activity is found
        var context: Context? = this
        var activity: Activity? = null
        // The loop walks down the baseContext chain until it finds an Activity. It stops with
        // activity null when it reaches a context that is not a ContextWrapper. Called on this
        // activity, it stops on the first pass.
        while (context != null) {
            if (context is Activity) {
                activity = context
                break
            }
            context = if (context is ContextWrapper) context.baseContext else null
        }
        // Outside debug mode, this and the next three checks return quietly. The callback is never
        // invoked, so the user sees no result.
        if (activity == null) {
            if (debugMode) {
                throw IllegalArgumentException("The instance of the context must be an activity object")
            }
            return
        }
        if (activity.isFinishing) {
            if (debugMode) {
                throw IllegalStateException("The activity has been finishing, please manually determine the status of the activity")
            }
            return
        }
        if (activity.isDestroyed) {
            if (debugMode) {
                throw IllegalStateException("The activity has been destroyed, please manually determine the status of the activity")
            }
            return
        }

        // An empty list also stops here before any system request is made.
        if (permissions.isEmpty()) {
            if (debugMode) {
                throw IllegalArgumentException("The requested permission cannot be empty")
            }
            return
        }
        // every requested permission must be one of the declared dangerous or special permissions
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && debugMode) {
            val allPermissions = ArrayList<String?>()
            // Collects every String constant declared on PermissionConstants, reading each static
            // value with get(null), and treats that set as the allowed permissions. Fields of
            // other types are skipped. An access failure only prints a stack trace, which leaves
            // that constant out. If the class declares no fields, the whole check is skipped.
            val declaredFields = PermissionConstants::class.java.declaredFields
            if (declaredFields.isNotEmpty()) {
                for (field in declaredFields) {
                    if (String::class.java == field.type) {
                        try {
                            allPermissions.add(field.get(null) as String?)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    }
                }
                for (permission in permissions) {
                    if (!PermissionHelper.containsPermission(allPermissions, permission)) {
                        throw IllegalArgumentException("The $permission is not a dangerous permission or special permission, please do not request dynamically")
                    }
                }
            }
        }

        // manifest and targetSdkVersion consistency checks, only in debug mode
        if (debugMode) {
            // manifestInfo can be null. Each check below that needs it is then skipped, and the
            // other checks still run.
            val manifestInfo = PermissionHelper.getManifestInfo(this)
            // Media location can only be combined with the five storage-related permissions listed
            // below. Any other permission in the same request throws.
            if (PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_MEDIA_LOCATION")) {
                for (permission in permissions) {
                    if (!PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location")
                    }
                }
                // On target 33 or higher the companion must be READ_MEDIA_IMAGES or
                // MANAGE_EXTERNAL_STORAGE. Below 33 it must be READ_EXTERNAL_STORAGE or
                // MANAGE_EXTERNAL_STORAGE.
                if (applicationInfo.targetSdkVersion >= 33) {
                    if (!PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                        && !PermissionHelper.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                    }
                } else if (!PermissionHelper.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                    && !PermissionHelper.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    throw IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                }
            }
            if (PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                || PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO")
                || PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO")
                || PermissionHelper.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                || PermissionHelper.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                || PermissionHelper.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // From target 33 on, the old read and write storage permissions are rejected in
                // favour of the media permissions.
                if (applicationInfo.targetSdkVersion >= 33
                    && (PermissionHelper.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                            || PermissionHelper.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    throw IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO instead of android.permission.READ_EXTERNAL_STORAGE, android.permission.WRITE_EXTERNAL_STORAGE")
                }
                // The scoped storage rules only apply when neither READ_MEDIA_IMAGES nor
                // ACCESS_MEDIA_LOCATION is requested and the manifest was parsed.
                if (!PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                    && !PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_MEDIA_LOCATION")
                    && manifestInfo != null) {
                    val application = manifestInfo.application
                    if (application != null) {
                        val scopedStorage: Boolean = try {
                            val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                            if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                // The meta-data value is compared as text with String.toBoolean,
                                // which only accepts "true" in any letter case. Any other value, a
                                // missing key or a lookup failure counts as not scoped.
                                metaData.get("ScopedStorage").toString().toBoolean()
                            } else {
                                false
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            false
                        }
                        val targetSdkVersion = applicationInfo.targetSdkVersion
                        val requestLegacyExternalStorage = application.requestLegacyExternalStorage
                        // For example, with target 29, no requestLegacyExternalStorage and no
                        // ScopedStorage flag, this throws. It also throws on target 29 or higher
                        // when MANAGE_EXTERNAL_STORAGE is requested without the legacy flag, even
                        // if scoped storage is declared.
                        if (targetSdkVersion >= 29 && !requestLegacyExternalStorage
                            && (PermissionHelper.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE") || !scopedStorage)) {
                            throw IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version")
                        }
                        // From target 30, a storage request without MANAGE_EXTERNAL_STORAGE must
                        // come with the ScopedStorage meta-data.
                        if (targetSdkVersion >= 30
                            && !PermissionHelper.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")
                            && !scopedStorage) {
                            throw IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission")
                        }
                    }
                }
            }
            // Background body sensors need BODY_SENSORS in the same request and cannot be combined
            // with background location or media location.
            if (PermissionHelper.containsPermission(permissions, "android.permission.BODY_SENSORS_BACKGROUND")) {
                if (PermissionHelper.containsPermission(permissions, "android.permission.BODY_SENSORS_BACKGROUND")
                    && !PermissionHelper.containsPermission(permissions, "android.permission.BODY_SENSORS")) {
                    throw IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS")
                }
                for (permission in permissions) {
                    if (PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported")
                    }
                    if (PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
                        throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported")
                    }
                }
            }
            // Background location cannot ask for coarse location without fine location. Every
            // permission in the same request must be one of the three location permissions. A
            // request of background location alone passes the first check.
            if (PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                if (PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_COARSE_LOCATION")
                    && !PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")) {
                    throw IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION")
                }
                for (permission in permissions) {
                    if (!PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_FINE_LOCATION")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_COARSE_LOCATION")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        throw IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location")
                    }
                }
            }
            if (PermissionHelper.containsPermission(permissions, "android.permission.PICTURE_IN_PICTURE") && manifestInfo != null) {
                // The loop searches the parsed activities for any one with
                // supportsPictureInPicture and stops at the first match. If none match, including
                // when the list is empty, it throws. The suggested name drops the package prefix
                // from the class name; for example, package "a.b" and class "a.b.ui.X" give
                // ".ui.X".
                val activities = manifestInfo.activities
                var index = 0
                while (true) {
                    if (index >= activities.size) {
                        val activityName = activity.javaClass.name.replace(activity.packageName, "")
                        throw IllegalArgumentException("No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\"$activityName\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml")
                    }
                    if (activities[index].supportsPictureInPicture) {
                        break
                    }
                    index++
                }
            }
            if (PermissionHelper.containsPermission(permissions, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") && manifestInfo != null) {
                // The same search over services: at least one service must declare
                // BIND_NOTIFICATION_LISTENER_SERVICE as its permission attribute.
                val services = manifestInfo.services
                var index = 0
                while (true) {
                    if (index >= services.size) {
                        throw IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml")
                    }
                    if (TextUtils.equals(services[index].permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                        break
                    }
                    index++
                }
            }
            // This applies when Bluetooth scan or nearby Wi-Fi is requested without fine location.
            // Every manifest entry for those two permissions must carry neverForLocation, and the
            // first entry without it throws.
            if ((PermissionHelper.containsPermission(permissions, "android.permission.BLUETOOTH_SCAN")
                        || PermissionHelper.containsPermission(permissions, "android.permission.NEARBY_WIFI_DEVICES"))
                && !PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")
                && manifestInfo != null) {
                for (entry in manifestInfo.permissions) {
                    // 0x10000: the entry is declared with neverForLocation
                    if (!PermissionHelper.equalsPermission(entry.name, "android.permission.BLUETOOTH_SCAN")
                        && !PermissionHelper.equalsPermission(entry.name, "android.permission.NEARBY_WIFI_DEVICES")
                        || (entry.usesPermissionFlags and PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION) != 0) {
                        continue
                    }
                    // Int.MAX_VALUE marks an entry with no maxSdkVersion. The attribute is then
                    // left out of the suggested tags.
                    val maxSdkAttribute = if (entry.maxSdkVersion != Int.MAX_VALUE) {
                        "android:maxSdkVersion=\"${entry.maxSdkVersion}\" "
                    } else {
                        ""
                    }
                    throw IllegalArgumentException("If your app doesn't use ${entry.name} to get physical location, please change the <uses-permission android:name=\"${entry.name}\" $maxSdkAttribute/> node in the manifest file to <uses-permission android:name=\"${entry.name}\" android:usesPermissionFlags=\"neverForLocation\" $maxSdkAttribute/> node, if your app need use ${entry.name} to get physical location, also need to add android.permission.ACCESS_FINE_LOCATION permissions")
                }
            }
            // lowest targetSdkVersion the requested permissions need
            val requiredTargetSdk = when {
                PermissionHelper.containsPermission(permissions, "android.permission.POST_NOTIFICATIONS")
                        || PermissionHelper.containsPermission(permissions, "android.permission.NEARBY_WIFI_DEVICES")
                        || PermissionHelper.containsPermission(permissions, "android.permission.BODY_SENSORS_BACKGROUND")
                        || PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                        || PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO")
                        || PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO") -> 33
                PermissionHelper.containsPermission(permissions, "android.permission.BLUETOOTH_SCAN")
                        || PermissionHelper.containsPermission(permissions, "android.permission.BLUETOOTH_CONNECT")
                        || PermissionHelper.containsPermission(permissions, "android.permission.BLUETOOTH_ADVERTISE")
                        || PermissionHelper.containsPermission(permissions, "android.permission.SCHEDULE_EXACT_ALARM") -> 31
                PermissionHelper.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE") -> 30
                PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_BACKGROUND_LOCATION")
                        || PermissionHelper.containsPermission(permissions, "android.permission.ACTIVITY_RECOGNITION")
                        || PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_MEDIA_LOCATION") -> 29
                PermissionHelper.containsPermission(permissions, "android.permission.ACCEPT_HANDOVER") -> 28
                PermissionHelper.containsPermission(permissions, "android.permission.REQUEST_INSTALL_PACKAGES")
                        || PermissionHelper.containsPermission(permissions, "android.permission.ANSWER_PHONE_CALLS")
                        || PermissionHelper.containsPermission(permissions, "android.permission.READ_PHONE_NUMBERS")
                        || PermissionHelper.containsPermission(permissions, "android.permission.PICTURE_IN_PICTURE") -> 26
                else -> 23
            }
            // Any targetSdkVersion below the computed level throws, whatever else passed.
            if (applicationInfo.targetSdkVersion < requiredTargetSdk) {
                throw RuntimeException("The targetSdkVersion SDK must be $requiredTargetSdk or more, if you do not want to upgrade targetSdkVersion, please apply with the old permissions")
            }
            if (manifestInfo != null) {
                val registeredPermissions = manifestInfo.permissions
                if (registeredPermissions.isEmpty()) {
                    throw IllegalStateException("No permissions are registered in the AndroidManifest.xml file")
                }
                // From Android N on, minSdkVersion comes from ApplicationInfo. Before that it
                // comes from the parsed uses-sdk entry, and 23 is used when that is missing.
                val minSdkVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    applicationInfo.minSdkVersion
                } else {
                    manifestInfo.usesSdk?.minSdkVersion ?: 23
                }
                // every requested permission, or its legacy counterpart, must be registered in the manifest
                for (permission in permissions) {
                    // These four entries are skipped because they are not checked as
                    // uses-permission entries. Every other permission is checked either through
                    // the older permissions it replaces or as itself.
                    if (!PermissionHelper.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")
                        && !PermissionHelper.equalsPermission(permission, "android.permission.PICTURE_IN_PICTURE")) {
                        var checkedPermission = permission
                        if (!PermissionHelper.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                            if (!PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                // While the app still supports devices below 33, the new media
                                // permissions are checked as the two storage permissions with 32.
                                // Nearby Wi-Fi is checked as fine location. Each case then skips
                                // to the next permission, so the new name itself is not checked.
                                if (minSdkVersion < 33) {
                                    if (PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                                        || PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO")
                                        || PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
                                        PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.READ_EXTERNAL_STORAGE", 32)
                                        PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.WRITE_EXTERNAL_STORAGE", 32)
                                        continue
                                    }
                                    if (PermissionHelper.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
                                        PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.ACCESS_FINE_LOCATION", 32)
                                        continue
                                    }
                                }
                                // For example, BLUETOOTH_SCAN with minSdkVersion 26 checks
                                // BLUETOOTH_ADMIN and ACCESS_FINE_LOCATION with 30, then continues
                                // without checking BLUETOOTH_SCAN itself.
                                if (minSdkVersion < 31) {
                                    if (PermissionHelper.equalsPermission(permission, "android.permission.BLUETOOTH_SCAN")) {
                                        PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.BLUETOOTH_ADMIN", 30)
                                        PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.ACCESS_FINE_LOCATION", 30)
                                        continue
                                    }
                                    if (PermissionHelper.equalsPermission(permission, "android.permission.BLUETOOTH_CONNECT")) {
                                        PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.BLUETOOTH", 30)
                                        continue
                                    }
                                    if (PermissionHelper.equalsPermission(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
                                        PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.BLUETOOTH_ADMIN", 30)
                                        continue
                                    }
                                }
                                if (minSdkVersion < 30
                                    && PermissionHelper.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                    PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.READ_EXTERNAL_STORAGE", 29)
                                    PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.WRITE_EXTERNAL_STORAGE", 29)
                                    continue
                                }
                                if (minSdkVersion < 26
                                    && PermissionHelper.equalsPermission(permission, "android.permission.READ_PHONE_NUMBERS")) {
                                    PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.READ_PHONE_STATE", 25)
                                    continue
                                }
                                // Installed-app access also checks QUERY_ALL_PACKAGES. There is no
                                // continue, so the permission itself is still checked at the end.
                                if (PermissionHelper.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                                    PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.QUERY_ALL_PACKAGES", Int.MAX_VALUE)
                                }
                            } else {
                                // Background location below target 31 only needs fine location.
                                // From 31 on, fine location is checked with 30 and coarse location
                                // is then checked at the end in place of the background
                                // permission.
                                if (applicationInfo.targetSdkVersion < 31) {
                                    PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.ACCESS_FINE_LOCATION", Int.MAX_VALUE)
                                    continue
                                }
                                PermissionUtils.checkManifestPermission(registeredPermissions, "android.permission.ACCESS_FINE_LOCATION", 30)
                                checkedPermission = "android.permission.ACCESS_COARSE_LOCATION"
                            }
                        } else {
                            // Background body sensors are checked as BODY_SENSORS.
                            checkedPermission = "android.permission.BODY_SENSORS"
                        }
                        // For this screen's own request, ACCESS_FINE_LOCATION matches none of the
                        // cases above and is checked here as itself with Int.MAX_VALUE.
                        PermissionUtils.checkManifestPermission(registeredPermissions, checkedPermission, Int.MAX_VALUE)
                    }
                }
            }
        }

        // add the older permissions that lower Android versions need instead
        if (!PermissionUtils.isAndroid13()) {
            if (PermissionHelper.containsPermission(permissions, "android.permission.POST_NOTIFICATIONS")
                && !PermissionHelper.containsPermission(permissions, "android.permission.NOTIFICATION_SERVICE")) {
                permissions.add("android.permission.NOTIFICATION_SERVICE")
            }
            if (PermissionHelper.containsPermission(permissions, "android.permission.NEARBY_WIFI_DEVICES")
                && !PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")) {
                permissions.add("android.permission.ACCESS_FINE_LOCATION")
            }
            if (PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")
                || PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO")
                || PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO")) {
                if (!PermissionHelper.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")) {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                }
                if (!PermissionHelper.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }
        }
        // Before Android 12, a Bluetooth scan request also adds fine location.
        if (!PermissionUtils.isAndroid12()
            && PermissionHelper.containsPermission(permissions, "android.permission.BLUETOOTH_SCAN")
            && !PermissionHelper.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION")
        }
        // This runs after the Android 13 additions. For example, READ_MEDIA_IMAGES with
        // MANAGE_EXTERNAL_STORAGE below Android 13 arrives here with READ_EXTERNAL_STORAGE already
        // added, and throws. Below Android 11, MANAGE_EXTERNAL_STORAGE is paired with the two
        // older storage permissions.
        if (PermissionHelper.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (PermissionHelper.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                || PermissionHelper.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                throw IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions")
            }
            if (!PermissionUtils.isAndroid11()) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
        // Before Android 10, activity recognition also adds BODY_SENSORS.
        if (!PermissionUtils.isAndroid10()
            && PermissionHelper.containsPermission(permissions, "android.permission.ACTIVITY_RECOGNITION")
            && !PermissionHelper.containsPermission(permissions, "android.permission.BODY_SENSORS")) {
            permissions.add("android.permission.BODY_SENSORS")
        }
        // Before Android 8, reading phone numbers also adds READ_PHONE_STATE.
        if (!PermissionUtils.isAndroid8()
            && PermissionHelper.containsPermission(permissions, "android.permission.READ_PHONE_NUMBERS")
            && !PermissionHelper.containsPermission(permissions, "android.permission.READ_PHONE_STATE")) {
            permissions.add("android.permission.READ_PHONE_STATE")
        }
        // If everything is already granted, no system request is made. The interceptor is handed
        // the same list as both the requested and the granted permissions, with all set to true.
        // Otherwise the requester gets a fresh copy of the list.
        if (PermissionChecker.isGranted(this, permissions)) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, permissionCallback)
        } else {
            PermissionRequester.request(activity, ArrayList(permissions), interceptor, permissionCallback)
        }
    }

    override fun initData() {

        // Both lists share one click handler type, so a tap in either list takes the same path to
        // the stored selection.
        hotCityAdapter.setOnItemClickListener(CityItemClickListener(this))
        searchAdapter.setOnItemClickListener(CityItemClickListener(this))

        mBinding.headline.setOnClickListener(LocationClickListener(this))

        val searchPanel=mBinding.searchPanel
        // The clear button gets the panel binding so it can act on this panel's input.
        searchPanel.icon.setOnClickListener(ClearInputListener(this,searchPanel))


        // Changing the text then drives the search, through FindTextWatcher, to fetchItems and the
        // searchResults observer.
        searchPanel.input.addTextChangedListener(FindTextWatcher(searchPanel,this))



        mBinding.footer.setOnClickListener(OpenSearchClickListener(this))
        // Registers this activity for both kinds of location callback. locationClient is nullable,
        // so when it is null no AMapLocation listener is set and only the tracker listener is in
        // place.
        locationHelper.apply {
            listener=this@FindActivity
            locationClient?.setLocationListener(this@FindActivity)
        }
    }
    //定位状态监听
    override fun onLocationChanged(location: Location) {

    }

    override fun onProviderEnabled(provider: String) {
        // Turning the provider on restarts locating. This covers the case where the grant path
        // found GPS off and showed a toast.
        logd("onProviderEnabled $provider")
        locationHelper.startLocating()
    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onFinish() {
        // Stops further callbacks to this activity once the tracker reports it is finished.
        locationHelper.removeListener(this)
    }

    //定位回调
    override fun onLocationChanged(data: AMapLocation?) {
        // Handles a location result: errorCode 0 means success, and any other code logs a failure
        // and shows a toast. On success, city, district and street are joined into one address.
        // The coordinates are written as "longitude,latitude", split again and parsed. For
        // example, longitude 116.4 and latitude 39.9 give "116.4,39.9", which yields 116.4 and
        // 39.9. Pinyin and code are stored as empty strings.
        logd("onLocationChanged: 回调  $data")
        if (data!!.errorCode== 0) {
            //定位成功回调信息，设置相关消息
            val address= data.city + data.district + data.street
            val province=data.province
            val location=data.longitude.toString() +  "," +  data.latitude
            //保存定位信息
            try {
                logd("change  $address  $location")
                val locationList=location.split(",")
                if (locationList.size>=2){
                    val cityInfo=CityInfo(address,province,"","",locationList[0].toDouble(),locationList[1].toDouble())
                    // As in applyCityChange, the save comes before finish(), so a parse failure
                    // keeps the screen open.
                    SelectedCityStore.save(cityInfo)
                    finish()
                }
            }catch (e:Exception){
                logError("change  $e")
            }
        }else {
            //定位失败
            logError("onLocationChanged: 定位失败")
            val toast= Toast.makeText(this,"", Toast.LENGTH_SHORT)
            toast.show()
        }
        //停止定位
        try {
            // Locating is stopped after success and after failure alike, even when finish() has
            // already been called. An exception here is only logged.
            locationHelper.locationClient?.stopLocation()
        }catch (e:Exception){
            logError(e.toString())
        }

    }


}
