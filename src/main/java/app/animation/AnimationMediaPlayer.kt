/*
 * Plays a video with MediaPlayer into the renderer's own SurfaceTexture and redraws each frame
 * into an EGL surface built on the SurfaceTexture given to the constructor. start() builds or
 * reuses the player, feeds it an asset descriptor or a path, attaches the renderer's surface,
 * prepares synchronously and starts. Each decoded frame fires onFrameAvailable, which posts the
 * draw-and-swap task to the handler from setHandler, so that handler must be set before playback
 * for frames to appear. Completion and errors tear the player down, clear the screen and report to
 * the state listener, while release() also drops the renderer and EGL surface.
 */
package app.animation

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import app.gl.AlphaVideoProgram2
import app.gl.EglCore2
import logging.AlphaLog
import com.duowan.kiwi.alphavideo.gles.ScaleType
import com.duowan.kiwi.alphavideo.player.AlphaVideoPlayerFactory
import com.duowan.kiwi.alphavideo.player.IAnimationPlayer
import com.duowan.kiwi.alphavideo.player.IStateListener

class AnimationMediaPlayer(surfaceTexture: SurfaceTexture) : IAnimationPlayer,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnVideoSizeChangedListener,
    MediaPlayer.OnErrorListener,
    SurfaceTexture.OnFrameAvailableListener {

    /**
     * Created lazily by start() and set back to null by releasePlayer(), which is why every use
     * checks for null first.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    /**
     * Half of the decoded frame width, set in onVideoSizeChanged and handed to the renderer as the
     * video width.
     */
    private var halfVideoWidth = 0
    private var videoHeight = 0
    private var looping = false
    private var dataSourcePath: String? = null
    /**
     * Open asset descriptor that start() prefers over dataSourcePath when present; it is closed
     * and cleared whenever the player is released or a path source is set.
     */
    private var assetFd: AssetFileDescriptor? = null
    private var stateListener: IStateListener? = null
    private var frameHandler: Handler? = null
    /**
     * Runs on frameHandler's thread and draws nothing once release() has nulled the EGL surface or
     * renderer, so posts that arrive after release have no effect.
     */
    private val frameUpdateTask = Runnable {
        if (eglSurface != null && renderer != null) {
            renderer?.draw()
            if (eglSurface?.swapBuffers() == false) {
                AlphaLog.error("AnimationMediaPlayer", "eglSwapBuffers failed!")
            }
        }
    }
    /**
     * Set by setKeepLastFrame; while true, clearScreen returns early and the last drawn frame
     * stays on screen.
     */
    private var frameUpdatesPaused = false
    private var muted = false
    private var eglSurface: EglCore2? = null
    private var renderer: AlphaVideoProgram2? = null
    /**
     * Thread that constructed the player; clearScreen issues GL calls only when it is invoked on
     * this same thread, and does nothing from any other thread.
     */
    private var renderThread: Thread? = null

    /**
     * The decoder writes into the renderer's SurfaceTexture, not the constructor argument, and
     * that texture's frame callbacks come back to this class.
     */
    init {
        eglSurface = EglCore2(surfaceTexture)
        renderer = AlphaVideoProgram2(eglSurface!!)
        renderer?.getSurfaceTexture()?.setOnFrameAvailableListener(this)
        renderThread = Thread.currentThread()
    }

    private fun drawBlankFrame() {
        try {
            if (renderer != null) {
                // Clears through a Canvas on the renderer's SurfaceTexture rather than through GL;
                // the temporary Surface is released even if locking or drawing throws.
                val surface = Surface(renderer?.getSurfaceTexture())
                try {
                    val canvas = surface.lockCanvas(Rect(0, 0, surfaceWidth, surfaceHeight))
                    // Clear mode fills with fully transparent pixels.
                    canvas.drawColor(0x00ffffff, PorterDuff.Mode.CLEAR)
                    surface.unlockCanvasAndPost(canvas)
                } finally {
                    surface.release()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AlphaLog.error("AnimationMediaPlayer", e.message)
        }
    }

    /**
     * Close failures are only printed; the field is cleared in every case so the next source
     * starts from a null descriptor.
     */
    private fun closeAssetFd() {
        try {
            if (assetFd != null) {
                assetFd?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        assetFd = null
    }

    private fun createMediaPlayer(): MediaPlayer {
        val mMediaPlayer = MediaPlayer()
        mMediaPlayer.setOnCompletionListener(this)
        applyVolume(mMediaPlayer)
        mMediaPlayer.setOnPreparedListener(this)
        mMediaPlayer.setOnCompletionListener(this)
        mMediaPlayer.setOnVideoSizeChangedListener(this)
        mMediaPlayer.setOnErrorListener(this)
        return mMediaPlayer
    }

    /**
     * Stops only when the player is playing, then resets, detaches the output surface and frees
     * it; the finally block nulls the field and closes the asset descriptor even when one of these
     * steps throws.
     */
    private fun releasePlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer!!.reset()
                mediaPlayer!!.setSurface(null)
                mediaPlayer!!.release()
            }
        } catch (e: java.lang.Exception) {
            AlphaLog.error("AnimationMediaPlayer", e.message)
            e.printStackTrace()
        } finally {
            mediaPlayer = null
            closeAssetFd()
        }
    }

    private fun applyVolume(mp: MediaPlayer?) {
        // Volume is all or nothing: 1.0 when either the forced flag or the factory's sound setting
        // is true, otherwise 0.0, applied to both channels.
        val volume = if (muted || AlphaVideoPlayerFactory.Companion.isSoundOn()) 1.0f else 0.0f
        mp?.setVolume(volume, volume)
    }

    /**
     * The previous descriptor is closed first; if opening the new one fails, the field stays null
     * and start() falls back to dataSourcePath.
     */
    override fun setAssetDataSource(am: AssetManager?, assetPath: String?) {
        closeAssetFd()
        if (assetPath != null && am != null) {
            try {
                assetFd = am.openFd(assetPath)
            } catch (e: Exception) {
                e.printStackTrace()
                closeAssetFd()
            }
        }
    }

    override fun setStateListener(listener: IStateListener?) {
        stateListener = listener
    }

    override fun pause() {
    }

    /**
     * Closing the asset descriptor makes this path the source start() uses, so whichever of the
     * two setters runs last decides the source.
     */
    override fun setDataSource(dataPath: String?) {
        dataSourcePath = dataPath
        closeAssetFd()
    }

    /**
     * Applies at once to a live player; start() also reapplies the flag after every reset.
     */
    override fun setLoop(intentLoop: Boolean, backLoopDelay: Int) {
        looping = intentLoop
        if (mediaPlayer != null) {
            mediaPlayer!!.isLooping = looping
        }
    }

    /**
     * Kept for drawBlankFrame's canvas rectangle and forwarded to the renderer.
     */
    override fun setSize(width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
        renderer?.setSurfaceSize(width, height)
    }

    override fun setHandlerThread(backHandlerThread: HandlerThread?) {

    }

    /**
     * Re-applies the volume to a live player; players built later get it through
     * createMediaPlayer.
     */
    override fun setForceVolumeEnable(mute: Boolean) {
        muted = mute
        applyVolume(mediaPlayer)
    }

    override fun unbind() {
        try {
            renderer?.unbindResources()
        } catch (e: Exception) {
            AlphaLog.error("AnimationMediaPlayer", e.message)
            e.printStackTrace()
        }
    }

    override fun setScaleType(type: ScaleType?) {
        // A null scale type falls back to centre-inside.
        renderer?.setScaleType(type ?: ScaleType.TYPE_CENTER_INSIDE)
    }

    override fun setSurfaceTexture(surfaceTexture: SurfaceTexture?) {

    }

    /**
     * While this is null, onFrameAvailable posts nothing and decoded frames are never drawn.
     */
    override fun setHandler(handler: Handler?) {
        frameHandler = handler
    }

    override fun clearScreen() {
        try {
            if (frameUpdatesPaused) {
                return
            }
            if (Thread.currentThread() == renderThread && eglSurface != null && renderer != null) {
                renderer?.clear()
                if (eglSurface?.swapBuffers() == false) {
                    AlphaLog.error("AnimationMediaPlayer", "eglSwapBuffers failed!")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun setKeepLastFrame(paused: Boolean) {
        frameUpdatesPaused = paused
    }

    /**
     * Because the player is released here, the next start() call builds a fresh MediaPlayer.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        AlphaLog.debug("AnimationMediaPlayer", "onCompletion")
        releasePlayer()
        clearScreen()
        stateListener?.onComplete()
    }

    override fun onDetachedFromWindow() {
        releasePlayer()
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        AlphaLog.error("AnimationMediaPlayer", "onError($what,$extra)")

        releasePlayer()
        clearScreen()
        stateListener?.onError(RuntimeException("MediaPlayer onError($what,$extra)"))
        return true
    }

    /**
     * No drawing happens here; the draw task is posted to frameHandler instead.
     */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        frameHandler?.post(frameUpdateTask)
    }

    override fun onPrepared(mp: MediaPlayer?) {
        AlphaLog.debug("AnimationMediaPlayer", "onPrepared")
    }

    /**
     * Example: a 1080x960 decode gives 540x960, and an odd width of 1081 truncates to 540.
     */
    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        // only half of the decoded frame width is rendered
        halfVideoWidth = (width.toFloat() / 2).toInt()
        videoHeight = height
        renderer?.setVideoSize(halfVideoWidth, videoHeight)
    }

    /**
     * The player is freed first, then the renderer; the chained assignments zero all four sizes,
     * and later calls find the renderer and EGL surface null and skip drawing.
     */
    override fun release() {
        releasePlayer()
        renderer?.release()
        clearScreen()
        renderer = null
        eglSurface = null
        surfaceHeight = 0
        surfaceWidth = surfaceHeight
        videoHeight = surfaceWidth
        halfVideoWidth = videoHeight
    }

    /**
     * The player is always stopped if playing and reset, so calling start() again restarts
     * playback from the beginning with the current source and loop flag.
     */
    override fun start() {
        var player: MediaPlayer? = mediaPlayer
        if (player == null) {
            player = createMediaPlayer()
        }
        mediaPlayer = player
        if (player == null) {
            return
        }
        try {
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
            player.isLooping = this.looping
            val assetFd = this.assetFd
            if (assetFd != null) {
                // A negative declared length is AssetFileDescriptor.UNKNOWN_LENGTH, so the whole
                // descriptor is passed without offset or length.
                if (assetFd.declaredLength < 0) {
                    player.setDataSource(assetFd.fileDescriptor)

                } else {
                    player.setDataSource(
                        assetFd.fileDescriptor,
                        assetFd.startOffset,
                        assetFd.declaredLength
                    )

                }
            } else {
                // This exception lands in the catch below, which logs and releases the player; the
                // state listener is not told.
                if (dataSourcePath == null) {
                    throw RuntimeException("No video data source")
                }
                player.setDataSource(dataSourcePath)
            }
            // The local Surface wrapper is released once the player holds it, and disableClear is
            // applied to the renderer before decoding begins.
            val surface = Surface(renderer?.getSurfaceTexture())
            mediaPlayer!!.setSurface(surface)
            surface.release()
            renderer?.disableClear()
            // prepare() blocks until the player is ready, which is why onPrepared only logs and
            // start() follows directly; renderStart is reported after playback begins.
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
            stateListener?.renderStart()
        } catch (e: java.lang.Exception) {
            AlphaLog.error("AnimationMediaPlayer", e.message)
            e.printStackTrace()
            releasePlayer()
        }
    }

    /**
     * Whatever happens above, the player is released and the surface is then painted transparent
     * through drawBlankFrame.
     */
    override fun stop() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                    mediaPlayer!!.reset()
                }
            }
        } catch (ex: java.lang.Exception) {
            AlphaLog.error("AnimationMediaPlayer", ex.message)
            ex.printStackTrace()
        } finally {
            releasePlayer()
        }
        drawBlankFrame()
    }

    companion object {
    }
}
