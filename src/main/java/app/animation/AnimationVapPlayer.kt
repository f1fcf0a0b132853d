/*
 * Adapts an AnimPlayer to the IAnimationPlayer interface. Setters cache size, mute, loop and mix
 * flags in fields and also push them to the player. start() replays all of them before handing the
 * current FileContainer, handler and handler thread to startPlay. A data source must be set before
 * start(); otherwise start reports an error through the state listener instead of playing. Player
 * callbacks reach the IStateListener through animListener. Image and text requests from the mix
 * plugin go through resourceFetcher to whatever fetchResource holds at that moment.
 */
package app.animation

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread
import com.duowan.kiwi.alphavideo.gles.ScaleType
import com.duowan.kiwi.alphavideo.player.IAnimationPlayer
import com.duowan.kiwi.alphavideo.player.IStateListener
import com.duowan.kiwi.alphavideo.vap.AnimConfig
import com.duowan.kiwi.alphavideo.vap.AnimPlayer
import com.dallevex.mint.decode.vap.FileContainer
import com.duowan.kiwi.alphavideo.vap.inter.IAnimListener
import com.duowan.kiwi.alphavideo.vap.inter.IAnimMethodListener
import com.duowan.kiwi.alphavideo.vap.inter.IFetchResource
import com.duowan.kiwi.alphavideo.vap.mix.SrcExt
import com.duowan.kiwi.alphavideo.vap.mix.SrcItem
import app.functions.Function1
import app.functions.Function2
import logging.AlphaLog
import java.io.File

class AnimationVapPlayer(surface: SurfaceTexture?) : IAnimationPlayer, IAnimMethodListener {
    /**
     * Cached so that start() can re-apply them; getWidth and getHeight return these fields, not
     * values read back from the player.
     */
    private var width = 0
    private var height = 0
    /**
     * mute, loop and mixEnabled keep the last value given to their setters, because start() pushes
     * them to the player again before every startPlay.
     */
    private var mute = false
    private var loop = false
    /**
     * Current data source. It is closed and replaced by either setDataSource call, and while it is
     * null start() reports an error and returns.
     */
    private var fileContainer: FileContainer? = null
    private var stateListener: IStateListener? = null
    /**
     * handler and handlerThread are only read inside start(), so changing them does not affect a
     * play already running.
     */
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var mixEnabled = false
    private var vapPlayer: AnimPlayer? = null

    // 特效资源请求
    var fetchResource: IFetchResource? = null
    /**
     * Failures become a RuntimeException whose message carries the error code and text; destroy
     * and per-frame events are dropped.
     */
    private val animListener = object : IAnimListener {
        override fun onFailed(errorCode: Int, message: String?) {
            stateListener?.onError(RuntimeException("AnimationVapPlayer($errorCode,$message)"))
        }

        override fun onRenderStart() {
            stateListener?.renderStart()
        }

        override fun onVideoComplete() {
            stateListener?.onComplete()
        }

        override fun onVideoDestroy() = Unit
        override fun onFrameRender(frameIndex: Int, config: AnimConfig?) = Unit
    }
    /**
     * Installed into the mix plugin on each start(). It reads fetchResource at call time, so that
     * property may be assigned after start(). When it is null, each request is still answered with
     * null values.
     */
    private val resourceFetcher = object : IFetchResource {
        override fun fetchImage(resource: SrcItem, result: Function1<in Bitmap?, Unit>) {
            fetchResource?.fetchImage(resource, result) ?: run {
                AlphaLog.warn(TAG, "emptyFetchResource fetchImage")
                result.invoke(null)
            }
        }

        override fun fetchText(resource: SrcItem, result: Function2<in String?, in SrcExt?, Unit>) {
            fetchResource?.fetchText(resource, result) ?: run {
                AlphaLog.warn(TAG, "emptyFetchResource fetchText")
                result.invoke(null, null)
            }
        }

        override fun releaseResource(resources: MutableList<SrcItem>) {
            fetchResource?.let {
                it.releaseResource(resources)
            } ?: run {
                AlphaLog.warn(TAG, "emptyFetchResource releaseResource")
                // With no external fetcher, the fallback recycles each item's bitmap itself.
                resources.forEach { it.bitmap?.recycle() }
            }
        }
    }

    /**
     * Only the surface reference is stored here; the player is built with this wrapper as its
     * argument and gets animListener attached.
     */
    init {
        this.surfaceTexture = surface
        vapPlayer = AnimPlayer(this)
        vapPlayer?.setAnimListener(animListener)
    }

    /**
     * Only clears the detached flag; playback does not begin again until start() is called.
     */
    override fun resume() {
        vapPlayer?.setDetached(false)
    }

    override fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        vapPlayer?.setViewSize(width, height)
    }

    override fun getWidth(): Int {
        return this.width
    }

    override fun getHeight(): Int {
        return this.height
    }

    /**
     * pause and onDetachedFromWindow both call release(false), while release() passes true.
     */
    override fun pause() {
        vapPlayer?.release(false)
    }

    override fun getSurfaceTexture(): SurfaceTexture? = surfaceTexture

    /**
     * Only the field changes; nothing is passed on to vapPlayer.
     */
    override fun setSurfaceTexture(texture: SurfaceTexture?) {
        surfaceTexture = texture
    }

    override fun onDetachedFromWindow() {
        vapPlayer?.setDetached(true)
        vapPlayer?.release(false)
    }

    override fun release() {
        vapPlayer?.release(true) // 销毁
    }

    /**
     * The previous container is closed before the new one is opened. A null path or an exception
     * while opening leaves the field null, and the exception is logged, not rethrown.
     */
    override fun setDataSource(path: String?) {
        fileContainer?.close()
        fileContainer = null
        try {
            fileContainer = if (path != null) FileContainer(File(path)) else null
        } catch (e: Exception) {
            fileContainer = null
            AlphaLog.error(TAG, "read $path fail ${e.message}")
        }
    }

    /**
     * Both assetMgr and assetName must be non-null for a container to be created.
     */
    override fun setAssetDataSource(assetMgr: AssetManager?, assetName: String?) {
        fileContainer?.close()
        fileContainer = null
        try {
            fileContainer =
                if (assetName != null && assetMgr != null) FileContainer(assetMgr, assetName) else null
        } catch (e: Exception) {
            fileContainer = null
            AlphaLog.error(TAG, "read $assetName fail ${e.message}")
        }
    }

    override fun setStateListener(listener: IStateListener?) {
        stateListener = listener
    }

    override fun setScaleType(type: ScaleType) {
        vapPlayer?.setScaleType(type)
    }

    override fun setForceVolumeEnable(mute: Boolean) {
        // Stored as the mute flag, which start() replays and releaseAudio checks.
        this.mute = mute
        vapPlayer?.setMute(mute)
    }

    /**
     * Does nothing while the player is running. Setup exceptions are printed and passed to
     * stateListener.onError.
     */
    override fun start() {
        if (fileContainer == null) {
            stateListener?.onError(RuntimeException("AnimationVapPlayer FileContainer is null"))
            AlphaLog.warn(TAG, "call start but FileContainer is null!")
            return
        }
        try {
            vapPlayer?.apply {
                if (!isRunning()) {
                    prepareSurface(
                        0,
                        0,
                    )
                    setViewSize(width, height)
                    // A loop of true maps to a count of Int.MAX_VALUE; false maps to 0.
                    setLoopCount(if (loop) Int.MAX_VALUE else 0)
                    setMute(mute)
                    setMixEnabled(mixEnabled)
                    // The fetcher is attached only when the player's plugin manager returns a mix
                    // plugin.
                    getPluginManager().getMixAnimPlugin()?.setFetchResource(resourceFetcher)
                    // fileContainer was checked non-null at the top of start().
                    startPlay(fileContainer!!, handler, handlerThread)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stateListener?.onError(e)
        }
    }

    override fun stop() {
        // fileContainer is kept, so a later start() can play the same source again.
        vapPlayer?.stopPlay()
    }

    override fun setLoop(loop: Boolean, count: Int) {
        this.loop = loop
        vapPlayer?.setLoopCount(if (loop) Int.MAX_VALUE else 0)
    }

    override fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    override fun setHandlerThread(handlerThread: HandlerThread) {
        this.handlerThread = handlerThread
    }

    override fun setMixEnabled(enabled: Boolean) {
        mixEnabled = enabled
        vapPlayer?.setMixEnabled(enabled)
    }

    override fun releaseAudio() {
        // The decoder's audio player is released only when the mute flag is false.
        if (!mute) {
            vapPlayer?.getDecoder()?.getAudioPlayer()?.release()
        }
    }

    override fun onFrameUpdate() {
    }

    private companion object {
        private const val TAG = "AnimationVapPlayer"
    }

}
