/*
 * Holds the address WebFragment loads when found in memory cache.
 */
package app.web.ui

data class Request(
    val webUrl: String,
)
