/*
 * Text builder that also acts as the Drawable.Callback for drawables in its spans, forwarding
 * invalidate and schedule requests to every registered callback, such as the views showing the
 * text. It also keeps a list of drawables so that animated WebP ones can be started and stopped
 * together. Stopping is refused while any callback is still registered, so callers must remove or
 * clear callbacks before stopDrawable has an effect. Every method except isStartDrawable is
 * synchronized on the instance, so registration and forwarding do not interleave.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.span;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import java.util.ArrayList;
import java.util.List;

public class ChatSpannableStringBuilder extends SpannableStringBuilder implements Drawable.Callback {

    private List<Drawable.Callback> mDrawableCallbackList = new ArrayList<>();
    private List<Drawable> mDrawableList = new ArrayList<>();
    private boolean isStartDrawable = false;

    public synchronized void addDrawableCallback(Drawable.Callback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates are ignored, so one view added twice still gets each event once.
        if (!mDrawableCallbackList.contains(callback)) {
            mDrawableCallbackList.add(callback);
        }
    }

    public synchronized void removeDrawableCallback(Drawable.Callback callback) {
        if (callback == null) {
            return;
        }
        mDrawableCallbackList.remove(callback);
    }

    @Override
    public synchronized void invalidateDrawable(Drawable who) {
        for (Drawable.Callback callback : mDrawableCallbackList) {
            if (callback == null) continue;
            // An ImageView gets the drawable passed on. Any other View is invalidated as a whole,
            // because View.invalidateDrawable only redraws for drawables that the view itself
            // verifies.
            if (callback instanceof ImageView) {
                callback.invalidateDrawable(who);
            } else if (callback instanceof View) {
                View view = ((View) callback);
                view.invalidate();
            } else {
                callback.invalidateDrawable(who);
            }
        }
    }

    @Override
    public synchronized void scheduleDrawable(Drawable who, Runnable what, long when) {
        for (Drawable.Callback callback : mDrawableCallbackList) {
            if (callback == null) continue;
            callback.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public synchronized void unscheduleDrawable(Drawable who, Runnable what) {
        for (Drawable.Callback callback : mDrawableCallbackList) {
            if (callback == null) continue;
            callback.unscheduleDrawable(who, what);
        }
    }

    public synchronized void addDrawable(Drawable d) {
        if (d == null) {
            return;
        }
        // Duplicate drawables are ignored, so each one is started or stopped once.
        if (!mDrawableList.contains(d)) {
            mDrawableList.add(d);
        }

    }

    public synchronized void removeDrawable(Drawable d) {
        if (d == null) {
            return;
        }
        mDrawableList.remove(d);
    }

    public boolean isStartDrawable() {
        return isStartDrawable;
    }

    /**
     * A second call while started does nothing. Only WebpDrawable entries are started; other
     * drawables in the list are left alone.
     */
    public synchronized void startDrawable() {
        if (isStartDrawable) {
            return;
        }
        isStartDrawable = true;
        for (Drawable drawable : mDrawableList) {
            if (drawable instanceof WebpDrawable) {
                ((WebpDrawable) drawable).start();
            }
        }
    }

    public synchronized void stopDrawable() {
        if (!isStartDrawable) {
            return;
        }
        // Animations keep running while any view is still registered. For example, with two
        // callbacks added and one removed, the call returns without stopping anything and the
        // started flag stays true.
        if (mDrawableCallbackList.size() > 0) {
            return;
        }
        isStartDrawable = false;
        for (Drawable drawable : mDrawableList) {
            if (drawable instanceof WebpDrawable) {
                ((WebpDrawable) drawable).stop();
            }
        }
    }

    public synchronized void clearDrawableCallback() {
        mDrawableCallbackList.clear();
    }

    public synchronized void clearDrawable() {
        mDrawableList.clear();
    }

}
