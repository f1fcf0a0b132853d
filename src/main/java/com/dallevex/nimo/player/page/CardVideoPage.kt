/*
 * View that plays a single URL muted and without looping. bindData wraps the URL in a
 * LiveVideoView, builds a MediaPlayer with one resolution entry, and pre-plays it (play then
 * pause), so startPlay can resume. hasPreStarPlay records that pre-play; createPlayer, stopPlay
 * and unBindData clear it. Detaching from the window unbinds and releases the player.
 */
package com.dallevex.nimo.player.page

import android.content.Context
import android.util.AttributeSet
import com.dallevex.nimo.player.MediaPlayer
import com.dallevex.nimo.player.Player
import com.dallevex.nimo.player.ui.PlayerView
import com.dallevex.nimo.player.ui.ViewStatus
import com.calnorel.wup.nimo_buss.LiveVideoView

class CardVideoPage : PlayerView<MediaPlayer>, MediaPlayer.MediaListener {
    private var videoInfo: LiveVideoView? = null
    /**
     * Chooses between resume and a fresh play from zero in startPlay.
     */
    private var hasPreStarPlay: Boolean = false


    private var player: MediaPlayer? = null
    private var pauseByUser: Boolean = false
    private var statusViewCallback: StatusViewCallback? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Does nothing when no data is bound. The list is created empty, so it always gets exactly one
     * entry labelled 360p that points at videoUrl.
     */
    private fun createPlayer() {
        videoInfo?.let { videoInfo ->
            val list = ArrayList<MediaPlayer.Resolution>()
            if (list.isEmpty() || list.size <= 0) {
                list.add(MediaPlayer.Resolution("360p", videoInfo.videoUrl))
            }

            // Releases the previous player before replacing it, so the old one does not keep
            // running.
            player?.release()
            player = MediaPlayer.Builder(
                videoInfo.resourceId, videoInfo.videoResolution, list
            ).roomId(videoInfo.roomId).anchorId(videoInfo.anchorId).useTextureView(true)
                .build()
            player?.setLoopPlay(false)

            setPlayer(player!!)
            hasPreStarPlay = false
        }
    }

    private fun initView() {
        setResizeMode(4)
    }

    /**
     * Plays and pauses at once, muted, so the stream is prepared ahead of startPlay. The flag is
     * set even when there is no player.
     */
    private fun prePlay() {
        player?.also {
            setPlayer(it)
        }
        player?.apply {
            mute(true)
            setLoopPlay(false)
            play()
            pause()
        }
        hasPreStarPlay = true
    }

    fun bindData(url: String) {
        val info = LiveVideoView()
        info.videoUrl = url
        videoInfo = info

        createPlayer()
        // Reports state 0 so the status view starts fresh before pre-play.
        onPlayStateChanged(0)
        prePlay()
    }


    fun hasBindData() = videoInfo != null


    override fun initPlayerStatusView() {
        super.initPlayerStatusView()
        mPlayerStatusView?.isUseSourceImageNotBur(true)

    }

    /**
     * After detaching, the page holds no player, so bindData must be called again before playing.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (hasBindData()) {
            unBindData()
        }
    }

    /**
     * State 3 tells the callback playback started. State 6 triggers stopPlay and then startPlay;
     * because stopPlay clears hasPreStarPlay, the restart plays from zero instead of resuming.
     */
    override fun onPlayStateChanged(state: Int) {
        super.onPlayStateChanged(state)
        if (state == 3) {
            statusViewCallback?.onStartPlay()
        }
        if (state == 6) {
            stopPlay()
            startPlay()
        }
    }

    override fun onPlayerError(error: Player.PlayerError) {
        super.onPlayerError(error)
        statusViewCallback?.onError()
    }

    fun pausePlay() {
        player?.pause()
    }

    fun resumePlay() {
        pauseByUser = false
        player?.resume()
    }


    /**
     * Re-attaches the player to the view first. With no player, only the flag reset below takes
     * effect.
     */
    fun startPlay() {
        player?.also{
            setPlayer(it)
        }
        player?.apply {
            setLoopPlay(false)
            mute(true)
            if (hasPreStarPlay) {
                resume()
            } else {
                playingTimeInMs = 0
                play()
            }
        }
        pauseByUser = false
    }

    fun stopPlay() {
        player?.stop()
        hasPreStarPlay = false
    }


    fun getStatusViewCallback(): StatusViewCallback? {
        return statusViewCallback
    }

    fun setStatusViewCallback(statusViewCallback: StatusViewCallback?) {
        this.statusViewCallback = statusViewCallback
    }

    /**
     * Releases the player and returns the status view to Initial with its cover reset, so a later
     * bindData starts clean.
     */
    fun unBindData() {
        videoInfo = null
        player?.release()
        player = null
        hasPreStarPlay = false

        mPlayerStatusView?.viewStatus = ViewStatus.Initial
        mPlayerStatusView?.resetCover()

    }

    override fun onAvailableResolutionsChanged(resolutions: List<MediaPlayer.Resolution>) {
    }

    override fun onPlaybackTimeChanged(playbackTime: Long) {

    }

    override fun onPlaybackTotalTime(totalTime: Long) {

    }


    interface StatusViewCallback {
        fun onError()
        fun onStartPlay()
    }
}
