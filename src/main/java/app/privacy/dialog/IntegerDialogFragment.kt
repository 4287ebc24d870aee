/*
 * Fixes the dialog value type to Int and offers a default disposable source tied to this fragment.
 */
package app.privacy.dialog

import app.rx.disposable.DisposableSource
import app.rx.disposable.LifecycleDisposable

abstract class IntegerDialogFragment : BaseSizedDialogFragment<Int>() {
    open fun createSource(): DisposableSource<Int> {
        // The lifecycle source always emits 0, an Int.
        @Suppress("UNCHECKED_CAST")
        return LifecycleDisposable(this) as DisposableSource<Int>
    }
}
