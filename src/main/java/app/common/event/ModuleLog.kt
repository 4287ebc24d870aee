package app.common.event

import android.content.Context
import android.util.Log
import app.core.sdk.tracker.SdkModule

/**
 * Reports a module's start and stop, by its source name.
 */
object ModuleLog {

    /**
     * context is not used; only the source name and debug flag reach the log, at info level.
     */
    fun logLaunch(module: SdkModule, context: Context, debug: Boolean) {
        Log.i("Modular", "launch ${module.getSource()} debug=$debug")
    }

    fun logDismiss(module: SdkModule, context: Context, debug: Boolean) {
        Log.i("Modular", "dismiss ${module.getSource()} debug=$debug")
    }
}
