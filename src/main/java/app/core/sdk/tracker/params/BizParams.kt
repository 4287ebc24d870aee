/*
 * Holds apkVersion and brand, both defaulting to empty strings when omitted.
 */
package app.core.sdk.tracker.params

data class BizParams(
    val apkVersion: String = "",
    val brand: String = "",
)
