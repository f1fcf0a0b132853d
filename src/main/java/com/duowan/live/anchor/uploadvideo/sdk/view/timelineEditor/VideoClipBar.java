/*
 * A horizontal clip bar View that hands drawing, sizing and touch handling to a ClipBarRenderer
 * and reports each gesture through VideoClipCallback. The renderer and the callback share one
 * TrackData instance, created once in the constructor. Whether the bar keeps consuming a gesture
 * depends on the renderer's dragState after each event.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;

import v2.ClipBarRenderer;

public class VideoClipBar extends View {

    private ClipBarRenderer renderer;

    private VideoClipCallback clipCallback;

    private boolean clipEnabled = true;

    /**
     * Holds the pointer id seen at ACTION_DOWN, so moves are read from that finger even when other
     * pointers are down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Origin for deltaX, so every move reports the total offset since the down event, not the step
     * since the last move.
     */
    private float downX;

    private TrackData trackData;

    public VideoClipBar(Context context) {
        this(context, null);
    }

    public VideoClipBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRenderer();
    }

    private void initRenderer() {
        renderer = new ClipBarRenderer();
        trackData = new TrackData();
        // The renderer gets the same TrackData object that is later passed to onClipChanged, so
        // changes the renderer makes to it are visible to the callback.
        renderer.init(getContext(), trackData);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderer.setSize(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!clipEnabled) {
            // Returning false when disabled lets the touch go unconsumed by this view.
            return false;
        }
        float deltaX = 0;
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                float touchX = ev.getX();
                downX = touchX;
                // The current scroll offset goes to the renderer together with the touch x.
                renderer.onDown(touchX, getScrollX());

                if (clipCallback != null) {
                    // The down event is reported even when no drag part was hit, with a zero
                    // delta.
                    clipCallback.onClipChanged(trackData, renderer.dragState, 0, action, false);
                }
                break;
            case MotionEvent.ACTION_MOVE:

                int pointerIndex = ev.findPointerIndex(activePointerId);
                // If the tracked pointer is no longer in the event, no delta is computed for this
                // move.
                if (pointerIndex == -1) {
                    return renderer.dragState != 0 || super.onTouchEvent(ev);
                }

                // The cast drops the fractional pixel, e.g. 130.7 becomes 130.0.
                float x = (int) ev.getX(pointerIndex);
                // Example: down at 100, moves to 130 and then 150 give deltaX 30 and then 50.
                deltaX = x - downX;
                renderer.onMove(deltaX);

                // Moves are only reported while the renderer holds a non-zero drag state.
                if (clipCallback != null && renderer.dragState != 0) {
                    clipCallback.onClipChanged(trackData, renderer.dragState, deltaX, action, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                activePointerId = MotionEvent.INVALID_POINTER_ID;

                if (clipCallback != null) {
                    clipCallback.onClipChanged(trackData, renderer.dragState, 0, action, false);
                }
                break;
            default:
                break;
        }

        // The event counts as consumed while a drag is active; otherwise the default View handling
        // decides, and a false result on ACTION_DOWN stops the rest of that gesture from reaching
        // this view.
        return renderer.dragState != 0 || super.onTouchEvent(ev);
    }

    public void setClipEnable(boolean clipEnable) {
        this.clipEnabled = clipEnable;
    }

    public void setStartPadding(int padding) {
        renderer.startPadding = padding;
    }

    public void setVideoClipCallback(VideoClipCallback clipCallback) {
        this.clipCallback = clipCallback;
    }

    public interface VideoClipCallback {
        /**
         * Every call made from this class passes false for isFloat.
         */
        void onClipChanged(TrackData data, int clickPart, float deltaX, int action, boolean isFloat);
    }
}
