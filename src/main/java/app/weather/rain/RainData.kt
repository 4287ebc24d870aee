/*
 * One chart point: a precipitation probability and its hour label.
 */
package app.weather.rain

data class RainData(val value: Int, val date: String)
