/*
 * Adds touch gestures to the texture player window: one finger drags the scale pivot and two
 * fingers pinch to zoom. The view registers itself as its own touch listener. onTouch counts
 * fingers across down and up events to pick the gesture for each move. Dragging shifts the pivot
 * point, clamped to the view bounds, which pans a zoomed view. Pinching changes scaleX and scaleY
 * together by the change in finger distance relative to the view width. setIsCanTouch switches
 * touch handling off.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dallevex.svkit.edit.SvPlayerTextureWindow;

public class ScaleTextureVideoView extends SvPlayerTextureWindow implements View.OnTouchListener {
    /**
     * When false, onTouch returns false without tracking anything, so gestures are ignored and the
     * event goes on to normal view handling.
     */
    private boolean touchEnabled = true;

    /**
     * Fingers currently down as counted by onTouch. A move picks dragging when this is 1 and
     * pinching when it is 2.
     */
    private int pointerCount = 0;
    /**
     * Finger distance at the last pinch step. Each move compares the new distance against it to
     * get the scale increment.
     */
    private double startSpan = 0d;
    private double currentSpan = 0d;

    private double lastTouchX = 0d;
    private double lastTouchY = 0d;

    /**
     * Previous single-finger position, updated on each move so drag offsets are incremental.
     */
    private double downX = 0d;
    private double downY = 0d;

    private double lastRawX = 0d;
    private double lastRawY = 0d;

    public ScaleTextureVideoView(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public ScaleTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    /**
     * 计算两根手指位置的距离
     */
    private double getPointerSpan(MotionEvent event) {
        // Returns 0 for any pointer count other than exactly two.
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    public void setPivot(float pivotX, float pivotY) {
        setPivotX(pivotX);
        setPivotY(pivotY);
    }

    /**
     * Moves the pivot by the drag offset and clamps each axis into 0..width and 0..height. For
     * example, on a 600-wide view, pivot 500 plus drag 300 becomes 600, and a result of -20
     * becomes 0.
     */
    private void dragPivot(float dragX, float dragY) {
        final float pivotX = getPivotX() + dragX;
        final float pivotY = getPivotY() + dragY;
        Log.e("scaleViewLog", "setPivotX:" + pivotX + "  setPivotY:" + pivotY + "  getWidth:" + getWidth() + "  getHeight:" + getHeight());
        float setPivotX = 0f;
        float setPivotY = 0f;
        if (pivotX < 0 && pivotY < 0) {
            setPivotX = 0;
            setPivotY = 0;
        } else if (pivotX > 0 && pivotY < 0) {
            if (pivotX <= getWidth()) {
                setPivotX = pivotX;
            } else {
                setPivotX = getWidth();
            }
            setPivotY = 0;
        } else if (pivotX < 0 && pivotY > 0) {
            setPivotX = 0;
            if (pivotY <= getHeight()) {
                setPivotY = pivotY;
            } else {
                setPivotY = getHeight();
            }
        } else {
            if (pivotX <= getWidth()) {
                setPivotX = Math.max(0f, pivotX);
            } else {
                setPivotX = getWidth();
            }
            if (pivotY <= getHeight()) {
                setPivotY = Math.max(0f, pivotY);
            } else {
                setPivotY = getHeight();
            }
        }
        setPivot(setPivotX, setPivotY);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        final int action = event.getAction();
        // Masking drops the pointer index bits so that secondary-finger down and up events match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        final int event_actioni = action & MotionEvent.ACTION_MASK;
        switch (event_actioni) {
            case MotionEvent.ACTION_DOWN:
                pointerCount = 1;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The span is measured when the second finger lands so the first pinch move has a
                // baseline.
                startSpan = getPointerSpan(event);
                pointerCount = pointerCount + 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerCount == 1) {
                    // The offset is measured from the previous touch point and inverted, so moving
                    // the finger right moves the pivot left.
                    final float dragX = (float) (downX - event.getX());
                    final float dragY = (float) (downY - event.getY());
                    downX = event.getX();
                    downY = event.getY();
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    dragPivot(dragX, dragY);
                } else if (pointerCount == 2) {
                    currentSpan = getPointerSpan(event);
                    // Each move applies only the change since the previous move, divided by the
                    // width. On a 1000-wide view at scale 1.0, spreading the fingers by 100 pixels
                    // gives 1.1.
                    double dSpan = startSpan == 0 ? 0 : (currentSpan - startSpan);
                    startSpan = currentSpan;
                    float scale = (float) (getScaleX() + (dSpan / (getWidth())));
                    // Scales strictly between 1 and 8 are applied and anything below 1 snaps to 1,
                    // while 8 or more leaves the current scale unchanged.
                    if (scale > 1 && scale < 8) {
                        setScale(scale);
                    } else if (scale < 1) {
                        setScale(1f);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the last finger resets the count so the next gesture starts from zero.
                pointerCount = 0;
                downX = 0;
                downY = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Dropping from two fingers to one switches later moves back to dragging.
                pointerCount = pointerCount - 1;
                break;
            default:
                break;
        }
        // The event is always consumed while touch is enabled.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 设置是否可以移动
     *
     * @param canTouch true可以移动，false不可移动
     */
    public void setIsCanTouch(boolean canTouch) {
        this.touchEnabled = canTouch;
    }


    /**
     * 设置缩放比例
     */
    public void setScale(float scale) {
        // Applies one factor to both axes so the video keeps its aspect ratio.
        setScaleX(scale);
        setScaleY(scale);
    }
}
