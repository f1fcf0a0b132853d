/*
 * Shows a video preview on an inherited texture-based player, with a play/pause button, a time
 * readout, a seek bar laid over a progress bar, and a crop overlay. initView binds the views and
 * attaches the control listeners. initData then registers the player state callback and sets the
 * duration and a zero start time. A play click either stops playback or starts it over a stored
 * in/out range or from the current position. Player state changes are reposted to the handler,
 * which swaps the button icon and notifies the inherited play listener. Seek drags go to a
 * VideoProgressListener rather than moving the player here.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.duowan.live.anchor.uploadvideo.sdk.view.widget.CustomSeekBar;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.CustomVideoSeekBar;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.VideoCropView;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.svkit.edit.PlayerDefine;
import com.dallevex.svkit.edit.SvPlayContextStateCallBack;
import com.dallevex.svkit.edit.SvPlayerTextureWindow;

import app.report2.ReportUtil;

import app.media.util.IntervalClickListener;
import app.media.util.TimeFormatter;

public class HyVideoCropFragment extends BaseTextureVideoFragment {
    private SvPlayerTextureWindow mLiveWindow;
    private RelativeLayout mPlayerRl;
    private RelativeLayout mPlayerLayout;
    private ImageView mPlayImage;
    private CustomSeekBar mPlaySeekBar;
    private CustomVideoSeekBar mPlayProgressBar;
    private LinearLayout mPlayBarLayout;
    private TextView mCurrentPlaytime;
    private TextView mTotalDuration;
    private VideoCropView mViewCrop;

    /**
     * Playback range in the player's time units. The play button uses it only when out is greater
     * than in and in is non-negative, so the zero defaults fall back to playing from the current
     * position.
     */
    private long mVideoPlayIn = 0L;
    private long mVideoPlayOut = 0L;
    private VideoProgressListener mVideoProgressListener;
    /**
     * Snapshot of whether playback was running when a seek drag began, later passed to onSeekEnd.
     * It is a separate value from the inherited isPlaying() method it copies.
     */
    private boolean isPlaying;

    public HyVideoCropFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getVideoCropViewId() {
        return R.id.view_crop;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_hy_video_crop;
    }

    @Override
    protected int getPlayerViewId() {
        return R.id.liveWindow;
    }

    /**
     * Returns the same view id as getPlayerViewId, so the one texture window serves as both player
     * view and surface.
     */
    @Override
    protected int getSurfaceViewId() {
        return R.id.liveWindow;
    }

    @Override
    protected void initView(View v) {
        mPlayerRl = v.findViewById(R.id.player_rl);
        mPlayerLayout = v.findViewById(R.id.player_layout);
        mLiveWindow = v.findViewById(R.id.liveWindow);
        mPlayBarLayout = v.findViewById(R.id.playBarLayout);
        mPlayImage = v.findViewById(R.id.playImage);
        mCurrentPlaytime = v.findViewById(R.id.currentPlaytime);
        mPlayProgressBar = v.findViewById(R.id.play_progressBar);
        mPlaySeekBar = v.findViewById(R.id.play_seekBar);
        mTotalDuration = v.findViewById(R.id.totalDuration);
        mViewCrop = v.findViewById(R.id.view_crop);
        // Listeners are attached only after every control field is bound, because
        // controllerOperation dereferences mPlayImage and mPlaySeekBar.
        controllerOperation();
    }

    @Override
    protected void initData() {
        initStateListener();
        setLivewindowRatio();
        // The duration is set before the zero reset so both bars get their maximum first. If
        // mTimeline is still null the maximums stay unset, but the readout and bars are still
        // reset to zero.
        updateTotalDurationText();
        updateCurPlayTime(0L);
    }

    public VideoCropView getViewCrop() {
        return mViewCrop;
    }


    private void controllerOperation() {
        // The single click either stops running playback or starts it, then reports an event whose
        // second argument is a description string.
        mPlayImage.setOnClickListener(new IntervalClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isPlaying()) {
                    stopEngine();
                    ReportUtil.reportEvent("click/videoedit/stop", "\u70b9\u51fb/\u89c6\u9891\u7f16\u8f91/\u6682\u505c\u89c6\u9891");
                } else {
                    // A valid stored range wins, e.g. in 2000 and out 5000 plays that span. Equal
                    // values or a negative in fall through to the current-position path.
                    if (mVideoPlayOut > mVideoPlayIn && mVideoPlayIn >= 0) {
                        playVideo(mVideoPlayIn, mVideoPlayOut);
                    } else {
                        // With no player context or timeline there is nothing to position from, so
                        // the click is ignored and no play event is reported.
                        if (mPlayerContext == null || mTimeline == null) {
                            return;
                        }
                        final long startTime = getCurrentPosition();
                        final long endTime = getDuration();
                        // At or past the end, e.g. position 8000 of duration 8000, the no-argument
                        // playVideo is used instead of an empty range.
                        if (startTime >= endTime) {
                            playVideo();
                        } else {
                            playVideo(startTime, endTime);
                        }
                    }
                    ReportUtil.reportEvent("click/videoedit/play",
                            "\u624b\u6e38/\u70b9\u51fb/\u89c6\u9891\u7f16\u8f91/\u64ad\u653e\u89c6\u9891");
                }
            }
        });

        // The visible seek bar drives the progress bar beneath it, so both show the same value
        // while dragging.
        mPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded. The setProgress calls in updateCurPlayTime also
                // reach here with fromUser false and are ignored, so playback updates do not turn
                // into seeks.
                if (fromUser) {
                    mPlayProgressBar.setProgress(progress);
                    if (mVideoProgressListener != null) {
                        mVideoProgressListener.onSeekProgress(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Captured at drag start so the listener can decide whether to resume once the
                // drag ends.
                isPlaying = isPlaying();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoProgressListener != null) {
                    mVideoProgressListener.onSeekEnd(isPlaying);
                }
            }
        });
    }

    /**
     * Does nothing until mTimeline exists. Both bars take the duration directly as their maximum,
     * so progress values share the units of play times; the int cast truncates durations beyond
     * Integer.MAX_VALUE.
     */
    public void updateTotalDurationText() {
        if (mTimeline != null) {
            mTotalDuration.setText(TimeFormatter.formatShortDuration(getDuration()));
            mPlaySeekBar.setMax((int) getDuration());
            mPlayProgressBar.setMax((int) getDuration());
        }
    }

    /**
     * Moves the text and both bars to curTime. The seek bar then raises onProgressChanged with
     * fromUser false, which the listener ignores.
     */
    @Override
    public void updateCurPlayTime(long curTime) {
        mCurrentPlaytime.setText(TimeFormatter.formatShortDuration(curTime));
        mPlaySeekBar.setProgress((int) curTime);
        mPlayProgressBar.setProgress((int) curTime);
    }

    /**
     * Player state arrives through this callback and is reposted to m_handler before any view is
     * touched. Any state other than playing shows the play icon and reports false.
     */
    private SvPlayContextStateCallBack svPlayContextStateCallBack = new SvPlayContextStateCallBack() {
        @Override
        public void onStateChanged(final int state) {
            m_handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state == PlayerDefine.STATE_PLAYING) {
                        mPlayImage.setImageResource(R.drawable.ve_video_pause);
                    }else {
                        mPlayImage.setImageResource(R.drawable.ve_video_play);
                    }
                    // Read once into a local so the null check and the call use the same
                    // reference.
                    HyVideoPlayListener hyVideoPlayListener = mVideoPlayListener;
                    if (hyVideoPlayListener != null) {
                        hyVideoPlayListener.onPlayStateChanged(state == PlayerDefine.STATE_PLAYING);
                    }
                }
            });
        }
    };

    /**
     * A no-op when mPlayerContext is null. Nothing retries the registration, so this must run
     * after the context exists.
     */
    public void initStateListener() {
        if (mPlayerContext == null) {
            return;
        }
        mPlayerContext.setPlayContextStateCallBack(svPlayContextStateCallBack);
    }

    public void setVideoProgressListener(VideoProgressListener videoProgressListener) {
        mVideoProgressListener = videoProgressListener;
    }
}
