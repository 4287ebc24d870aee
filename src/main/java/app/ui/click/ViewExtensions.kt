/*
 * Throttles View clicks through an Rx stream and offers a short toast shown with the application
 * context.
 */
package app.ui.click

import android.view.View
import android.widget.Toast
import app.base.AppHolder
import app.rx.source.ClickObservable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

/**
 * Throttle window, in milliseconds.
 */
private const val DEBOUNCED_CLICK = 500L

/**
 * set定时锁机制
 * @param listener
 */
fun View.onceClick(listener: (View) -> Unit) {
    // throttleFirst lets the first click through and drops the rest for 500 ms, so clicks at 0,
    // 200 and 600 ms fire at 0 and 600.
    ClickObservable(this).throttleFirst(DEBOUNCED_CLICK, TimeUnit.MILLISECONDS)
        .subscribe(
            OnceClickConsumer(listener, this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
}


/**
 * 提示文案封装
 */
fun showToast(msg: String) {
    Toast.makeText(AppHolder.app, msg, Toast.LENGTH_SHORT).show()
}
