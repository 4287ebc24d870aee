package app.sdk.ui

import app.core.sdk.tracker.Tracker

/**
 * Adds no members beyond Tracker.
 */
interface PageState : Tracker
