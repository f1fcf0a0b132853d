/*
 * Text view whose marquee scrolling follows a flag instead of real focus: it reports focus, and
 * passes focus changes up, only as isMarqueeEnable says. setMarqueeEnable picks marquee or end
 * ellipsizing and, when the flag changes, replays a window focus change so the base view reacts.
 */
package com.dallevex.live.common.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    private boolean isMarqueeEnable = false;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The real focus value is replaced by the flag, so losing focus does not stop an enabled
        // marquee.
        super.onFocusChanged(isMarqueeEnable, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(isMarqueeEnable);
    }

    /**
     * Reporting focus from the flag lets the marquee run without the view holding focus.
     */
    @Override
    public boolean isFocused() {
        return isMarqueeEnable;
    }

    public void setMarqueeEnable(boolean enable) {
        // Ellipsizing is set on every call, even when the flag is unchanged.
        if (enable) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
        }

        if (isMarqueeEnable != enable) {
            isMarqueeEnable = enable;
            // Passes the new flag through the override above so the base class reacts as if window
            // focus had changed.
            onWindowFocusChanged(isMarqueeEnable);
        }
    }

    public boolean isMarqueeEnable() {
        return isMarqueeEnable;
    }
}
