/*
 * Wraps a base Context and stores the result of oOooo0oO.oOooooO() in instance when it is
 * constructed.
 */
package app.ui.click

import android.content.Context
import android.content.ContextWrapper
import o0Ooo0oo.o0Ooo0oo.oOooo0oO.oOooo0oO.o0Ooo0oo.oOooo0oO

class BaseContextWrapper(base: Context) : ContextWrapper(base) {
    val instance: oOooo0oO =
        oOooo0oO.oOooooO()
}
