/*
 * One tab entry that Gson maps from one-letter JSON keys. The type defaults to -1 and the name to
 * null.
 */
package app.tab.model.data

import com.google.gson.annotations.SerializedName

data class TabItem(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val name: String? = null,
    @SerializedName("a") val audit: Int = 0,
    @SerializedName("v") val vest: Int = 0
)
