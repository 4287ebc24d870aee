package app.tab.model.data

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * data is nullable; a missing list must be treated as no tabs.
 */
data class TabParam(
    @FieldAlias("aos") val auditOpenShow: Int = 0,
    @FieldAlias("acs") val auditCloseShow: Int = 0,
    @FieldAlias("data") val data: List<TabItem>? = null
)
