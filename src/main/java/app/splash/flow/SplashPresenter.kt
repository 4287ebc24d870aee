/*
 * Runs the splash screen flow for a fragment host. start() saves the host, view model, lifecycle
 * scope, ad name and ad service, and may report an auto_init event. It then queues the ordered
 * steps (consent, SDK init, wallpaper, ad load, permissions, progress, ad check, close) and drains
 * them in the lifecycle scope. The steps read this presenter's fields, so start() must finish that
 * setup before they run. The lateinit fields throw if they are read before that.
 */
package app.splash.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ServiceLocator
import app.binding.base.callback.ValueConsumer
import app.feature.splash.owner.impl.SplashOwnerAdapter
import app.logging.xlog.LoggerRegistry
import app.privacy.events.AgreementEvents
import app.privacy.service.PrivacyServiceClient
import app.sdk.api.event.EventSink
import app.sdk.api.event.type.EventType
import app.sdk.api.view.SplashAdService
import app.sdk.feature.FeatureToggle
import app.sdk.host.FragmentHost
import app.sdk.host.SplashFlowStarter
import app.splash.SplashViewModel
import app.task.queue.StepQueue
import com.didi.drouter.annotation.Service
import com.didi.drouter.api.DRouter
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registered as a SplashFlowStarter service with cache = 0.
 */
@Service(cache = 0, function = [SplashFlowStarter::class])
class SplashPresenter : SplashFlowStarter {
    val logger = LoggerRegistry.getLogger(":Modular:Splash")
    private var adName: String? = null
    private lateinit var owner: FragmentHost
    lateinit var model: SplashViewModel
    /**
     * Looked up through DRouter only while it is null, so a value set earlier is kept.
     */
    var adService: SplashAdService? = null
    lateinit var scope: CoroutineScope
    val started = AtomicBoolean(false)
    var pendingResult: ValueConsumer<Boolean>? = null

    val mOwner: FragmentHost
        get() = owner
    val mModel: SplashViewModel
        get() = model
    val mAdName: String
        get() = adName.orEmpty()

    /**
     * Throws if the host has no fragment, or if the fragment is not attached to an activity.
     */
    val activity: FragmentActivity
        get() = owner.getFragment()!!.requireActivity()

    override fun start(owner: FragmentHost) {
        this.owner = owner
        // The host must be a SplashOwnerAdapter, otherwise this cast throws a ClassCastException.
        val adapter = owner as SplashOwnerAdapter
        val fragment = adapter.getFragment()
        // Scoped to the fragment, so later calls for the same fragment get the same
        // SplashViewModel.
        model = ViewModelProvider(fragment).get(SplashViewModel::class.java)
        scope = fragment.lifecycleScope
        adName = adapter.getAdName()
        if (adService == null) {
            adService = DRouter.build(SplashAdService::class.java).getService()
        }

        val sink = ServiceLocator.get(EventSink::class.java, "")
        sink?.onDestroy()
        val privacyServiceClient = ServiceLocator.get(PrivacyServiceClient::class.java)
        val toggle = ServiceLocator.get(FeatureToggle::class.java, "")
        // When the toggle is missing or disabled, auto_init is sent with status "0". It is skipped
        // silently if no EventSink is registered.
        if (toggle == null || !toggle.isEnabled()) {
            val params = LinkedHashMap<String, String>()
            params["status"] = "0"
            val autoInitSink = ServiceLocator.get(EventSink::class.java, "")
            if (autoInitSink != null) {
                autoInitSink.dispatchEvent(
                    "auto_init",
                    params,
                    EventType.STATE,
                    true
                )
            }
        }
        // Starts false and is shared between the consent step and InitSdkStep, so the user's
        // choice reaches SDK initialisation.
        val consented = Ref.BooleanRef()

        val queue = StepQueue()
        queue.enqueue(PrivacyConsentAwaiter(this, privacyServiceClient, consented))
        queue.enqueue(InitSdkStep(consented, this))
        queue.enqueue(WallpaperCheckStep(this))
        queue.enqueue(LoadSplashAdStep(this))
        queue.enqueue(PermissionRequestStep(this))
        queue.enqueue(LoadProgressStep(this))
        queue.enqueue(AwaitProgressStep(this))
        queue.enqueue(SplashAdChecker(this))
        queue.enqueue(CloseOwnerStep(this))
        // Draining runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed. start() itself returns without waiting.
        scope.launch { queue.drain() }

        // Uses the view lifecycle owner, so the fragment's view must already exist and updates
        // stop when the view is destroyed.
        model.progress.observe(this.owner.getFragment()!!.viewLifecycleOwner, SplashProgressObserver(this))

        // Analytics reporting runs in its own coroutine, separate from the step queue.
        scope.launch {
            val event = AgreementEvents.instance
            event.reportState("app_start", event.createParams())
            val params = event.createParams()
            params["customize_param_1"] = "start"
            params["customize_param_3"] = "show"
            event.reportState("app_start_flow", params)
        }
    }

}
