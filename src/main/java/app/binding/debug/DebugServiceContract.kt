package app.binding.debug

import androidx.fragment.app.FragmentActivity
import app.core.sdk.tracker.Tracker

// Router service contract of the debug module
interface DebugServiceContract : Tracker {

    fun showPasswordDialog(activity: FragmentActivity)
}
