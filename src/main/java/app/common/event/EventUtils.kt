package app.common.event

import android.content.Context
import android.util.Log
import app.core.sdk.tracker.Tracker

/**
 * Reports a module's start and stop, by its source name.
 */
object EventUtils {

    fun dispatch(tracker: Tracker, context: Context, debug: Boolean) {
        Log.i("Modular", "launch ${tracker.getSource()} debug=$debug")
    }

    fun dismiss(tracker: Tracker, context: Context, debug: Boolean) {
        Log.i("Modular", "dismiss ${tracker.getSource()} debug=$debug")
    }
}
