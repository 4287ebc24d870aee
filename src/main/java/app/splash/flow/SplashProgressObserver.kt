/*
 * Forwards each progress value to the presenter's owner, then completes and clears the pending
 * result with true once progress hits 100, or earlier while not started if the ad service accepts
 * the ad name.
 */
package app.splash.flow

import androidx.lifecycle.Observer

class SplashProgressObserver(val owner: SplashPresenter) : Observer<Int> {

    override fun onChanged(progress: Int) {
            owner.mOwner.setProgress(progress)
            if (!owner.started.get()) {
                if (owner.adService?.checkAdName(owner.mAdName) == true) {
                    owner.pendingResult?.accept(true)
                    owner.pendingResult = null
            }
        }
        if (progress == 100) {
            owner.pendingResult?.accept(true)
            owner.pendingResult = null
        }
    }
}
