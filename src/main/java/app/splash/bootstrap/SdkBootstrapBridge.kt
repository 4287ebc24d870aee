package app.splash.bootstrap

import android.content.Context
import app.core.sdk.tracker.Tracker
import app.modular.bootstrap.dispatchInitialize

/**
 * Starts the modules from the splash, once the user has agreed.
 */
object SdkBootstrapBridge {

    fun initWithEarlyStart(services: List<Tracker>, context: Context, debug: Boolean) {
        dispatchInitialize(services, context, debug)
    }
}
