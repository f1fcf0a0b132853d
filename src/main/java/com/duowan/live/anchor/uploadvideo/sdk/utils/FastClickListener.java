/*
 * A click listener that drops repeated clicks on the same instance, forwarding to onSafeClick only
 * when more than MIN_CLICK_DELAY_TIME ms have passed since the last forwarded click.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.view.View;

import java.util.Calendar;

public abstract class FastClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    // 上次点击的时间
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        // 当前点击的时间
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime moves only on accepted clicks, so rapid ignored taps do not push the 1000
        // ms window further out.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    /**
     * 真正的点击事件
     */
    public abstract void onSafeClick(View view);
}
