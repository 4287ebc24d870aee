/*
 * Forwards each agreement result to the PrivacyServiceClient from the router, looked up lazily on
 * the first result. If no client is found, that null is kept and every result is dropped.
 */
package app.feature.splash.owner.lazy

import app.agreement.listener.AgreementListener
import app.privacy.service.PrivacyServiceClient
import app.util.text.format.routerService
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [AgreementListener::class])
class LazyServiceHolder : AgreementListener {

    private val serviceLazy = lazy {
        routerService(PrivacyServiceClient::class.java).service
    }

    override fun onResult(result: Boolean) {
        serviceLazy.value?.setAgreed(result)
    }

}
