package app.feature.splash.owner.impl

import app.agreement.dialog.AgreementDialog
import app.agreement.dialog.AgreementRequester
import app.sdk.host.ListenerRegistry
import app.util.text.format.routerService
import com.didi.drouter.annotation.Service

@Service(cache = 0, function = [AgreementRequester::class])
class SplashServiceHolder : AgreementRequester {

    /**
     * Resolved once per holder instance and reused on later requests.
     */
    private val serviceLazy = lazy {
        routerService(ListenerRegistry::class.java).service
    }

    /**
     * callback gets false when no ListenerRegistry is available, and then no listener is
     * registered.
     */
    override fun request(dialog: AgreementDialog, callback: (Boolean) -> Unit) {
        val result: Boolean
        if (null != serviceLazy.value) {
            serviceLazy.value?.registerListener(SplashOwnerAdapter(dialog))
            result = true
        } else {
            result = false
        }
        callback.invoke(result)
    }

}
