/*
 * Implements a horizontal crop slider that widens a line container as the user drags a seek
 * handle, and reports the covered span as start and end values scaled to a maximum. Once the views
 * are first measured, a one-time pre-draw callback reads the handle and track widths, shrinks the
 * container to the handle's width and sends an initial report. Touch moves then resize the
 * container, clamped between handle width and track width, and report every step. Progress is kept
 * in pixels of container width, handle included.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.duowan.live.anchor.videoedit.impl.R;

import java.lang.ref.WeakReference;

import app.sticker.ScreenUtils;

public class VideoCropImageProgress extends RelativeLayout implements View.OnTouchListener {

    private final String TAG = "VideoCropImageProgress";
    private AppCompatImageView seekLine;
    private LinearLayout seekContainer;
    private LinearLayout lineContainer;
    private int touchStartX;
    private int seekLineWidth;
    private int progress;
    private boolean movingRight;
    private int progressRange;
    /**
     * Default scale target; dispatchProgress replaces it with screen width minus handle width
     * whenever the screen width is positive, and setWidth or setMaxProgress can also change it.
     */
    private int maxProgress = 1000;
    private int maxWidth;
    private WeakReference<Context> contextRef = null;

    private LineStartListener lineStartListener;

    public VideoCropImageProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VideoCropImageProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private int getMaxLineWidth() {
        return maxWidth;
    }

    private void init(Context context, AttributeSet attrs) {
        contextRef = new WeakReference<>(context);
        LayoutInflater.from(context).inflate(R.layout.video_crop_image_progress, this, true);
        seekContainer = findViewById(R.id.video_crop_ll_seek);
        lineContainer = findViewById(R.id.video_crop_ll_iv_line);
        seekLine = findViewById(R.id.video_crop_iv_seek_line);

        lineContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes this setup run only once, even though the
                // layout change below triggers another draw pass.
                lineContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                // Sizes are only known once the views have been measured
                seekLineWidth = seekLine.getWidth();
                progress = seekLineWidth;

                maxWidth = seekContainer.getWidth();
                // The distance in pixels the container's right edge can travel, used as the
                // divisor when scaling progress.
                progressRange = maxWidth - seekLineWidth;

                lineContainer.getLayoutParams().width = seekLineWidth;
                lineContainer.setLayoutParams(lineContainer.getLayoutParams());

                dispatchProgress(true);
                // Returning false cancels this draw pass, so the old container width is never
                // shown; the new layout is drawn on the next pass.
                return false;
            }
        });
    }

    private void dispatchProgress(boolean isInit) {
        // The reported span runs from progress minus handle width to progress, covering the
        // handle's position inside the track.
        int lineWidth = progress - seekLineWidth;
        int screenWidth = ScreenUtils.getScreenWidth(contextRef.get());
        if (screenWidth > 0) {
            maxProgress = screenWidth - seekLineWidth;
        }
        // Example: screen 1080, handle 40, track 840 gives maxProgress 1040, range 800, scale 1.3;
        // progress 440 then reports start 520 and end 572.
        float rangeScale = maxProgress * 1.0f / progressRange;
        int currentStartProgress = (int) (lineWidth * rangeScale);
        int currentEndProgress = (int) (progress * rangeScale);
        if (lineStartListener != null) {
            lineStartListener.onProgressChanged(currentStartProgress, currentEndProgress, maxProgress, movingRight, isInit);
        }
    }

    private boolean handleTouch(MotionEvent event) {
        int rawX = (int) event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = rawX;
                seekLine.setSelected(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // Offset is measured from the previous event, not from the press, because
                // touchStartX is reset after each move.
                int offsetX = rawX - touchStartX;

                int currentLineWidth = progress + offsetX;
                // Example: handle 40, track 840, progress 100 and offset -90 give 10, raised to
                // 40; offset 800 gives 900, lowered to 840.
                if (currentLineWidth < seekLineWidth) {
                    currentLineWidth = seekLineWidth;
                } else {
                    int maxWidth = getMaxLineWidth();
                    if (currentLineWidth > maxWidth) {
                        currentLineWidth = maxWidth;
                    }
                }
                progress = currentLineWidth;

                lineContainer.getLayoutParams().width = progress;
                lineContainer.setLayoutParams(lineContainer.getLayoutParams());

                // A move with no horizontal change counts as moving left.
                if (rawX > touchStartX) {
                    movingRight = true;
                } else {
                    movingRight = false;
                }

                touchStartX = rawX;
                dispatchProgress(false);

                break;
            // Up, cancel and every other action release the handle and end the touch alike.
            case MotionEvent.ACTION_UP:
            default:
                seekLine.setSelected(false);
                if (lineStartListener != null) {
                    lineStartListener.onTouchEnd();
                }
                break;
        }

        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Keeps the parent from stealing the drag once this listener starts handling it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return handleTouch(motionEvent);
    }

    public void setLineStartListener(LineStartListener lineStartListener) {
        this.lineStartListener = lineStartListener;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * Values at or below the handle width are ignored; larger values are not capped at the track
     * width, and the listener is not notified.
     */
    public void setProgress(int progress) {
        if (progress <= seekLineWidth) {
            return;
        }
        this.progress = progress;
        lineContainer.getLayoutParams().width = this.progress;
        lineContainer.setLayoutParams(lineContainer.getLayoutParams());
    }

    public void setWidth(int width) {
        this.maxWidth = width;
        progressRange = maxWidth - seekLineWidth;
        // maxProgress set here is overwritten by the next report if the screen width is positive.
        maxProgress = width;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        setLayoutParams(layoutParams);

        ViewGroup.LayoutParams containerLp = seekContainer.getLayoutParams();
        containerLp.width = width;
        seekContainer.setLayoutParams(containerLp);
    }

    public interface LineStartListener {
        /**
         * Start and end are scaled values up to maxProgress; isInit is true only for the report
         * sent after the first measure.
         */
        void onProgressChanged(int startProgress, int endProgress, int maxProgress, boolean isMovingRight, boolean isInit);

        void onTouchEnd();
    }
}
