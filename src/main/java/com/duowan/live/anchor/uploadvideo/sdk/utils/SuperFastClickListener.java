/*
 * Click listener that forwards a click to onSafeClick only when more than clickTimeInterver
 * milliseconds, 450 by default, have passed since the last forwarded click.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.view.View;

public abstract class SuperFastClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 450;
    private long lastClickTime = 0;
    public long clickTimeInterver;

    public SuperFastClickListener() {
        clickTimeInterver = MIN_CLICK_DELAY_TIME;
    }

    public SuperFastClickListener(long clickTimeInterver) {
        this.clickTimeInterver = clickTimeInterver;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > clickTimeInterver) {
            onSafeClick(v);
            // Only accepted clicks reset the clock: with 450 ms, clicks at 1000 and 1400 forward
            // just the first.
            lastClickTime = currentTime;
        }

    }

    public abstract void onSafeClick(View view);
}
