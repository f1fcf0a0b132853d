package com.duowan.live.anchor.uploadvideo.sdk.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import timeline.VideoTickData;

/**
 * The progress bar of the video preview; it keeps the timeline's tick data it is given.
 */
public class CustomVideoSeekBar extends AppCompatSeekBar {

    private VideoTickData videoData;

    public CustomVideoSeekBar(Context context) {
        super(context);
    }

    public CustomVideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoData(VideoTickData videoData) {
        this.videoData = videoData;
        invalidate();
    }
}
