package app.weather.service

import app.model.api.Identified
import app.sdk.api.view.SplashAdService
import app.util.text.format.routerService
import com.didi.drouter.annotation.Service

@Service(function = [Identified::class], cache = 2)
class SplashAdServiceHolder : Identified {

    // Looked up through the router on first access; may be null if no implementation is registered
    val service: Lazy<SplashAdService?> = lazy {
        routerService(SplashAdService::class.java).service
    }
}
