/*
 * Plays audio through one shared, lazily created MediaPlayer held by a singleton object. Each play
 * call resets that player first, so starting a new sound cuts off the current one. playAssets
 * prepares a bundled asset synchronously and starts at once, while playPathOrUrl prepares
 * asynchronously, starts in the prepared callback and can apply a playback speed. The volume
 * helpers act on the system music stream through AudioManager, not on the player itself. release()
 * frees the player, and the next play call builds a fresh one through ensurePlayer.
 */
package com.app.comm.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

object SoundPlayer {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Keeps a single instance across calls and recreates it only after release() has set the field
     * to null.
     */
    fun ensurePlayer() {
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
    }

    fun playAssets(assetsPath: String, onFinishListener: (() -> Unit)? = null) {
        LogUtil.debug("playAssets() called with: assetsPath = $assetsPath")
        try {
            ensurePlayer()
            // reset returns the player to the idle state, so setDataSource is legal even if it was
            // playing or had failed.
            mediaPlayer?.reset()
            val afd: AssetFileDescriptor = ResUtils.getContext().assets.openFd(assetsPath)
            // startOffset and length pick this asset's slice out of the packaged file; the
            // descriptor is closed once the source is set.
            afd.use {
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            mediaPlayer?.isLooping = false
            // prepare blocks until the player is ready, which is why start can follow directly.
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            mediaPlayer?.setOnPreparedListener { p ->
                LogUtil.debug("playAssets() onPrepared() called with: duration = ${p?.duration}")
            }
            mediaPlayer?.setOnCompletionListener { p ->
                LogUtil.debug("playAssets() setOnCompletionListener() called")
                // With no listener given, completion is only logged.
                onFinishListener?.invoke()
            }
        } catch (e: Exception) {
            LogUtil.error("playAssets() called with: assetsPath = $assetsPath, e = $e")
        }
    }

    private val TAG = SoundPlayer::class.java.simpleName
    fun playPathOrUrl(
        path: String,
        speed: Float = 1f,
        onFinishListener: OnFinishListener
    ) {
        LogUtil.debug(TAG, "playPathOrUrl() called with: path = $path")
        try {
            ensurePlayer()
            mediaPlayer?.reset()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setVolume(1f, 1f)
            // Accepts either a local file path or a network URL.
            mediaPlayer?.setDataSource(path)
            mediaPlayer?.isLooping = false
            // prepareAsync returns before the player is ready, so start must wait for this
            // callback.
            mediaPlayer?.setOnPreparedListener { p ->
                mediaPlayer?.start()
                LogUtil.debug("playPathOrUrl() onPrepared duration = ${p?.duration}")
                // Speed changes need API 23; e.g. speed 1.5 on such a device sets
                // playbackParams.speed to 1.5, while speed 1 or an older device plays at normal
                // rate.
                if (speed != 1f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        val playbackParams = mediaPlayer?.playbackParams
                        if (playbackParams != null) {
                            LogUtil.debug("playPathOrUrl() called speed = $speed")
                            playbackParams.speed = speed
                            mediaPlayer?.playbackParams = playbackParams
                        }
                    } catch (e: Exception) {
                        LogUtil.error("playPathOrUrl() called e = $e")
                    }
                }
            }
            mediaPlayer?.setOnCompletionListener { p ->
                LogUtil.debug("playPathOrUrl() setOnCompletionListener, thread = ${Thread.currentThread().name}")
                // Resetting puts the player back to idle, ready for the next source.
                mediaPlayer?.reset()
                onFinishListener.onFinish(true)
            }
            mediaPlayer?.setOnErrorListener { p, what, extra ->
                LogUtil.error("playPathOrUrl() error, what = $what, extra = $extra")
                mediaPlayer?.reset()
                onFinishListener.onFinish(false)
                // Returning true marks the error as handled, so the completion listener is not
                // called as well.
                true
            }
            mediaPlayer?.prepareAsync()
            LogUtil.debug("playPathOrUrl() called end")
        } catch (e: Exception) {
            LogUtil.error("playPathOrUrl() called with: path = $path, e = $e")
            // Setup failures before prepareAsync, such as a bad path, report false synchronously
            // on the calling thread.
            onFinishListener.onFinish(false)
        }
    }

    fun stop() {
        mediaPlayer?.stop()
    }

    private fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying == true
    }

    fun setVolume(streamVolume: Int) {
        // Changes the device-wide music stream volume, valid from 0 to getMaxVolume(); flag 0
        // shows no volume UI.
        val audioManager = ResUtils.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            streamVolume,
            0
        )
        LogUtil.debug("setVolume() called with: streamVolume = $streamVolume")
    }

    fun getMaxVolume(): Int {
        val audioManager = ResUtils.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        LogUtil.debug("getMaxVolume() called with: streamVolume = $streamVolume")
        return streamVolume
    }

    fun getCurVolume(): Int {
        val audioManager = ResUtils.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        LogUtil.debug("getCurVolume() called with: streamVolume = $streamVolume")
        return streamVolume
    }

    fun getProgress(): Int {
        // Returns 0 when no player exists.
        return mediaPlayer?.currentPosition ?: 0
    }

    fun release() {
        stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        // Clearing the field turns later calls through ?. into no-ops until a play method creates
        // a new player.
        mediaPlayer = null
    }

    fun pause() {
        mediaPlayer?.pause()
    }

    interface OnFinishListener {
        fun onStart()
        /**
         * success is true on completion, and false on a player error or a setup exception.
         */
        fun onFinish(success: Boolean)
    }
}
