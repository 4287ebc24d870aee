/*
 * Groups a diff callback with executor slots for diffing. The builder has its own executor field,
 * and the companion holds a shared executor and a lock object common to all builders.
 */
package app.diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

class AsyncDifferConfig<T>(
    mainThreadExecutor: Executor?,
    backgroundThreadExecutor: Executor,
    diffCallback: DiffUtil.ItemCallback<T>
) {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor? = null

    /**
     * Builder class for [AsyncDifferConfig].
     *
     * @param <T> Type of items in the list.
     */
    class Builder<T>(val mDiffCallback: DiffUtil.ItemCallback<T>) {
        var executor: Executor? = null

        companion object {
            var sharedExecutor: Executor? = null
            val executorLock = Any()
        }
    }
}
