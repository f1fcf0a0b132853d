/*
 * A panel of three beauty seek bars (smooth, retouch, enlarge) inflated from one layout. Each bar
 * gets its own DebouncedSeekListener, whose delayed runnable and touch callbacks branch on which
 * bar fired. The setValue methods move a bar's progress directly. For a standard SeekBar, a
 * changed value is reported to that same listener with fromUser false, so programmatic updates
 * pass through the same throttle as drags.
 */
package com.dallevex.nimogameassist.view.beauty;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.view.seekbar.BeautySeekBar;

public class AdjustmentBeautyParamView extends FrameLayout {

    /**
     * A listener whose callbacks do nothing, so a subclass overrides only the ones it needs.
     */
    public static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    }

    /**
     * Throttles progress changes: the first change schedules a runnable after delayMs, and further
     * changes while it is pending are dropped until the runnable clears busy. Example: changes at
     * 0, 30 and 90 ms give one run at 100 ms; a change at 120 ms schedules the next one.
     */
    private class DebouncedSeekListener implements SeekBar.OnSeekBarChangeListener  {
        /**
         * Uses a main-looper handler, so the runnable and the busy flag are handled on the UI
         * thread, which also delivers the seek bar callbacks.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private long delayMs = 100; // 防抖延时
        private boolean busy = false; // 忙冲突标志

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!busy) {
                busy = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The bar is identified by comparing against the fields, because this
                        // class serves all three bars, each with its own instance and its own busy
                        // flag.
                        if (seekBar == smoothSeekBar) {
                            if (smoothListener!=null) {
                            }
                        }
                        if (seekBar == reTouchSeekBar) {
                            if (reTouchListener!=null) {
                            }
                        }
                        if (seekBar == enlargeSeekBar) {
                            if (enlargeListener!=null) {
                            }
                        }
                        // Cleared last, so the next change after this run can schedule again.
                        busy = false;
                    }
                }, delayMs);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (seekBar == smoothSeekBar) {
                if (smoothListener!=null) {
                }
            }
            if (seekBar == reTouchSeekBar) {
                if (reTouchListener!=null) {
                }
            }
            if (seekBar == enlargeSeekBar) {
                if (enlargeListener!=null) {
                }
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar == smoothSeekBar) {
                if (smoothListener!=null) {
                }
            }
            if (seekBar == reTouchSeekBar) {
                if (reTouchListener!=null) {
                }
            }
            if (seekBar == enlargeSeekBar) {
                if (enlargeListener!=null) {
                }
            }
        }
    }

    private BeautySeekBar smoothSeekBar;
    private BeautySeekBar reTouchSeekBar;
    private BeautySeekBar enlargeSeekBar;

    private SeekBarListener smoothListener;
    private SeekBarListener reTouchListener;
    private SeekBarListener enlargeListener;

    public AdjustmentBeautyParamView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView(){
        // Inflated with a null parent and then added, so the root's own layout_ attributes are
        // dropped and FrameLayout's default layout params apply.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_beauty_adjustment_beauty, null);
        smoothSeekBar = view.findViewById(R.id.smooth_seek_bar);
        smoothSeekBar.setOnSeekBarChangeListener(new DebouncedSeekListener());
        reTouchSeekBar = view.findViewById(R.id.retouch_seek_bar);
        reTouchSeekBar.setOnSeekBarChangeListener(new DebouncedSeekListener());
        enlargeSeekBar = view.findViewById(R.id.enlarge_seek_bar);
        enlargeSeekBar.setOnSeekBarChangeListener(new DebouncedSeekListener());
        addView(view);
    }

    public void setEnlargeSeekBarListener(SeekBarListener listener){
    }

    public void setReTouchSeekBarListener(SeekBarListener listener){
    }

    public void setSmoothSeekBarListener(SeekBarListener listener){
    }

    /**
     * These setters reach the bars directly and work only after initView has assigned them, which
     * the constructor guarantees.
     */
    public void setEnlargeValue(int value){
        enlargeSeekBar.setProgress(value);
    }

    public void setReTouchValue(int value){
        reTouchSeekBar.setProgress(value);
    }

    public void setSmoothValue(int value){
        smoothSeekBar.setProgress(value);
    }


}
