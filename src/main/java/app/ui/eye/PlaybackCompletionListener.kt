/*
 * Passes a MediaPlayer's completion to the observer's onFinished callback, logging the finished
 * raw resource id only in debug builds.
 */
package app.ui.eye

import android.media.MediaPlayer
import android.util.Log
import app.base.AppHolder

class PlaybackCompletionListener(
    val resId: Int,
    private val playbackObserver: MediaPlaybackObserver
) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        if (AppHolder.isDebug) {
            Log.d("component", "setOnCompletionListener $resId")
        }
        playbackObserver.onFinished()
    }
}
