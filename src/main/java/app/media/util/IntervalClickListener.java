/*
 * Filters clicks so that onSingleClick runs only when more than intervalMillis has passed since
 * the last click it let through; ignored clicks don't restart the window.
 */
package app.media.util;

import android.view.View;

public abstract class IntervalClickListener implements View.OnClickListener {
    private long lastClickTime = 0L;

    public long intervalMillis = 450L;

    public IntervalClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public IntervalClickListener() {
    }

    @Override
    public void onClick(View view) {
        long timeNow = System.currentTimeMillis();
        if (timeNow - lastClickTime > intervalMillis) {
            onSingleClick(view);
            lastClickTime = timeNow;
        }
    }

    public abstract void onSingleClick(View view);
}
