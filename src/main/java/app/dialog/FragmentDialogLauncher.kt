/*
 * Contract for showing a dialog through a FragmentManager, then reporting success or failure to a
 * callback.
 */
package app.dialog

import androidx.fragment.app.FragmentManager

interface FragmentDialogLauncher {
    fun show(fragmentManager: FragmentManager, onDialogResult: (isSuccess: Boolean) -> Unit)
}
