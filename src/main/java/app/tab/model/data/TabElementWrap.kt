/*
 * Describes one tab. The fragment field is a var that defaults to null, so it can be assigned
 * after construction.
 */
package app.tab.model.data

import androidx.fragment.app.Fragment

data class TabElementWrap(
    val type: Int, val selIcon: Int, val norIcon: Int,
    val name: String, val tag: String, val fragmentPath: String,
    var fragment: Fragment? = null
)
