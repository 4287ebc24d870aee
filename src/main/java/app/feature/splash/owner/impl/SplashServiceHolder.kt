/*
 * Answers agreement requests by wrapping the dialog in a SplashOwnerAdapter and passing it to the
 * SplashFlowStarter found through the router.
 */
package app.feature.splash.owner.impl

import app.agreement.dialog.AgreementDialog
import app.agreement.dialog.AgreementRequester
import app.sdk.host.SplashFlowStarter
import app.util.text.format.routerService
import com.didi.drouter.annotation.Service

@Service(cache = 0, function = [AgreementRequester::class])
class SplashServiceHolder : AgreementRequester {

    /**
     * Looked up once, on the first request. A null result is cached too, so a missing starter is
     * not retried.
     */
    private val serviceLazy = lazy {
        routerService(SplashFlowStarter::class.java).service
    }

    /**
     * callback gets false when no SplashFlowStarter is available, and then no flow is
     * started.
     */
    override fun request(dialog: AgreementDialog, callback: (Boolean) -> Unit) {
        val result: Boolean
        if (null != serviceLazy.value) {
            serviceLazy.value?.start(SplashOwnerAdapter(dialog))
            result = true
        } else {
            result = false
        }
        // Invoked only after start has returned, with true even if the flow itself later fails.
        callback.invoke(result)
    }

}
