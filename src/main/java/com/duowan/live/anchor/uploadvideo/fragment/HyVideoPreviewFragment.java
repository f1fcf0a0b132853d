/*
 * Fills in the layout, surface and player view ids the base video fragment asks for, and mirrors
 * playback onto a progress bar. initView finds the bar, initData sizes the preview window and sets
 * the bar's maximum to the timeline duration, onResume moves the bar to the player's current
 * position, and onPause stops the engine. Both the position and the maximum are long values
 * narrowed to int before they reach the bar.
 */
package com.duowan.live.anchor.uploadvideo.fragment;

import android.widget.ProgressBar;

import com.duowan.live.anchor.uploadvideo.sdk.view.video.BaseVideoFragment;
import com.duowan.live.anchor.videoedit.impl.R;

public class HyVideoPreviewFragment extends BaseVideoFragment {

    private ProgressBar mPlaySeekBar;

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_video_preview;
    }

    @Override
    protected int getSurfaceViewId() {
        return R.id.liveWindow;
    }

    @Override
    protected int getPlayerViewId() {
        return R.id.player_layout;
    }

    @Override
    protected void initView() {
        mPlaySeekBar = mView.findViewById(R.id.play_seekBar);
    }

    @Override
    protected void initData() {
        setLivewindowRatio();
        updateTotalDuration();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a player context there is no position to read, so the bar keeps its last value.
        if (mPlayerContext == null) {
            return;
        }
        refreshTimeLineWithLiveWindow();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopEngine();

    }

    public void refreshTimeLineWithLiveWindow() {
        if (mPlayerContext != null) {
            long currentTime = mPlayerContext.getCurrentPosition();
            updateCurPlayTime(currentTime);
        }
    }

    @Override
    protected void updateCurPlayTime(long position) {
        if (mPlaySeekBar != null) {
            mPlaySeekBar.setProgress((int) position);
        }

    }

    public void updateTime(long position) {
        updateCurPlayTime(position);
    }

    public void updateTotalDuration() {
        if (mTimeline == null) {
            return;
        }
        if (mPlaySeekBar != null) {
            mPlaySeekBar.setMax((int) getDuration());
        }
    }

}
