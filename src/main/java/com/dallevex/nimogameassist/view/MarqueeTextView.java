package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The always-scrolling text view of the streamer screens; the layouts name it under this package.
 * All the behaviour is the shared MarqueeTextView's.
 */
public class MarqueeTextView extends com.dallevex.live.common.ui.MarqueeTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
