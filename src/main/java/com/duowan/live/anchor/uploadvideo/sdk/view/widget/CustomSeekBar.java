/*
 * Adds nothing to AppCompatSeekBar; the three constructors mirror the standard View ones, and
 * layout inflation calls the two-argument one.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The play seek bar of the video preview.
 */
public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
