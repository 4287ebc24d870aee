package app.ui.eye

import app.core.eye.databinding.EyeDetailBinding

class ScrollToEndRunnable(
    private val fragment: EyeDetailFragment,
    private val binding: EyeDetailBinding
) : Runnable {
    /**
     * Moves the indicator to the first position out of the fragment's current item count.
     */
    override fun run() {
        fragment.updateIndicator(binding.index, fragment.items.size, 0)
    }
}
