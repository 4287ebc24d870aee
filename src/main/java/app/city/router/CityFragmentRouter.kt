/*
 * DRouter service registered as a ContextCallback. Creating it reports AMap location privacy
 * consent, and setup navigates from the given context to the /selectCity/fragment route.
 */
package app.city.router

import android.content.Context
import app.component.callback.ActivityLogCallback
import app.speech.tts.callback.ContextCallback
import com.amap.api.location.AMapLocationClient
import com.didi.drouter.annotation.Service
import app.base.AppContextHolder

@Service(function = [ContextCallback::class], cache = 2)
class CityFragmentRouter : ContextCallback {
    /**
     * AMap's location SDK needs the privacy notice and consent reported before a location client
     * is created, so both calls run when this service is constructed.
     */
    init {
        AMapLocationClient.updatePrivacyShow(AppContextHolder.context, true, true);
        AMapLocationClient.updatePrivacyAgree(AppContextHolder.context, true);
    }

    override fun setup(context: Context) {
        AppContextHolder.build("/selectCity/fragment").start(context, ActivityLogCallback)
    }

}
