package app.api.model.response

import com.google.gson.annotations.SerializedName as oOooooO

class WeatherReport<T> {
    @oOooooO("status")
    private var status     = ""
    @oOooooO("apiVersion")
    private var apiVersion = ""
    @oOooooO("apiStatus")
    private var apiStatus  = ""
    @oOooooO("lang")
    private var lang       = ""
    @oOooooO("unit")
    private var unit       = ""
    @oOooooO("")
    private var index      = 0
    @oOooooO("timeZone")
    private var timeZone   = ""
    @oOooooO("serverTime")
    private var serverTime = 0L
    @oOooooO("location")
    private var location   = floatArrayOf(0f, 0f)
    @oOooooO("result")
    var result: T ?= null
        private set
}
