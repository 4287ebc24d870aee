/*
 * Callable that ignores its integer argument and finishes the activity hosting the given fragment.
 */
package app.ui.eye

class FinishActivityFunction(private val fragment: EyeDetailFragment): (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.requireActivity().finish()
    }
}
