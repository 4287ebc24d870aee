/*
 * Holds one slot of the five-slot wind-level gauge.
 */
package weather.wind

data class WindData(val isShow: Boolean)
