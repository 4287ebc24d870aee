package app.model

import com.google.gson.annotations.SerializedName as oOooooO

/**
 * Each field is serialized under the key named in its annotation.
 */
data class RequestWarp(
    @oOooooO("longitude")
    val longitude: Double,
    @oOooooO("latitude")
    val latitude: Double,
    @oOooooO("steps")
    var steps: Int = 1,
    @oOooooO("force")
    val force: Boolean = false,
    @oOooooO("begin")
    var begin: Long = System.currentTimeMillis() / 1000
)
