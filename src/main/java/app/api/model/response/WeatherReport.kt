/*
 * Gson target for a report envelope whose metadata (status, versions, language, unit, time zone,
 * server time, location) stays private. Only the generic result is readable from outside.
 */
package app.api.model.response

import com.google.gson.annotations.SerializedName

class WeatherReport<T> {
    @SerializedName("status")
    private var status     = ""
    @SerializedName("apiVersion")
    private var apiVersion = ""
    @SerializedName("apiStatus")
    private var apiStatus  = ""
    @SerializedName("lang")
    private var lang       = ""
    @SerializedName("unit")
    private var unit       = ""
    @SerializedName("")
    private var index      = 0
    @SerializedName("timeZone")
    private var timeZone   = ""
    @SerializedName("serverTime")
    private var serverTime = 0L
    @SerializedName("location")
    private var location   = floatArrayOf(0f, 0f)
    @SerializedName("result")
    var result: T ?= null
        private set
}
