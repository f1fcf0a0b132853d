/*
 * Wraps a click handler so that onRealClick runs only when more than duration milliseconds have
 * passed since the last accepted click.
 */
package com.dallevex.nimo.commons.utils;

import android.view.View;

import kotlin.Metadata;

@Metadata
public abstract class OnDebounceClickListener implements View.OnClickListener {
    private long lastClickTime;
    private final long duration;

    public OnDebounceClickListener(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }

    @Override
    public void onClick(View view) {
        // ignore clicks that arrive within the debounce duration
        if (System.currentTimeMillis() - this.lastClickTime <= this.duration) {
            return;
        }
        // Only accepted clicks move this timestamp, so a burst of rejected taps does not extend
        // the wait.
        this.lastClickTime = System.currentTimeMillis();
        this.onRealClick(view);
    }

    public abstract void onRealClick(View view);
}
