/*
 * Forwards a click to onDebouncedClick only when more than 1000 ms have passed since the last
 * forwarded click.
 */
package app.multilink;

import android.view.View;

import java.util.Calendar;

/**
 * 距上次响应的点击超过1秒才调用{@link #onDebouncedClick(View)}作为实际的点击事件的回调
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * 最近一次点击的时间
     */
    private long lastClickTime = 0;


    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater, so a click exactly 1000 ms later is dropped; a dropped
        // click leaves lastClickTime unchanged.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    /**
     * 实际的点击事件回调
     */
    protected abstract void onDebouncedClick(View v);
}
