/*
 * Pairs one page's drawable image with the raw sound played for it.
 */
package app.ui.eye

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

data class DetailEntity(
    @DrawableRes val pic: Int,
    @RawRes
    val music: Int
)
