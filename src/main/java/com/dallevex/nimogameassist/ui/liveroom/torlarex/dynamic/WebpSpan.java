package com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

/**
 * Span of an animated WebP icon in a chat line, sized like the other HeightSpans (16dp high).
 * Once attached to its TextView the animation plays and every frame redraws the text; recycle
 * stops it and lets the view go.
 */
public class WebpSpan extends HeightSpan {
    private final WebpDrawable drawable;

    public WebpSpan(WebpDrawable drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    @Override
    public void attach(final TextView view) {
        drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(@NonNull Drawable who) {
                view.invalidate();
            }

            @Override
            public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                view.postDelayed(what, Math.max(0, when - SystemClock.uptimeMillis()));
            }

            @Override
            public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                view.removeCallbacks(what);
            }
        });
        drawable.start();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.setCallback(null);
    }
}
