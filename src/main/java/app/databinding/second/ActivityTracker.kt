/*
 * Tracks activities through application lifecycle callbacks, which arrive only once this object is
 * registered with the application. The created set fills on create and empties on destroy. The
 * resumed set fills on resume and empties on pause. currentActivity is set on resume and cleared
 * on stop or destroy.
 */
package app.databinding.second

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@SuppressLint("StaticFieldLeak")
object ActivityTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * 当前可见的activity。
     */
    var currentActivity: Activity? = null
    /**
     * Linked sets keep insertion order and ignore duplicates, so a second resume of the same
     * activity does not move or repeat it.
     */
    val resumedActivities = linkedSetOf<Activity>()
    val createdActivities = linkedSetOf<Activity>()
    override fun onActivityPaused(activity: Activity) {
        resumedActivities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
        createdActivities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The identity check stops a late callback from clearing a newer activity: if A opens B, B
        // resumes before A stops, so A's stop leaves B current.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        resumedActivities.add(activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
