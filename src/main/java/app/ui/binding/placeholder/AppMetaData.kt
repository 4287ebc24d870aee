package app.ui.binding.placeholder

import android.content.Context
import app.device.cache.MetaDataReader

/**
 * Values the app reads from its manifest's meta-data, each by its key; null when the manifest has
 * none. Each key is its member's own name.
 */
class AppMetaData private constructor() {

    fun getMetaData(context: Context, key: String): String? =
        MetaDataReader.getMetaData(context, key, null)

    companion object {
        // The only instance, since the constructor is private.
        val instance = AppMetaData()

        // Each value must match its meta-data key in the manifest, so renaming a constant must
        // leave its string unchanged.
        const val pairOne = "pairOne"
        const val pairTwo = "pairTwo"
        const val pairThree = "pairThree"
        const val pairFour = "pairFour"
        const val pairFive = "pairFive"
        const val pairSix = "pairSix"
        const val pairSeven = "pairSeven"
        const val pairEight = "pairEight"
        const val pairNine = "pairNine"
        const val pairTen = "pairTen"
    }
}
