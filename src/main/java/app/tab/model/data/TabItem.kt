package app.tab.model.data

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * The short aliases are the serialized keys; the Kotlin names are used only in code.
 */
data class TabItem(
    @FieldAlias("t") val type: Int = -1,
    @FieldAlias("n") val name: String? = null,
    @FieldAlias("a") val audit: Int = 0,
    @FieldAlias("v") val vest: Int = 0
)
