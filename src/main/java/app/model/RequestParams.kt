/*
 * Gson request body. begin defaults to the current Unix time in seconds, computed whenever an
 * instance is created without it.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RequestParams(
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("steps")
    var steps: Int = 1,
    @SerializedName("force")
    val force: Boolean = false,
    @SerializedName("begin")
    var begin: Long = System.currentTimeMillis() / 1000
)
