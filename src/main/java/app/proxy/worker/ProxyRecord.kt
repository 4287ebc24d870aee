/*
 * Stores when a proxy run happened and whether it succeeded, and measures its age against the wall
 * clock.
 */
package app.proxy.worker

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ProxyRecord(
    @SerializedName("time") private val time: Long,
    @SerializedName("result") val result: Boolean,
) : Serializable {
    fun elapsedMillis(): Long = System.currentTimeMillis() - time
}
