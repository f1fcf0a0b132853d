/*
 * Plays a video with Android's MediaPlayer into the input SurfaceTexture of an AlphaVideoProgram,
 * then draws each frame with GL onto an EglCore surface built from the SurfaceTexture given to the
 * constructor. setDataSource stores either a file path or an asset descriptor, and start turns
 * that into a freshly reset player bound to a Surface over the program's texture. Each new frame
 * posts a draw-and-swap to the handler from setHandler. Completion, error and stop all end in
 * releasePlayer, which drops the player and closes the asset descriptor. GL clearing in onClear
 * runs only on the thread that built the object.
 */
package com.duowan.kiwi.alphavideo.player

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface

import com.duowan.kiwi.alphavideo.gles.AlphaVideoProgram
import com.duowan.kiwi.alphavideo.gles.EglCore
import com.duowan.kiwi.alphavideo.gles.ScaleType
import com.duowan.kiwi.alphavideo.log.AlphaVideoLog

class AnimationMediaPlayer(surfaceTexture: SurfaceTexture) : IAnimationPlayer, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnVideoSizeChangedListener,
    MediaPlayer.OnErrorListener, SurfaceTexture.OnFrameAvailableListener {

    companion object {
        private const val TAG = "AnimationMediaPlayer"
    }

    private var localPath: String? = null
    private var afd: AssetFileDescriptor? = null
    private var stateListener: IStateListener? = null
    private var isLoop = false
    private var keepLastFrame = false
    private var handler: Handler? = null
    private var player: MediaPlayer? = null

    private var videoWidth = 0
    private var videoHeight = 0
    private var width = 0
    private var height = 0
    private var isForceVolumeEnable = false
    private var eglCore: EglCore? = null
    private var program: AlphaVideoProgram? = null
    private var currentThread: Thread? = null
    /**
     * Runs on the handler's thread for every decoded frame; after release has nulled eglCore and
     * program it does nothing, otherwise it draws the latest texture and swaps to present it.
     */
    private val postDrawRunnable = Runnable {
        if (eglCore == null || program == null) return@Runnable
        program?.draw()
        if (eglCore?.eglSwapBuffers() == false) {
            AlphaVideoLog.error(TAG, "eglSwapBuffers failed!")
        }
    }

    init {
        eglCore = EglCore(surfaceTexture)
        program = AlphaVideoProgram(eglCore!!)
        program?.getSurfaceTexture()?.setOnFrameAvailableListener(this)
        // Recorded so onClear can tell whether it is being called from the constructing thread;
        // from any other thread it skips the GL clear.
        currentThread = Thread.currentThread()
    }

    override fun onAttachToWindow() {
    }

    override fun setHandlerThread(handlerThread: HandlerThread?) {
    }

    override fun onCompletion(mp: MediaPlayer?) {
        AlphaVideoLog.info(TAG, "onCompletion")
        // The player is released before the listener hears renderEnd, so a listener may call start
        // again and get a new player.
        releasePlayer()
        onClear()
        if (stateListener != null) {
            stateListener!!.renderEnd()
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        AlphaVideoLog.info(TAG, "onPrepared")
    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        // The program gets half the reported width, e.g. a 720x640 stream becomes 360x640.
        videoWidth = (width.toFloat() / 2).toInt()
        videoHeight = height
        program?.setVideoSize(videoWidth, videoHeight)
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        AlphaVideoLog.error(TAG, "onError($what,$extra)")
        releasePlayer()
        onClear()
        if (stateListener != null) {
            stateListener!!.renderError(RuntimeException("MediaPlayer onError($what,$extra)"))
        }
        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion and renderEnd.
        return true
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        // Frames are drawn only if a handler was set; with none, each frame is dropped.
        handler?.post(postDrawRunnable)
    }

    override fun setScaleType(scaleType: ScaleType?) {
        // A null scale type falls back to centre-inside.
        program?.setScaleType(scaleType ?: ScaleType.TYPE_CENTER_INSIDE)
    }

    override fun updateSurface(surfaceTexture: SurfaceTexture) {
    }

    override fun setKeepLastFrame(keep: Boolean) {
        keepLastFrame = keep
    }

    override fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    override fun start() {
        // The player is reused between starts until releasePlayer nulls it; the next start then
        // builds a new one.
        player = player ?: createPlayer()
        player.let {
            try {
                if (it!!.isPlaying) {
                    it.stop()
                }
                // reset returns the player to its idle state, which setDataSource requires even
                // when the player has played before.
                it.reset()
                it.isLooping = isLoop
                // An open asset descriptor wins over localPath; setDataSource(url) closes the
                // descriptor so that the path is used.
                afd.let { a ->
                    if (a != null) {
                        // A negative declared length means an unknown length, so the descriptor is
                        // passed alone; otherwise the offset and length select the asset within
                        // the file the descriptor opens.
                        if (a.declaredLength < 0) {
                            it.setDataSource(a.fileDescriptor)
                        } else {
                            it.setDataSource(
                                a.fileDescriptor,
                                a.startOffset,
                                a.declaredLength
                            )
                        }
                    } else {
                        if (localPath != null) {
                            it.setDataSource(localPath!!)
                        } else {
                            // Caught below like any other failure: it is logged and the player is
                            // released, and the listener is not sent renderError.
                            throw RuntimeException("No video data source")
                        }
                    }
                }
                val surface = Surface(program?.getSurfaceTexture())
                it.setSurface(surface)
                surface.release()
                program?.resetFlag()
                // prepare is synchronous and blocks the calling thread until the player is ready,
                // which is why onPrepared only logs.
                it.prepare()
                it.start()
                if (stateListener != null) {
                    stateListener!!.renderStart()
                }
            } catch (e: Exception) {
                AlphaVideoLog.error(TAG, e.message)
                e.printStackTrace()
                // releasePlayer also closes the asset descriptor, so an asset source must be set
                // again before the next start; a stored path survives.
                releasePlayer()
            }
        }
    }

    override fun stop() {
        try {
            if (player?.isPlaying == true) {
                player?.stop()
                player?.reset()
            }
        } catch (e: Exception) {
            AlphaVideoLog.error(TAG, e.message)
            e.printStackTrace()
        } finally {
            // Runs whether or not stop and reset succeeded, so the player is always dropped.
            releasePlayer()
        }
        // Clears the program's input surface through a software canvas sized from setSize; a prior
        // setSize call gives the rectangle its real size.
        clearInOtherThread()
    }

    override fun setDataSource(url: String?) {
        localPath = url
        closeAfd()
    }

    override fun setDataSource(assetManager: AssetManager?, assetFile: String?) {
        // The previous descriptor is closed first; if opening fails or an argument is null, afd
        // stays null and start falls back to any path stored earlier.
        closeAfd()
        afd = try {
            if (assetFile != null && assetManager != null) {
                assetManager.openFd(assetFile)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            closeAfd()
            null
        }
    }

    private fun clearInOtherThread() {
        program?.let {
            try {
                val surface = Surface(it.getSurfaceTexture())
                try {
                    val canvas = surface.lockCanvas(Rect(0, 0, width, height))
                    // Clear mode makes the surface fully transparent.
                    canvas.drawColor(0x00FFFFFF, PorterDuff.Mode.CLEAR)
                    surface.unlockCanvasAndPost(canvas)
                } finally {
                    surface.release()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                AlphaVideoLog.error(TAG, e.message)
            }
        }
    }

    override fun onClear() {
        try {
            // When keepLastFrame is set, the last drawn frame stays on screen.
            if (keepLastFrame) return
            if (Thread.currentThread() == currentThread && eglCore != null) {
                if (program != null) {
                    program?.clearCanvas()
                    if (eglCore?.eglSwapBuffers() == false) {
                        AlphaVideoLog.error(TAG, "eglSwapBuffers failed!")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun unbindResource() {
        try {
            program?.unbindResource()
        } catch (e: java.lang.Exception) {
            AlphaVideoLog.error(TAG, e.message)
            e.printStackTrace()
        }
    }

    override fun release() {
        // The player goes first, so no more frames are posted, and only then are the GL objects
        // dropped; later draws see null fields and return.
        releasePlayer()
        program?.release()
        onClear()
        program = null
        eglCore = null
        width = 0
        height = 0
        videoWidth = 0
        videoHeight = 0
    }


    override fun setStateListener(listener: IStateListener?) {
        stateListener = listener
    }

    /**
     * count is ignored; the flag applies to the current player at once and to the next start
     * through isLoop.
     */
    override fun setLoop(loop: Boolean, count: Int) {
        isLoop = loop
        player?.isLooping = loop
    }

    override fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        program?.setViewSize(width, height)
    }

    override fun setForceVolumeEnable(enable: Boolean) {
        isForceVolumeEnable = enable
        setVolume(player)
    }

    private fun setVolume(p: MediaPlayer?) {
        // Volume is all or nothing: full when forced or when the factory flag allows audio,
        // otherwise muted.
        val volume = if (isForceVolumeEnable || AlphaVideoPlayerFactory.SUPPORT_AUDIO) 1f else 0f
        p?.setVolume(volume, volume)
    }

    /**
     * Volume is set when the player is created, and the player's callbacks all come back to this
     * object.
     */
    private fun createPlayer(): MediaPlayer {
        return MediaPlayer().apply {
            setOnCompletionListener(this@AnimationMediaPlayer)
            this@AnimationMediaPlayer.setVolume(this)
            setOnPreparedListener(this@AnimationMediaPlayer)
            setOnCompletionListener(this@AnimationMediaPlayer)
            setOnVideoSizeChangedListener(this@AnimationMediaPlayer)
            setOnErrorListener(this@AnimationMediaPlayer)
        }
    }

    private fun releasePlayer() {
        try {
            player?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.reset()
                it.setSurface(null)
                it.release()
            }
        } catch (e: java.lang.Exception) {
            AlphaVideoLog.error(TAG, e.message)
            e.printStackTrace()
        } finally {
            // Cleared in finally, so even if stop, reset or release throws, the next start creates
            // a fresh player and the descriptor is closed.
            player = null
            closeAfd()
        }
    }

    override fun onDetachedFromWindow() {
        // Only the player is released here; the EGL and program objects remain until release.
        releasePlayer()
    }

    private fun closeAfd() {
        afd?.let {
            try {
                it.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        afd = null
    }
}
