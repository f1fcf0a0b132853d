/*
 * Ties an animated WebP's frame timing to the TextView that shows the span, from attach until
 * recycle.
 */
package com.dallevex.nimo.common.widget.webp;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

/**
 * Span of an animated WebP: once attached to a TextView the animation plays and each frame
 * redraws the text; recycle stops it.
 */
public class WebpSpan extends HeightSpan {
    private final WebpDrawable mDrawable;

    public WebpSpan(WebpDrawable drawable, int height) {
        super(drawable, height);
        mDrawable = drawable;
    }

    @Override
    public void attach(final TextView view) {
        // This callback is what makes frames appear: each invalidation redraws the whole TextView.
        mDrawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(@NonNull Drawable who) {
                view.invalidate();
            }

            @Override
            public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                // when is an absolute uptime; it becomes a delay from now, zero if already past.
                view.postDelayed(what, Math.max(0, when - android.os.SystemClock.uptimeMillis()));
            }

            @Override
            public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                view.removeCallbacks(what);
            }
        });
        mDrawable.start();
    }

    @Override
    public void recycle() {
        mDrawable.stop();
        // Clearing the callback after stopping keeps any later invalidation from reaching the
        // TextView.
        mDrawable.setCallback(null);
    }
}
