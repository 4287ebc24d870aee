package app.sdk.ui

import app.core.sdk.tracker.Tracker

interface PageController : Tracker {
    /**
     * Pausing is the only lifecycle call this interface declares.
     */
    fun pause()
}
