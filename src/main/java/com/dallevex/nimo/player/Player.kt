/*
 * Abstract base for a media player: subclasses implement the playback commands, and this class
 * holds the shared state (playbackState, playerCover) and the listener set. Subclasses and callers
 * report events through methods such as playStateChanged, playerError and videoSizeChanged. Each
 * of these hands a snapshot of the listeners to postRun, which runs the callbacks at once on the
 * main thread or posts them to the main looper from other threads. Subclasses that override
 * release must call super so listeners still get onPlayerRelease.
 */
package com.dallevex.nimo.player

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout
import java.util.concurrent.CopyOnWriteArraySet

abstract class Player {
    /**
     * Bound to the main looper, so every notification that postRun posts runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 媒体播放状态
     */
    @State
    var playbackState: Int = 0

    /**
     * 播放器封面Bitmap
     */
    var playerCover: Bitmap? = null
        set(value) {
            field = value
            // Listeners are notified on every assignment, even when the same bitmap or null is set
            // again.
            postRun { listeners?.toList()?.forEach { it -> it?.onPlayerCoverBitmapChanged(value) } }
        }

    /**
     * Copy-on-write, so adding or removing a listener while a notification loop runs does not
     * disturb that loop. Being a set, the same listener is stored once.
     */
    val listeners = CopyOnWriteArraySet<Listener>()


    abstract fun play()

    abstract fun stop()

    abstract fun setVideoView(videoView: HYMVideoLayout?)
    abstract fun mosaicVideo(type: Int,x : Long,y : Long)
    abstract fun clearMosaic()
    abstract fun changeResolution(resolution: String?)

    abstract fun getPlayingId(): String?

    abstract fun getPlayingResolution(): String?

    abstract fun mute(isMute: Boolean)
    abstract fun captureFrame(callback: (Bitmap?) -> Unit)


    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    interface Listener {
        fun onPlayStateChanged(@State state: Int)
        fun onResolutionChanged(resolution: String)

        /**
         * 奔溃和错误信息
         *
         * @param error 错误信息
         */
        fun onPlayerError(error: PlayerError)
        fun onPlayerStart()
        fun onPlayerStop()
        fun onPlayerRelease()

        fun onVideoSizeChanged(width: Int, height: Int)
        fun onPlayerCoverBitmapChanged(bitmap: Bitmap?)
        fun onPlayerCoverChanged(type: String, isCloudGame: Boolean)


    }

    sealed interface PlayerError {
        data class NetError(val name: String, val type: Int, val code: Int) : PlayerError
        data class PlayError(val name: String, val type: Int, val code: Int) : PlayerError
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class State

    @Retention(AnnotationRetention.SOURCE)
    annotation class PlayerType

    /**
     * Notifies only on a real change. For example, if the state is 3, a call with 3 does nothing,
     * while a call with 4 logs, stores 4 and notifies listeners with 4.
     */
    fun playStateChanged(playbackState: Int) {
        if (playbackState != this.playbackState) {
            LogUtil.i(LOG_TAG, "Player playStateChanged$playbackState")

            this.playbackState = playbackState

            // The lambda captures the argument rather than the field, so a posted callback
            // delivers this value even if the state changes again before it runs.
            postRun { listeners?.toList()?.forEach { it -> it.onPlayStateChanged(playbackState) } }

        }
    }


    fun playerError(error: PlayerError) {
        postRun { listeners?.toList()?.forEach { it -> it.onPlayerError(error) } }

    }

    protected fun playerStart() {
        postRun { listeners?.toList()?.forEach { it -> it.onPlayerStart() } }
    }

    protected fun playerStop() {
        postRun { listeners?.toList()?.forEach { it -> it.onPlayerStop() } }
    }

    fun resolutionChanged(resolution: String) {
        postRun { listeners?.toList()?.forEach { it -> it.onResolutionChanged(resolution) } }
    }

    /**
     * Calls made on the main thread are synchronous and keep their order with the caller. Calls
     * from other threads return at once and run later on the main thread.
     */
    protected fun postRun(runnable: Runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(runnable)
        } else {
            // 在主线程，直接执行同步函数即可
            runnable.run()
        }
    }

    fun videoSizeChanged(width: Int, height: Int) {
        postRun { listeners?.toList()?.forEach { it -> it.onVideoSizeChanged(width, height) } }
    }


    @CallSuper
    open fun release() {
        playerRelease()
    }

    private fun playerRelease() {
        postRun { listeners?.toList()?.forEach { it -> it.onPlayerRelease() } }
    }

    companion object {
        const val LOG_TAG: String = "player_log"

    }
}
