package app.sdk.api.view

/**
 * Declares no members; implementations are only passed through showAd.
 */
interface AdStateMarker
