/*
 * Subclasses put their click handling in onDebouncedClick. onClick forwards a click only when more
 * than intervalMs has passed since the last forwarded one.
 */
package app.widget;

import android.view.View;

import kotlin.Metadata;

/**
 * Ignores clicks that arrive within {@code intervalMs} of the last accepted click.
 */
@Metadata
public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime;
    private final long intervalMs;

    public DebouncedClickListener(long interval) {
        this.intervalMs = interval;
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();

        // lastClickTime starts at 0, so the first click passes. With a 500 ms interval, clicks at
        // t and t+500 are dropped, and t+501 passes.
        if (currentTime - lastClickTime <= intervalMs) {
            return;
        }
        // Dropped clicks do not update this time, so a steady stream of taps still gets one click
        // through per interval.
        lastClickTime = System.currentTimeMillis();
        onDebouncedClick(view);
    }
}
