package app.sdk.api

import app.core.sdk.tracker.Tracker

/**
 * Adds no members of its own beyond Tracker.
 */
interface SdkApi : Tracker
