package app.ui.click

import android.view.View
import android.widget.Toast
import app.base.AppHolder as ModularBase
import java.util.concurrent.TimeUnit

/**
 * Debounce window in milliseconds for onceClick.
 */
private const val DEBOUNCED_CLICK = 500L

/**
 * set定时锁机制
 * @param listener
 */
fun View.onceClick(listener: (View) -> Unit) {
    // Clicks arriving within 500 ms of the last accepted one are dropped, so double taps fire the
    // listener once.
    o0Ooo0oo.o0oooo0o.oOooo0oO.oOooo0oO.oOooo0oO(this).o0O0o0OO(DEBOUNCED_CLICK, TimeUnit.MILLISECONDS)
        .o000OOo0(
            OnceClickConsumer(listener, this),
            OoooO0O.oOooo0oO.oOooo0oO.o00OooO.oOooooO.oOooo0oO.o0O0o0OO,
            OoooO0O.oOooo0oO.oOooo0oO.o00OooO.oOooooO.oOooo0oO.o000OOo0_3
        )
}


/**
 * 提示文案封装
 */
fun showToast(msg: String) {
    // Uses the application context, so the toast does not hold any activity.
    Toast.makeText(ModularBase.app, msg, Toast.LENGTH_SHORT).show()
}
