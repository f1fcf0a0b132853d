/*
 * Drops clicks that come too soon after the last accepted one.
 */
package com.dallevex.nimogameassist.multi_sytato.utils;

import android.view.View;

import java.util.Calendar;

public abstract class NoFastClickListener implements View.OnClickListener {

    public static final int CLICK_DELAY_TIME = 1000;// 设置重复点击的间隔
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Strictly greater: 1000 ms after the last accepted click is ignored, 1001 ms passes;
        // ignored clicks leave the timestamp unchanged.
        if (currentTime - mLastClickTime > CLICK_DELAY_TIME) {
            mLastClickTime = currentTime;
            onNoFastClick(v);
        }
    }

    protected abstract void onNoFastClick(View view);
}
