/*
 * Frame callback that makes the host fragment its binding's lifecycle owner.
 */
package app.privacy.dialog

import android.view.Choreographer

class LifecycleBindingCallback(val host: BaseSizedDialogFragment<*>) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        host.binding?.lifecycleOwner = host
    }

}
