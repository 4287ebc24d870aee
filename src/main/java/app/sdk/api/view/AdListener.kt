package app.sdk.api.view

/**
 * Declares no members; it is only a parameter type for loadAd.
 */
interface AdListener
