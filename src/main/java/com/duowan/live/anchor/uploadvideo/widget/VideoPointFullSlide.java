/*
 * A horizontal slider: dragging its left field makes the field wider or narrower, and the drag
 * position is reported as a progress value. setSize must run once the seek layout has a width. It
 * sizes the fixed starting part from the duration, sets the minimum width and the drag range,
 * places the right thumb and reports the starting progress. After that, touch moves change the
 * field width within those bounds. Each accepted move calls dispatchProgress, which scales the
 * extra width into a value from 0 to maxProgress for the listener.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import com.duowan.live.one.util.DensityUtil2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.duowan.live.anchor.videoedit.impl.R;

public class VideoPointFullSlide extends RelativeLayout implements View.OnTouchListener {
    private final String tag = "VideoPointFullSlide";
    private Context context;
    private LinearLayout leftField;
    private LinearLayout seekLayout;
    private RelativeLayout leftSeekLayout;
    private View leftThumb;
    private View rightThumb;
    /**
     * Pixel width of the seek layout, cached on the first pre-draw or read in setSize; every drag
     * bound and range is derived from it.
     */
    private int seekWidth;

    /**
     * Raw screen X of the last accepted touch point; each move is measured from here.
     */
    private int downX;
    /**
     * Current field width in pixels, kept between minLeft and getMaxLeftWith().
     */
    private int leftOffset;
    private int minProgress = 0;
    private int maxProgress = 1000;
    /**
     * Pixels between the fixed starting width and the full width; dispatchProgress divides by it.
     */
    private int slideRange;
    private int thumbRange;
    private int minLeft;

    private SlideStartListener startListener;

    public VideoPointFullSlide(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VideoPointFullSlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.video_point_full_slide, this, true);

        leftField = findViewById(R.id.slide_field_left);
        leftSeekLayout = findViewById(R.id.slide_left_seek);
        seekLayout = findViewById(R.id.slide_seek);
        leftThumb = findViewById(R.id.slide_left_thumb);
        rightThumb = findViewById(R.id.slide_right_thumb);
        leftField.setOnTouchListener(this);
        leftField.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes this a one-shot capture; returning false
                // cancels the draw of this single frame.
                leftField.getViewTreeObserver().removeOnPreDrawListener(this);
                seekWidth = seekLayout.getWidth();
                return false;
            }
        });
    }

    private void dispatchProgress() {
        // Example: with maxProgress 1000 and slideRange 500, each pixel is worth 2, so a field 250
        // px wider than minLeft reports 500.
        float perProgress = maxProgress * 1.0f / slideRange;
        int progress = (int) ((leftOffset - minLeft) * perProgress);

        if (startListener != null) {
            startListener.onProgress(progress);
        }
    }

    private boolean onDragTouch(MotionEvent event) {
        // Raw screen X stays stable while the field resizes under the finger, which view-relative
        // X would not.
        int x = (int) event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                int offset = x - downX;
                // Moves of 3 px or less are dropped without updating downX, so small motions add
                // up until they pass the threshold.
                if (Math.abs(offset) <= 3)
                    break;
                int toLeft = leftOffset + offset;
                int max = getMaxLeftWith();
                // The lower bound keeps the fixed starting part; the upper bound stops minProgress
                // pixels short of the full width.
                if (toLeft < minLeft) {
                    toLeft = minLeft;
                } else if (toLeft > max) {
                    toLeft = max;
                }
                leftOffset = toLeft;
                leftField.getLayoutParams().width = leftOffset;
                leftField.setLayoutParams(leftField.getLayoutParams());
                // Resetting the anchor makes each move an increment rather than a total since
                // touch down.
                downX = x;

                dispatchProgress();
            }
            break;
        }
        return true;
    }

    private int getMaxLeftWith() {
        // Here minProgress is subtracted from a pixel width; with the default 0 the field can
        // reach the full seek width.
        return seekWidth - minProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.slide_field_left) {
            return onDragTouch(event);
        }

        return false;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * Example: seekWidth 1000 and duration 1800000 give minWidth 1000*900000/1800000 = 500, a
     * slide range of 500 and a first progress of 0. At or under 900000 the starting part takes the
     * whole width, so with minProgress 0 there is no drag room.
     */
    public void setSize(long duration) {
        if (seekWidth == 0) {
            seekWidth = seekLayout.getWidth();

        }
        int minWidth = seekWidth;
        long min = 900000;
        if (duration > min) {
            minWidth = (int) (seekWidth * min / duration);
        }
        LinearLayout.LayoutParams seekLp = (LinearLayout.LayoutParams) leftSeekLayout.getLayoutParams();
        seekLp.width = minWidth;
        leftSeekLayout.setLayoutParams(seekLp);

        leftField.getLayoutParams().width = minWidth;
        leftField.setLayoutParams(leftField.getLayoutParams());
        minLeft = minWidth;
        leftOffset = minLeft;

        slideRange = seekWidth - minWidth;
        thumbRange = minWidth - DensityUtil2.dip2px(context, 20.0F);

        LayoutParams layoutParams2 = (LayoutParams) rightThumb.getLayoutParams();
        // 300000/900000 is one third, so the right thumb sits a third of the way along thumbRange,
        // which is the starting width less 20 dp.
        int offsetLeft = (int) (thumbRange * 300000L / min);
        layoutParams2.leftMargin = offsetLeft;
        rightThumb.setLayoutParams(layoutParams2);

        leftThumb.setSelected(false);
        rightThumb.setSelected(false);

        //init progress
        dispatchProgress();
    }

    /**
     * The listener receives every progress value, including the first one from setSize; set it
     * before setSize to receive that one.
     */
    public void setSlideStartListener(SlideStartListener listener) {
        startListener = listener;
    }

    public interface SlideStartListener {
        void onProgress(int progress);
    }

}
