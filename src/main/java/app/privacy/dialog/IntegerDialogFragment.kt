package app.privacy.dialog

import app.rx.disposable.DisposableSource
import app.core.ui.disposable.LifecycleDisposable

/**
 * Dialog whose result source emits Int values, bound to this fragment's lifecycle by default.
 */
abstract class IntegerDialogFragment : BaseSizedDialogFragment<Int>() {
    open fun createSource(): DisposableSource<Int> {
        return LifecycleDisposable(this)
    }
}
