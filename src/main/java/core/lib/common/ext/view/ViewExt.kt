package core.lib.common.ext.view

import android.view.View

/** Runs [block] on each click of the view. */
fun View.bindClick(block: (View) -> Unit) {
    // A view keeps only one listener, so this replaces any set before.
    setOnClickListener(block)
}
