package app.splash.bootstrap

import android.content.Context
import app.core.sdk.tracker.SdkModule
import app.modular.bootstrap.dispatchInitialize

/**
 * Starts the modules from the splash, once the user has agreed, then hands each of them dismiss
 * with the same environment and flag, which queues the config sync when the flag is false.
 */
object SdkBootstrapBridge {

    fun initWithEarlyStart(services: List<SdkModule>, context: Context, debug: Boolean) {
        // Every module is initialized first; dismiss then runs on each, in list order, with the
        // one shared environment.
        val environment = dispatchInitialize(services, context, debug)
        services.forEach { it.dismiss(context, environment, debug) }
    }
}
