/*
 * Wraps an on-demand video player built from the Builder's settings and forwards playback commands
 * to it, using a MediaResolutionSelector to turn a resolution name into a URL. play starts that
 * URL, or replays from the last reported position, and changeResolution replays a newly chosen URL
 * at the current playback time. A weakly held MediaPlayerListener receives the player's callbacks.
 * It stores playback and total time on the MediaPlayer, maps state and error codes, and hands
 * events to registered MediaListener instances through postRun. All Builder settings must be made
 * before build, because the player is created during construction.
 */
package com.dallevex.nimo.player

import android.graphics.Bitmap
import android.text.TextUtils

import com.dallevex.nimo.utils.LogUtil
import com.dallevex.sdk.api.HYConstant
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout
import com.dallevex.sdk.newapi.HYPlayer.HYPlayer
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerCreator
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam
import com.dallevex.sdk.newapi.HYPlayer.HYVODPlayer
import com.dallevex.sdk.newapi.HYPlayer.IHYVodPlayerEventHandler
import com.dallevex.sdk.newapi.internal.HYVODPlayerImp

import java.lang.ref.WeakReference

class MediaPlayer private constructor(private val builder: Builder) : Player() {

    var playParameters : PlayParameters? = null

    /**
     * Created during construction, so the listener receives this MediaPlayer before the rest of
     * its properties are initialized.
     */
    private val player: HYVODPlayer = createPLayer()

    private fun createPLayer() : HYVODPlayer {
        val initPLayParam = HYPlayerInitParam()
        // One Builder flag controls both general and HEVC hardware decoding.
        initPLayParam.enableHardwareDecoder = builder.enableHardDecode
        initPLayParam.enableHevcHardwareDecoder = builder.enableHardDecode

        if(builder.userTextureView){
            initPLayParam.viewType = HYConstant.PlayerViewType.TextureView
        }

        val player = HYPlayerCreator.createVODPlayer(initPLayParam)
        player.setPlayerEventHandler(MediaPlayerListener(this))
        return player
    }

    private val resolutionSelector = MediaResolutionSelector(builder.initialResolutions)

    override fun getPlayingId(): String? = builder.resourceId

    override fun getPlayingResolution(): String? = resolutionSelector.selectedResolutionCode

    /**
     * Written by MediaPlayerListener on every playback-time callback and read by play. After a
     * callback reporting 30000, a later play calls replay(url, 30000) instead of start.
     */
    var playingTimeInMs: Long = 0

    var resolution: String? = null
        private set

    /**
     * Set only by MediaPlayerListener.onPlaybackTotalTime.
     */
    var totalTimeInMs: Long = 0
        private set

    /**
     * Property initializers run in declaration order, so resolutionSelector already exists here.
     * This call replaces the selector's list with the same initial entries and queues a listener
     * notification.
     */
    init {
        updateResolutions(builder.initialResolutions)
    }

    override fun clearMosaic() {
    }

    override fun captureFrame(onCaptured: (Bitmap?) -> Unit) {
        player.getScreenshot { result -> onCaptured(result)  }
    }

    override fun changeResolution(resolution: String?) {
        // Asking for the resolution already selected does nothing, so it does not restart the
        // stream.
        if (resolutionSelector.selectedResolutionCode == resolution) {
            return
        }

        // A null request becomes an empty name, and select falls back to the first available
        // entry. With entries 720p and 1080p, changeResolution(null) selects 720p. The non-null
        // assertion below holds because select always sets a non-null code.
        val selected = resolutionSelector.select(resolution ?: "")
        player.replay(selected.url, player.playbackTime)
        resolutionChanged(resolutionSelector.selectedResolutionCode!!)
    }


    override fun mosaicVideo(index: Int, startTime: Long, endTime: Long) {

    }

    override fun mute(muted: Boolean) {
        player.mute(muted)
    }

    fun pause() {
        player.pause()
    }

    override fun play() {
        // The selector falls back to the first entry when the Builder's resolution is missing.
        // With no entries at all, it returns an empty URL, and this method only logs the failure
        // without starting or notifying anything.
        val selected = resolutionSelector.select(builder.resolution)
        val playUrl = selected.url
        if (TextUtils.isEmpty(playUrl)) {
            LogUtil.e("player_log", "play fail,cause url is empty. resourceId: ${builder.resourceId}")
        } else {
            if (playingTimeInMs > 0) {
                player.replay(playUrl, playingTimeInMs)
            } else {
                player.start(playUrl, HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM)
            }

            resolutionChanged(resolutionSelector.selectedResolutionCode!!)
            playerStart()
        }
    }

    override fun release() {
        player.release()
        super.release()
    }

    fun resume() {
        player.resume()
    }

    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    fun setAudioMute(mute: Boolean) {
        player.mute(mute)
    }

    fun setLoopPlay(loop: Boolean) {
        player.setLoopPlay(loop)
    }

    fun setMuteAudio(mute: Boolean) {
        // This call has an effect only when the player is the HYVODPlayerImp implementation;
        // otherwise it does nothing. mute and setAudioMute instead go through the HYVODPlayer
        // interface.
        if (player is HYVODPlayerImp) {
            (player as HYVODPlayerImp).setAudioMute(mute)
        }
    }

    fun setPlaySpeed(speed: Int) {
        player.setTrickPlaySpeed(speed)
    }

    override fun setVideoView(videoView: HYMVideoLayout?) {
        // A null view is ignored.
        videoView?.let {
            player.addVideoView(it.context, it)
        }
    }

    override fun stop() {
        // playerStop is reported only when the player was actually playing.
        if (player.isPlaying) {
            player.stop()
            playerStop()
        }
    }

    /**
     * The list is replaced wholesale, and the selected resolution code is not re-validated.
     * Listeners are notified through postRun with the list as passed in.
     */
    fun updateResolutions(resolutions: List<Resolution>) {
        resolutionSelector.updateAvailableResolutions(resolutions.toMutableList())
        postRun {
            listeners.filterIsInstance<MediaListener>().forEach {
                it.onAvailableResolutionsChanged(resolutions)
            }
        }
    }

    class Builder(val resourceId: String, val resolution: String,
                  val initialResolutions: List<Resolution>
    ) {
        var anchorId: Long = 0
        var enableHardDecode: Boolean = true
        var roomId: Long = 0
        var useHttps: Boolean = false
        var userTextureView: Boolean = false

        fun anchorId(anchorId: Long): Builder {
            this.anchorId = anchorId
            return this
        }

        fun build(): MediaPlayer {
            return MediaPlayer(this)
        }

        fun enableHardDecode(enableHardDecode: Boolean): Builder {
            this.enableHardDecode = enableHardDecode
            return this
        }

        fun roomId(roomId: Long): Builder {
            this.roomId = roomId
            return this
        }

        fun useHttps(useHttps: Boolean): Builder {
            this.useHttps = useHttps
            return this
        }

        fun useTextureView(useTextureView : Boolean): Builder{
            this.userTextureView = useTextureView
            return this
        }
    }

    data class Resolution(val resolution: String, val url: String)

    /**
     * Holds the MediaPlayer weakly, so the handler registered with the player does not keep it
     * reachable. Once the MediaPlayer is collected, every callback does nothing.
     */
    class MediaPlayerListener(player: MediaPlayer) : IHYVodPlayerEventHandler() {

        private var playerRef: WeakReference<MediaPlayer>? = WeakReference(player)

        override fun onPlaybackTimeChanged(vodPlayer: HYVODPlayer?, time: Long) {
            super.onPlaybackTimeChanged(vodPlayer, time)
            playerRef?.get()?.apply {
                // The field is set directly on the callback's thread, while listener fan-out is
                // deferred through postRun. The deferred block re-reads the weak reference.
                playingTimeInMs = time
                postRun {
                    playerRef?.get()?.listeners?.filterIsInstance<MediaListener>()?.forEach {
                        it.onPlaybackTimeChanged(time)
                    }
                }
            }

        }

        override fun onPlaybackTotalTime(vodPlayer: HYVODPlayer?, time: Long) {
            super.onPlaybackTotalTime(vodPlayer, time)
            playerRef?.get()?.apply {
                totalTimeInMs = time
                postRun {
                    playerRef?.get()?.listeners?.filterIsInstance<MediaListener>()?.forEach {
                        it.onPlaybackTotalTime(time)
                    }
                }
            }
        }

        override fun onStateChanged(player: HYVODPlayer?, state: HYConstant.VodPlayState?) {
            super.onStateChanged(player, state)
            // state codes passed on to Player.playStateChanged
            val stateCont = when (state) {
                HYConstant.VodPlayState.Ready ->{
                    2
                }

                HYConstant.VodPlayState.Start ->{
                    2
                }

                HYConstant.VodPlayState.Playing ->{
                    3
                }

                HYConstant.VodPlayState.Paused ->{
                    4
                }

                HYConstant.VodPlayState.Buffering ->{
                    1
                }

                HYConstant.VodPlayState.Stop ->{
                    5
                }

                HYConstant.VodPlayState.Ended ->{
                    6
                }

                else -> {
                    0
                }
            }
            playerRef?.get()?.playStateChanged(stateCont)

            // Error also produces a PlayError with code -1, after the state change above has been
            // reported.
            if(state == HYConstant.VodPlayState.Error){
                playerRef?.get()?.playerError(PlayerError.PlayError("PlayStateError", 1, -1))
            }

        }

        override fun onVideoSizeChanged(vodPlayer: HYVODPlayer?, width: Int, height: Int) {
            super.onVideoSizeChanged(vodPlayer, width, height)
            playerRef?.get()?.videoSizeChanged(width, height)
        }

        override fun onVodError(
            player: HYVODPlayer?,
            code: HYConstant.VodErrorCode?,
            info: Int
        ) {
            super.onVodError(player, code, info)
            // Connection, timeout, HTTP, probe and read failures become NetError, with the enum
            // ordinal as its code. Every other code becomes PlayError. A null code gives the name
            // "unknown" and code -1. The non-null assertion is safe because a matched branch is a
            // non-null constant.
            val error = when (code) {
                HYConstant.VodErrorCode.DNSResolve,
                HYConstant.VodErrorCode.ConnectError,
                HYConstant.VodErrorCode.ConnectTimeout,
                HYConstant.VodErrorCode.ResponseTimeout,
                HYConstant.VodErrorCode.HTTPError,
                HYConstant.VodErrorCode.Probe,
                HYConstant.VodErrorCode.ReadHeader, HYConstant.VodErrorCode.ReadFrame -> {
                    PlayerError.NetError(code!!.name, 1, code.ordinal)
                }

                else -> {
                    PlayerError.PlayError(code?.name ?: "unknown", 1, code?.ordinal ?: -1)
                }
            }
            playerRef?.get()?.playerError(error)
        }

    }
    interface MediaListener : Listener {
        fun onAvailableResolutionsChanged(resolutions: List<Resolution>)

        fun onPlaybackTimeChanged(timeInMs: Long)

        fun onPlaybackTotalTime(totalTimeInMs: Long)
    }

    class PlayParameters(var resolutionUrl: String){
        var seekPosition : Long = 0
        var playbackTimeInMs : Long = 0
    }

}
