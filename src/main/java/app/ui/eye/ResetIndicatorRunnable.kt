/*
 * Runnable that refreshes the fragment's indicator using the binding's container, the current page
 * count and zero.
 */
package app.ui.eye

import app.ui.binding.eye.layout.EyeDetailBinding

class ResetIndicatorRunnable(
    private val fragment: EyeDetailFragment,
    private val binding: EyeDetailBinding
) : Runnable {
    override fun run() {
        fragment.updateIndicator(binding.container, fragment.pages.size, 0)
    }
}
