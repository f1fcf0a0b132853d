/*
 * Adapts AnimPlayer to IAnimationPlayer by keeping each setting locally and forwarding it to the
 * player. start applies all the stored settings again before startPlay, so values set while no
 * playback was running still take effect. Either data-source call turns its input into a
 * FileContainer, and start reports an error to the listener if there is none. AnimPlayer's events
 * reach the state listener through animProxyListener. Image and text requests from the mix plugin
 * go through fetchProxyResource, which uses the public fetchResource if set, or answers with empty
 * results.
 */
package com.duowan.kiwi.alphavideo.player

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread

import com.duowan.kiwi.alphavideo.gles.ScaleType
import com.duowan.kiwi.alphavideo.log.AlphaVideoLog
import com.duowan.kiwi.alphavideo.vap.AnimConfig
import com.duowan.kiwi.alphavideo.vap.AnimPlayer
import com.duowan.kiwi.alphavideo.vap.FileContainer
import com.duowan.kiwi.alphavideo.vap.inter.IAnimListener
import com.duowan.kiwi.alphavideo.vap.inter.IAnimMethodListener
import com.duowan.kiwi.alphavideo.vap.inter.IFetchResource
import com.duowan.kiwi.alphavideo.vap.mix.Resource
import com.duowan.kiwi.alphavideo.vap.mix.SrcExt

import java.io.File

class AnimationVapPlayer(surface: SurfaceTexture?) : IAnimationPlayer, IAnimMethodListener {

    private companion object {
        const val TAG = "AnimationVapPlayer"
    }

    private var player: AnimPlayer? = null
    private var fileContainer: FileContainer? = null
    private var stateListener: IStateListener? = null
    private var isLoop = false
    private var keepLastFrame = false
    private var handler: Handler? = null
    private var width = 0
    private var height = 0
    private var isForceVolumeEnable = false
    /**
     * Read on every request by fetchProxyResource, so it can be set or changed at any time, even
     * after start.
     */
    var fetchResource: IFetchResource? = null
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * Passes start, completion and failure to whatever state listener is set; per-frame and
     * destroy events are ignored.
     */
    private val animProxyListener = object : IAnimListener {
        override fun onVideoStart() {
            if (stateListener != null) {
                stateListener?.renderStart()
            }
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        }

        override fun onVideoComplete() {
            if (stateListener != null) {
                stateListener!!.renderEnd()
            }
        }

        override fun onVideoDestroy() {
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
            if (stateListener != null) {
                stateListener?.renderError(RuntimeException("AnimationVapPlayer($errorType,$errorMsg)"))
            }
        }

    }
    private var handlerThread: HandlerThread? = null

    init {
        // Only stored for getSurfaceTexture and updateSurface; it is not given to AnimPlayer here.
        this.surfaceTexture = surface
        player = AnimPlayer(this)
        player?.setAnimListener(animProxyListener)
    }


    override fun setScaleType(scaleType: ScaleType) {
        player?.setScaleType(scaleType)
    }

    override fun prepareTextureView() {
    }

    override fun setKeepLastFrame(keep: Boolean) {
        keepLastFrame = keep
        player?.setKeepLastFrame(keep)
    }

    override fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    override fun setHandlerThread(handlerThread: HandlerThread) {
        this.handlerThread = handlerThread
    }

    override fun setLoop(loop: Boolean, count: Int) {
        isLoop = loop
        // The flag becomes a play count: Int.MAX_VALUE plays the video endlessly, 0 plays it once;
        // the count argument is ignored.
        player?.setPlayLoop(if (loop) Int.MAX_VALUE else 0)
    }

    override fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        player?.onSurfaceTextureSizeChanged(width, height)
    }

    override fun getWidth(): Int {
        return width
    }

    override fun getHeight(): Int {
        return height
    }

    override fun getSurfaceTexture(): SurfaceTexture? {
        return surfaceTexture
    }

    override fun setForceVolumeEnable(enable: Boolean) {
        isForceVolumeEnable = enable
        player?.setForceVolumeEnable(enable)
    }

    override fun updateSurface(surfaceTexture: SurfaceTexture?) {
        this.surfaceTexture = surfaceTexture
    }

    override fun unbindResource() {
        player?.onSurfaceTextureDestroyed(false)
    }

    override fun start() {
        if (fileContainer == null) {
            // Reports the error before returning, and the player is left untouched.
            stateListener?.renderError(RuntimeException("AnimationVapPlayer FileContainer is null"))
            AlphaVideoLog.warn(TAG, "call start but FileContainer is null!")
            return
        }
        try {
            player?.let {
                // Calling start while playback is running does nothing; it does not restart the
                // video.
                if (it.isRunning) {
                    return
                }
                // The surface is announced with a zero size and then given the stored size from
                // setSize, which stays 0x0 if setSize was never called.
                it.onSurfaceTextureAvailable(0, 0)
                it.onSurfaceTextureSizeChanged(width, height)
                it.setPlayLoop(if (isLoop) Int.MAX_VALUE else 0)
                it.setKeepLastFrame(keepLastFrame)
                it.setForceVolumeEnable(isForceVolumeEnable)
                // The mix plugin may be absent; when present, its resource requests go through the
                // proxy rather than fetchResource directly.
                it.getPluginManager().getMixAnimPlugin()?.setResourceRequest(fetchProxyResource)
                it.startPlay(fileContainer!!, handler, handlerThread)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the missing-container case, a thrown exception reaches the listener as it is,
            // without being wrapped.
            stateListener?.renderError(e)
        }
    }

    override fun stop() {
        player?.stopPlay()
    }

    override fun setDataSource(url: String?) {
        // The old container is closed before it is replaced; a null url or a read failure leaves
        // it null, so the next start reports an error.
        fileContainer?.close()
        fileContainer = null
        fileContainer = try {
            if (url != null) {
                FileContainer(File(url))
            } else {
                null
            }
        } catch (e: Exception) {
            AlphaVideoLog.error(TAG, "read $url fail ${e.message}")
            null
        }
    }

    override fun setDataSource(assetManager: AssetManager?, assetFile: String?) {
        fileContainer?.close()
        fileContainer = null
        fileContainer = try {
            if (assetFile != null && assetManager != null) {
                FileContainer(assetManager, assetFile)
            } else {
                null
            }
        } catch (e: Exception) {
            AlphaVideoLog.error(TAG, "read $assetFile fail ${e.message}")
            null
        }
    }

    override fun onClear() {
        if (!keepLastFrame) {
            // The chain of safe calls makes this a no-op when there is no player, decoder or
            // render yet.
            player?.getDecoder()?.getRender()?.clearFrame()
        }
    }

    override fun release() {
        player?.onSurfaceTextureDestroyed(true)
    }

    override fun onAttachToWindow() {
        player?.setDetachedFromWindow(false)
    }

    override fun setStateListener(listener: IStateListener?) {
        stateListener = listener
    }

    override fun onDetachedFromWindow() {
        // The detached flag is set before the surface is destroyed.
        player?.setDetachedFromWindow(true)
        player?.onSurfaceTextureDestroyed(false)
    }

    /**
     * Initialized after the init block, which does not use it; start is the only place it is
     * handed to the player.
     */
    private val fetchProxyResource = object : IFetchResource {
        override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
            if (fetchResource != null) {
                fetchResource?.fetchImage(resource, result)
            } else {
                AlphaVideoLog.warn(TAG, "emptyFetchResource fetchImage")
                // Answers null right away so the plugin's callback still runs when no fetcher is
                // set.
                result.invoke(null)
            }
        }

        override fun fetchText(resource: Resource, result: (String?, SrcExt?) -> Unit) {
            if (fetchResource != null) {
                fetchResource?.fetchText(resource, result)
            } else {
                AlphaVideoLog.warn(TAG, "emptyFetchResource fetchText")
                result.invoke(null, null)
            }
        }

        override fun releaseResource(resources: MutableList<Resource>) {
            if (fetchResource != null) {
                fetchResource?.releaseResource(resources)
            } else {
                AlphaVideoLog.warn(TAG, "emptyFetchResource releaseResource")
                // With no fetcher to take ownership, the bitmaps are recycled here.
                resources.forEach { it.getBitmap()?.recycle() }
            }
        }
    }
}
