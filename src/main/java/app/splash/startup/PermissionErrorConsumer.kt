package app.splash.startup

import io.reactivex.rxjava3.functions.Consumer

/** A failed permission request counts as refused. */
class PermissionErrorConsumer(private val callback: Consumer<Boolean>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The error itself is dropped, so callers see the same false as an explicit refusal.
        callback.accept(false)
    }
}
