/*
 * Wraps one MediaPlayer built from a video URL and drives an overlay of play buttons, time labels
 * and a seek bar from the player's callbacks. bindData builds the player and then preloads it
 * muted and paused. A later startPlay either resumes that preloaded player or plays from zero,
 * depending on hasPreStarPlay. pauseByUser records whether the latest pause came from the user, so
 * the centre play icon can tell user pauses apart. Detaching from the window unbinds and releases
 * the player, so bindData must run again before the view can play.
 */
package com.dallevex.nimo.player.page

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.dallevex.nimo.component.commons.vodplayer.R
import com.dallevex.nimo.player.MediaPlayer
import com.dallevex.nimo.player.Player
import com.dallevex.nimo.player.ui.PlayerView
import com.dallevex.nimo.player.ui.ViewStatus
import com.calnorel.wup.nimo_buss.LiveVideoView

class VideoDetailPage : PlayerView<MediaPlayer>, IPageView, MediaPlayer.MediaListener {

    public constructor(context: Context) : super(context) {
        initView();
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView();
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView();
    }

    /**
     * A non-null value is what hasBindData reports as bound.
     */
    private var videoInfo: LiveVideoView? = null;
    /**
     * Owned by this view: it is released before a replacement is built and again in unBindData.
     */
    private var player: MediaPlayer? = null;

    /**
     * True once prePlay has started and paused the player, so startPlay resumes instead of
     * restarting at zero. createPlayer, stopPlay and unBindData clear it.
     */
    private var hasPreStarPlay = false;

    /**
     * Set only by the centre button's pause branch. With state 4 it decides whether the centre
     * play icon shows.
     */
    private var pauseByUser = false;
    private lateinit var playControllerView: View;
    private lateinit var playStateView: ImageView;
    private lateinit var playStateBottomView: ImageView;
    private lateinit var playingTimeText: TextView;
    private lateinit var playTotalTimeText: TextView;
    private lateinit var playSeekBar: SeekBar;

    override fun hasBindData(): Boolean = videoInfo != null;

    private fun createPlayer() {
        // Does nothing until bindData has stored videoInfo.
        val info = videoInfo ?: return;
        val resolutions: MutableList<MediaPlayer.Resolution> = ArrayList();
        // The list is created empty just above, so the URL always becomes its only entry, labelled
        // 360p.
        if (resolutions.size <= 0) {
            resolutions.add(MediaPlayer.Resolution("360p", info.videoUrl));
        }
        player?.release();
        player = MediaPlayer.Builder(info.resourceId, info.videoResolution, resolutions).build();
        player?.setLoopPlay(false);
        setPlayer(player!!);
        hasPreStarPlay = false;
    }

    private fun initView() {
        setResizeMode(6)
    }

    private fun prePlay() {
        player?.let {
            setPlayer(it)
        }
        // Playing and then pausing at once while muted leaves the player started but silent and
        // still. startPlay later unmutes it and resumes.
        player?.mute(true);
        player?.setLoopPlay(false);
        player?.play();
        player?.pause();
        hasPreStarPlay = true;
    }

    private fun showPause(pause: Boolean) {
        if (pause) {
            playStateView.visibility = VISIBLE;
            playStateView.setImageResource(R.drawable.video_play);
            setSeekbarStyle(SeekbarStyle.Medium);
        } else {
            playStateView.visibility = GONE;
            setSeekbarStyle(SeekbarStyle.Small);
        }
    }

    private fun showPauseIvImg(pause: Boolean) {
        if (pause) {
            playStateBottomView.setImageResource(R.drawable.ic_pause_normal)
        } else {
            playStateBottomView.setImageResource(R.drawable.ic_play_normal)
        }
    }

    /**
     * Order matters here. The player must exist before state 0 resets the overlay icons, and
     * prePlay needs that player.
     */
    override fun bindData(videoUrl: String) {
        val info = LiveVideoView();
        info.videoUrl = videoUrl;
        videoInfo = info;
        createPlayer();
        onPlayStateChanged(0);
        videoInfo?.showScreenshots?.let {
            onPlayerCoverChanged(it, true)
        }
        prePlay();
    }

    /**
     * Returns 0 while unbound.
     */
    override fun getLivingAnchorId(): Long = videoInfo?.anchorId ?: 0;

    override fun initContainerOverlayView() {
        super.initContainerOverlayView();
        playControllerView = findViewById(R.id.controller_ui);
        // A tap anywhere on the controller area acts as a tap on the centre button.
        playControllerView.setOnClickListener {
            playStateView.performClick();
        }

        playStateBottomView = findViewById(R.id.iv_play)
        playStateView = findViewById(R.id.controller_play_btn);
        // States 5 and 6 go through startPlay, which resumes if prePlay already ran and otherwise
        // plays from zero. Any other state is ignored.
        playStateView.setOnClickListener {
            if (player?.playbackState == 4) {
                pauseByUser = false;
                resumePlay();
            } else if (player?.playbackState == 3) {
                pauseByUser = true;
                pausePlay();
            } else if (player?.playbackState == 6 || player?.playbackState == 5) {
                pauseByUser = false;
                startPlay();
            }
        }
        playingTimeText = findViewById(R.id.controller_playing_time);
        playTotalTimeText = findViewById(R.id.controller_total_time);
        playSeekBar = findViewById(R.id.controller_seek_bar);
        playSeekBar.progress = 0;
        setSeekbarStyle(SeekbarStyle.Small);
        playSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only user drags update the label, as a preview. Progress is treated as a percentage,
            // so with a 200000 ms total, progress 25 shows 50000 ms. The seek itself waits for
            // onStopTrackingTouch.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return;
                val totalTimeInMs = player?.totalTimeInMs ?: 0;
                if (totalTimeInMs > 0) {
                    val time = totalTimeInMs * 1.0f * progress / 100;
                    playingTimeText.text = TimeUtil.getTime(TimeUtil.getFormat(player?.totalTimeInMs
                            ?: 0), time.toLong())
                    playSeekBar.progress = progress;
                } else {
                    playSeekBar.progress = 0
                }
                playSeekBar.progress = progress;
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                playStateView.visibility = GONE;
                // isSeeking stops onPlaybackTimeChanged from moving the bar while the user drags
                // it.
                isSeeking = true;
                setSeekbarStyle(SeekbarStyle.Large);
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val i: Int = seekBar?.progress ?: 0
                // Maps the percentage to a time: progress 40 of 90000 ms seeks to 36000 ms. An
                // unknown total gives 0, which seeks to the start.
                val seekTime: Long = ((player?.totalTimeInMs
                        ?: 0) * (i / 100.0f)).toLong();
                if (seekTime >= 0) {
                    player?.seekTo(seekTime);
                }
                isSeeking = false;
                setSeekbarStyle(SeekbarStyle.Small);
            }

        });
    }

    override fun initPlayerStatusView() {
        super.initPlayerStatusView();
        mPlayerStatusView?.isUseSourceImageNotBur(true);
    }

    private var isSeeking = false;
    /**
     * Releasing here means a view that is reattached stays empty until bindData is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (hasBindData()) {
            unBindData()
        }
    }

    override fun onPlayStateChanged(state: Int) {
        super.onPlayStateChanged(state);
        // && binds tighter than ||, so the centre icon shows for state 5, or for state 4 only when
        // the user paused.
        showPause(pauseByUser && state == 4 || state == 5)
        showPauseIvImg(state == 4 || state == 5)
        checkForceCover(state);
        // In state 6, stopPlay clears hasPreStarPlay, so the next start plays from zero. The
        // position is also rewound and the audio muted.
        if (state == 6) {
            stopPlay()
            player?.playingTimeInMs = 0;
            player?.setMuteAudio(true);
        }
    }

    override fun onAvailableResolutionsChanged(resolutions: List<MediaPlayer.Resolution>) {

    }

    /**
     * While dragging, the seek bar owns both the label and the progress.
     */
    override fun onPlaybackTimeChanged(currentTimeInMs: Long) {
        if (isSeeking) return;
        playingTimeText.text = TimeUtil.getTime(TimeUtil.getFormat(player?.totalTimeInMs ?: 0), currentTimeInMs)
        val totalTimeInMs = player?.totalTimeInMs ?: 0;
        if (totalTimeInMs > currentTimeInMs) {
            // The + 0.5f rounds to the nearest percent: 30000 of 90000 ms gives 33.83, which
            // becomes 33. A time at or past the total pins the bar to 100.
            playSeekBar.progress = (100 * (currentTimeInMs * 1.0f / totalTimeInMs) + 0.5f).toInt();
        } else if (totalTimeInMs <= 0) {
            playSeekBar.progress = 0
        } else {
            playSeekBar.progress = 100;
        }
    }

    override fun onPlaybackTotalTime(totalTimeInMs: Long) {
        playTotalTimeText.text = TimeUtil.getTime(TimeUtil.getFormat(totalTimeInMs), totalTimeInMs)
    }

    override fun onPlayerError(error: Player.PlayerError) {
        super.onPlayerError(error);
    }

    override fun pausePlay() {
        player?.pause();
    }

    override fun resumePlay() {
        // Any resume, not only one from the centre button, clears the user-pause flag.
        pauseByUser = false;
        player?.resume();
    }

    override fun selected() {

    }

    override fun setMode(mode: Int) {
        setResizeMode(mode)
    }

    override fun setPlayerVisibility(visible: Boolean) {
        setVideoViewVisibility(visible);
        // Uses state 0 when no player exists.
        checkForceCover(player?.playbackState ?: 0);
    }

    override fun startPlay() {
        // Reattaches the player to the view in case another view took it.
        player?.let {
            setPlayer(it)
        }
        player?.setLoopPlay(false);
        player?.mute(false);
        if (hasPreStarPlay) {
            player?.resume();
        } else {
            // Without a preload there is nothing to resume, so playback restarts from the
            // beginning.
            player?.playingTimeInMs = 0;
            player?.play();
        }
        pauseByUser = false;
    }

    override fun stopPlay() {
        player?.stop();
        hasPreStarPlay = false;
    }

    /**
     * Afterwards hasBindData is false and the status view is back to Initial with its cover reset.
     */
    override fun unBindData() {
        videoInfo = null;
        player?.release();
        player = null;
        hasPreStarPlay = false;
        mPlayerStatusView?.viewStatus = ViewStatus.Initial;
        mPlayerStatusView?.resetCover();

    }

    override fun unSelected() {

    }

    private fun checkForceCover(playbackState: Int) {
    }

    private fun setSeekbarStyle(style: SeekbarStyle) {
    }
}
