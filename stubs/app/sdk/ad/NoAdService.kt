// Stand-in for the splash ad SDK behind SplashAdService, which the tree does not hold and which is
// not rebuilt here: it never has an ad, so the splash goes straight on.
package app.sdk.ad

import android.content.Context
import app.privacy.environment.Environment
import app.sdk.api.view.SplashAdService
import app.sdk.api.view.AdListener
import app.sdk.api.view.AdStateMarker
import app.sdk.api.view.impl.AdContainer
import com.didi.drouter.annotation.Service

@Service(function = [SplashAdService::class], cache = 2)
class NoAdService : SplashAdService {

    override fun showAd(placement: String, adName: String, container: AdContainer, callback: AdStateMarker) {
    }

    override fun isSupported(name: String): Boolean = false

    override fun checkAdName(name: String): Boolean = false

    override fun loadAd(placement: String, adName: String, listener: AdListener) {
    }

    override fun getVersion(): String = ""

    // No ad SDK, so no ad config.
    override fun getAdConfig(): String = ""

    override fun launch(context: Context, environment: Environment?, isSync: Boolean) {
    }

    override fun dismiss(context: Context, environment: Environment?, isSync: Boolean) {
    }

    override fun getSource(): String = "NoAdService"
}
