/*
 * Tracks reported network delay, turns it into a three-step signal level, and uses that level to
 * drive a signal icon, a tool view and a delay toast. updateNetworkDelay classifies each sample,
 * counts consecutive high samples, and posts a level message only when the level changes; the
 * handler then shows or hides the icon. Twenty high samples in a row call scheduleToast, which
 * throttles by wall-clock time before posting the toast message. The caller supplies the views,
 * through setToolView and with each delay report.
 */
package com.dallevex.nimogameassist.ui.liveroom.statue;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.floattools.IToolView;

import app.analytics.EventTracker;

import compat.CompatToast;

public class CheckNetworkStatue {
    private ImageView signalView;
    private Context context;
    private IToolView toolView;
    /**
     * Counts consecutive level-3 samples; any lower sample resets it, and so does reaching 20.
     */
    private int highDelayCount = 0;
    /**
     * Holds the last level posted; it starts at 0, which no sample maps to, so the first report
     * always posts.
     */
    private int signalLevel = 0;
    /**
     * Starts at 0, so the first toast is never throttled.
     */
    private long lastToastTime = 0;
    private boolean alertShown = false;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates this object; message 111 carries a boxed level and message 112 shows the toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what != 111) {
                if (what == 112) {
                    CheckNetworkStatue.showDelayToast(CheckNetworkStatue.this.context);
                }
            } else {
                CheckNetworkStatue.this.updateSignalView((Integer) message.obj);
            }
        }
    };

    public CheckNetworkStatue(Context context) {
        this.context = context;
    }

    // Shows the delay toast once the delay has been high for 20 reports in a row
    private void checkDelayCount() {
        if (this.highDelayCount >= 20) {
            this.highDelayCount = 0;
            scheduleToast();
        }
    }

    private void updateSignalView(int level) {
        // Level 3 shows the icon, lets the tool view move and reports an alert event; levels 1 and
        // 2 hide the icon and lock the tool view.
        if (level == 3) {
            ImageView imageView = this.signalView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            IToolView iToolView = this.toolView;
            if (iToolView != null) {
                iToolView.setMovable(true);
            }
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "delay_signal_alert", "");
            return;
        }
        ImageView imageView = this.signalView;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        IToolView iToolView = this.toolView;
        if (iToolView != null) {
            iToolView.setMovable(false);
        }
    }

    public static void showDelayToast(Context context) {
        Toast customToast = new CompatToast(context, new Toast(context));
        View toastView = LayoutInflater.from(context).inflate(2131493605, null);
        ((TextView) toastView.findViewById(2131300310)).setText(2131822905);
        customToast.setView(toastView);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.show();
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "delay_toast_alert", "");
    }

    // At most one toast every ten minutes
    private void scheduleToast() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastToastTime < 600000) {
            return;
        }
        this.lastToastTime = currentTimeMillis;
        this.handler.sendEmptyMessage(112);
    }

    public void updateNetworkDelay(long delay, long time, int net, ImageView imageView) {
        int level;
        // Example: 900 ms gives level 2 and clears the high count; 1500 ms or more gives level 3
        // and adds one to the count.
        if (delay < 800) {
            level = 1;
            this.highDelayCount = 0;
        } else if (delay < 1500) {
            level = 2;
            this.highDelayCount = 0;
        } else {
            level = 3;
            this.highDelayCount++;
        }
        checkDelayCount();
        // The latest image view replaces any earlier one, so the handler updates whichever view
        // was passed last.
        this.signalView = imageView;
        // Repeated samples at the same level post nothing, so the alert event fires once for each
        // change into level 3.
        if (this.signalLevel != level) {
            this.signalLevel = level;
            this.handler.obtainMessage(111, Integer.valueOf(level)).sendToTarget();
        }
    }

    public void setToolView(IToolView iToolView) {
        this.toolView = iToolView;
    }
}
