/*
 * Shows a compact recording widget with a mm:ss counter, a pulsing record dot and a stop button.
 * The counter ticks once per period from start() until limitTime is reached. Ticks and a delayed
 * dimming step are posted on the view's Handler; a touch, or a declined stop request, restores
 * full opacity and re-posts the dimming two seconds later. Whether a stop tap actually stops is
 * decided by the OnUiRecordListener's toStopRecord answer, and reaching the limit calls onTimeEnd
 * instead. Detaching from the window calls stop(), which cancels the pending posts and the
 * animation.
 */
package com.dallevex.nimo.screenrecorder.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.screenrecorder.R;

public class ScreenRecordSmallView extends FrameLayout {
    private View rootView;
    private TextView tvTime;
    private View vRecordPoint;
    private FrameLayout btnStop;
    private ObjectAnimator alphaAnima;

    /**
     * Maximum number of ticks; with the default 1000 ms period these are seconds, so 180 caps the
     * counter at three minutes.
     */
    private long limitTime = 180;
    /**
     * Elapsed tick count, reset to zero by start() and passed to toStopRecord.
     */
    private long time = 0;
    private long periodTime = 1000;
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Increments before the check, so with limitTime 180 the display reaches 03:00 and
            // timeEnd runs instead of another post; dimming and the dot animation keep going until
            // stop() is called.
            time ++;
            updateTime();
            if (time < limitTime) {
                getHandler().postDelayed(this, periodTime);
            } else {
                timeEnd();
            }
        }
    };
    // Dims the view after a period without interaction
    private Runnable greyRunnable = new Runnable() {
        @Override
        public void run() {
            tvTime.setTextColor(Color.parseColor("#80ffffff"));
            // Background alpha 51 out of 255 is about 20% opacity.
            rootView.getBackground().setAlpha(51);
        }
    };

    public ScreenRecordSmallView(@NonNull Context context) {
        this(context, null);
    }

    public ScreenRecordSmallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenRecordSmallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initState(){
        time = 0;
        updateTime();
    }

    private void initView(){
        inflate(getContext(), R.layout.screenrecorder_recorder_small_view, this);
        rootView = findViewById(R.id.root_view);
        tvTime = findViewById(R.id.tv_time);
        vRecordPoint = findViewById(R.id.v_record_point);
        btnStop = findViewById(R.id.flt_stop_layout);
        btnStop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStop();
            }
        });

        rootView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tvTime.setTextColor(Color.parseColor("#ffffff"));
                    rootView.getBackground().setAlpha(255);
                    // Removing before posting keeps a single pending dim, so each new touch pushes
                    // it back a full two seconds instead of stacking.
                    getHandler().removeCallbacks(greyRunnable);
                    getHandler().postDelayed(greyRunnable, 2*1000);
                }

                // Returning false leaves the event unconsumed, so the root view's normal touch
                // handling still runs.
                return false;
            }
        });
    }

    private void requestStop() {
        // Without a listener a stop tap does nothing, not even brightening.
        if (onUiRecordListener != null) {
            rootView.getBackground().setAlpha(255);
            tvTime.setTextColor(Color.parseColor("#ffffff"));
            // True stops the timer and animation here; false keeps recording and restarts the dim
            // countdown, since the view was just brightened.
            if (onUiRecordListener.toStopRecord(time)) {
                stop();
            } else {
                getHandler().removeCallbacks(greyRunnable);
                getHandler().postDelayed(greyRunnable, 2*1000);
            }
        }
    }

    private void timeEnd(){
        if (onUiRecordListener != null) {
            onUiRecordListener.onTimeEnd();
        }
    }

    private void updateTime(){
        StringBuilder sb = new StringBuilder();
        // Example: time 125 gives m 2, s 5 and shows 02:05; minutes are not capped, so 6000 shows
        // 100:00.
        int m = (int)(time / 60);
        int s = (int)(time %60);
        if (m < 10) {
            sb.append(0);
        }
        sb.append(m).append(":");
        if (s < 10) {
            sb.append(0);
        }
        sb.append(s);
        tvTime.setText(sb.toString());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    /**
     * Read at every tick's comparison, so a change applies to a running timer.
     */
    public void setLimitTime(long time){
        this.limitTime = time;
    }

    public interface OnUiRecordListener{
        boolean toStopRecord(long curTime);
        void onTimeEnd();
    }

    private OnUiRecordListener onUiRecordListener;

    public void setOnUiRecordListener(OnUiRecordListener listener){
        this.onUiRecordListener = listener;
    }

    public void start(){
        initState();
        // The first tick runs one period after start, so 00:00 shows for the first second.
        getHandler().postDelayed(timerRunnable, periodTime);
        getHandler().removeCallbacks(greyRunnable);
        getHandler().postDelayed(greyRunnable, 2*1000);
        // A new animator is built on each start; the dot fades between full and half opacity every
        // 500 ms, reversing indefinitely until stop() cancels it.
        alphaAnima = ObjectAnimator.ofFloat(vRecordPoint, "alpha",  1f, 0.5f);
        alphaAnima.setDuration(500);
        alphaAnima.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnima.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnima.start();
    }

    public void stop(){
        // The null check lets stop() run from onDetachedFromWindow or when the view has no
        // Handler.
        if (getHandler() != null) {
            getHandler().removeCallbacks(timerRunnable);
            getHandler().removeCallbacks(greyRunnable);
        }
        if (alphaAnima !=  null && alphaAnima.isRunning()) {
            alphaAnima.cancel();
        }
    }
}
