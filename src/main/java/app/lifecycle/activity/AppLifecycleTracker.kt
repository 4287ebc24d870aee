/*
 * Keeps track of which activity is on screen and whether the app is in the foreground, for other
 * code to read. ActivityCallbacks updates the shared activity sets and currentActivity, then
 * forwards each event to every entry in lifecycleCallbacks. ForegroundObserver sets the foreground
 * LiveData on the start and stop events of the lifecycle it observes. Both inner classes change
 * state only after they are registered with the framework.
 */
package app.lifecycle.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.base.AppHolder

/**
 * The task of this class is to determine exactly which activity is shown on the screen,
 * and also at what moment the application passes to the background, and when it again opens.
 */
class AppLifecycleTracker private constructor() {

    companion object {
        /**
         * The default lazy mode is synchronized, so every thread gets the same instance, and the
         * private constructor leaves this as the only way to get one.
         */
        val instance: AppLifecycleTracker by lazy { AppLifecycleTracker() }
    }

    /**
     * Set from [ActivityCallbacks.onActivityResumed], cleared when that activity stops or is destroyed.
     */
    var currentActivity: Activity? = null

    /**
     * Callbacks that receive every activity lifecycle event forwarded by [ActivityCallbacks].
     */
    val lifecycleCallbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    /**
     * Activities that have been created and not yet destroyed; ArraySet keeps one entry even if
     * the same activity is added twice.
     */
    val createdActivities = ArraySet<Activity>()

    /**
     * Activities between resume and pause; empty when none is resumed.
     */
    val resumedActivities = ArraySet<Activity>()

    /**
     * Whether the application is currently in the foreground.
     */
    private val foregroundState = MutableLiveData(false)
    /**
     * Read-only view of foregroundState: true after ON_START and false after ON_STOP.
     */
    val foreground: LiveData<Boolean> = foregroundState

    /**
     * Each override logs only in debuggable builds, updates the tracker's state first and then
     * forwards the event in list order, so callbacks already see the updated sets. Adding to or
     * removing from lifecycleCallbacks while forwarding makes the ArrayList iterator throw.
     */
    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "onActivityCreated, $activity")
            }
            createdActivities.add(activity)
            for (callback in lifecycleCallbacks) {
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "onActivityDestroyed, $activity")
            }
            // Clears currentActivity only when it is the activity being destroyed. If A is
            // resumed, then B is resumed and A is destroyed, currentActivity stays B.
            if (currentActivity == activity) {
                currentActivity = null
            }
            createdActivities.remove(activity)
            for (callback in lifecycleCallbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "onActivityPaused, $activity")
            }
            // Removed at pause, not at stop, so this set holds only activities that are in the
            // foreground.
            resumedActivities.remove(activity)
            for (callback in lifecycleCallbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "onActivityResumed, $activity")
            }
            // The activity resumed last always wins, even while an earlier one is still resumed.
            currentActivity = activity
            resumedActivities.add(activity)
            for (callback in lifecycleCallbacks) {
                callback.onActivityResumed(activity)
            }
        }

        /**
         * Tracked state is left unchanged here; the event is only forwarded.
         */
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "onActivitySaveInstanceState, $activity")
            }
            for (callback in lifecycleCallbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "onActivityStarted, $activity")
            }
            for (callback in lifecycleCallbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "onActivityStopped, $activity")
            }
            // Going from A to B, Android pauses A, resumes B and only then stops A. By that point
            // currentActivity is already B, so this check keeps A's stop from clearing it.
            if (currentActivity == activity) {
                currentActivity = null
            }
            for (callback in lifecycleCallbacks) {
                callback.onActivityStopped(activity)
            }
        }
    }

    /**
     * Use lifecycle observer to get correct application background/foreground state.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    inner class ForegroundObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "${::onAppForeground.name}")
            }
            // LiveData.setValue must run on the main thread and notifies active observers right
            // away.
            foregroundState.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            if (AppHolder.debuggable) {
                Log.d("modular:activity", "${::onAppBackground.name}")
            }
            foregroundState.value = false
        }
    }

}
