/*
 * Gson model with short JSON keys that holds two audit display flags and a tab list, which may be
 * null.
 */
package app.tab.model.data

import com.google.gson.annotations.SerializedName

data class TabParam(
    @SerializedName("aos") val auditOpenShow: Int = 0,
    @SerializedName("acs") val auditCloseShow: Int = 0,
    @SerializedName("data") val data: List<TabItem>? = null
)
