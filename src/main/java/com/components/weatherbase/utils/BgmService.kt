/*
 * A started, unbound service that plays a looping raw audio resource and is driven by the action
 * string of each start intent. One action creates the player if needed and starts it. A second
 * action stops and releases it, and a third pauses it. The nullable mediaPlayer field is the only
 * shared state, and null means no player is held. Low memory and destruction both release the
 * player and clear the field.
 */
package com.components.weatherbase.utils

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.mykwua.fwgykwio.R
import android.os.IBinder
import android.util.Log
import app.base.AppHolder
import app.util.crypto.strings.StringCipher
import com.app.codec.NativeDecoder

internal class BgmService : Service() {

    /**
     * This field is set back to null after every release, so the next start action builds a fresh
     * player.
     */
    private var mediaPlayer: MediaPlayer? = null

    companion object {

        const val defaultState: Int = 0

        init {
            // 预先解码字符串常量
            StringCipher.decode(byteArrayOf(), 38)
            NativeDecoder.decode(byteArrayOf(), 108)
            NativeDecoder.decode(byteArrayOf(), 189)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val msg = StringCipher.decode(byteArrayOf(), 102)
        // Logging happens only after AppHolder.ready is true.
        if (AppHolder.ready) Log.i("component", msg)
    }

    /**
     * Returning null means clients can only start this service and cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onLowMemory() {
        super.onLowMemory()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or action is appended as the text "null".
        val msg = NativeDecoder.decode(byteArrayOf(), 76) + intent?.action
        if (AppHolder.ready) Log.i("component", msg)
        intent?.apply {
            when (action) {
                StringCipher.decode(byteArrayOf(), 163) -> try {
                    // The null check lets repeated start actions reuse the existing player, which
                    // resumes after a pause instead of creating a second player.
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(this@BgmService, R.raw.jex)
                        mediaPlayer?.isLooping = true
                    }
                    // create() hands the player back prepared, so it starts at once
                    mediaPlayer?.start()
                } catch (e: Exception) {
                    print(e.message)
                }

                // After this branch the field is null, so a later start action recreates the
                // player from scratch.
                StringCipher.decode(byteArrayOf(), 50) -> {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
                NativeDecoder.decode(byteArrayOf(), 103) -> {
                    mediaPlayer?.pause()
                }
            }
        }
        // The base class return value is used, so what happens on restart follows the Service
        // default.
        return super.onStartCommand(intent, flags, startId)
    }
}
