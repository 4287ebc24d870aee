/*
 * Ties a MediaPlayer assigned from outside to a lifecycle. The observer registers itself when
 * constructed, pauses playback on pause, continues it on resume, and stops, resets and releases
 * the player on destroy.
 */
package app.ui.eye

import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.AppContextHolder

class MediaPlaybackObserver(lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {

    val application = AppContextHolder.appInstance()

    var onFinished: () -> Unit = {}

    var mediaPlayer: MediaPlayer? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing only while playing avoids calling pause on a player that is idle or stopped.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Continue a paused player from where it stopped
        if (mediaPlayer?.isPlaying != true) {
            mediaPlayer?.let {
                val position = it.currentPosition
                mediaPlayer?.seekTo(position)
                mediaPlayer?.start()
            }
        }
    }
}
