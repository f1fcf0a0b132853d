/*
 * Shows a framed box with a resize handle and an optional tip, and lets the user move or resize it
 * by touch. The box is the view itself: its position lives in the left and top margins of its
 * MarginLayoutParams, and its size lives in their width and height. ACTION_DOWN decides between
 * moving and resizing; each ACTION_MOVE updates the params from the finger's screen delta and
 * applies them with setLayoutParams. ACTION_UP or ACTION_CANCEL reports the resulting rect to the
 * listener. setDisplaySize must be called before dragging, or the bounds stay zero and the margins
 * are pinned to 0.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A region box over the photo (the start or the end frame of the photo movement). The box is the
 * view itself, placed by its margin layout params in display pixels: dragging inside moves it,
 * dragging the bottom-right corner resizes it at the set ratio; both stay within the display size.
 * When a gesture ends the listener gets the new region (display pixels).
 */
public class PhotoDrawRect extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleSize;
    /**
     * Smallest side resizing aims for, 48dp. In ratio mode only the width is held to it, so with
     * ratio 2 a 48dp width gives a 24dp height.
     */
    private final float minSize;
    private String tip;
    private int tipType;
    private boolean enable = true;
    /**
     * Values of 0 or below select free resizing in resize().
     */
    private float curMakeRatio;
    /**
     * The bounds that margins and size are clamped to. Both are 0 until setDisplaySize is called.
     */
    private int displayWidth;
    private int displayHeight;
    private OnDrawRectListener onDrawRectListener;

    /**
     * Per-gesture state: resizing is chosen at ACTION_DOWN, and lastX/lastY hold the previous raw
     * finger position for the next delta.
     */
    private boolean resizing;
    private float lastX;
    private float lastY;

    public PhotoDrawRect(Context context) {
        this(context, null);
    }

    public PhotoDrawRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleSize = 24 * density;
        minSize = 48 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Width / height the box keeps while resized (0: free).
     */
    public void setCurMakeRatio(float ratio) {
        this.curMakeRatio = ratio;
    }

    public void setDisplaySize(int width, int height) {
        this.displayWidth = width;
        this.displayHeight = height;
    }

    public void setTip(String tip, int tipType) {
        this.tip = tip;
        this.tipType = tipType;
        invalidate();
    }

    public void setOnDrawRectListener(OnDrawRectListener listener) {
        this.onDrawRectListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke width so the centred stroke is not clipped at the view's
        // edges.
        float inset = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        // The visible handle is half of handleSize on a side, while the touch zone tested in
        // onTouchEvent is a full handleSize square.
        canvas.drawRect(getWidth() - handleSize / 2, getHeight() - handleSize / 2, getWidth() - inset, getHeight() - inset, borderPaint);
        if (tip != null) {
            // ascent() is negative, so subtracting it puts the text's top about handleSize / 3
            // below the view's top.
            canvas.drawText(tip, handleSize / 3, handleSize / 3 - tipPaint.ascent(), tipPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN here means the view receives no further events of that
        // gesture.
        if (!enable || !(getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return false;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Hit test in view-local coordinates. With density 3, handleSize is 72px, so in a
                // 300px box a touch with x ≥ 228 and y ≥ 228 resizes.
                resizing = event.getX() >= getWidth() - handleSize && event.getY() >= getHeight() - handleSize;
                // Raw screen coordinates are used because the view itself moves under the finger,
                // which would shift local coordinates between events.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (resizing) {
                    resize(params, dx, dy);
                } else {
                    // The (int) cast truncates toward zero, so the fractional part of each event's
                    // delta is dropped. Example: display 1080, width 400, margin 600 plus dx 200
                    // gives 800, clamped to 680.
                    params.leftMargin = clamp(params.leftMargin + (int) dx, 0, displayWidth - params.width);
                    params.topMargin = clamp(params.topMargin + (int) dy, 0, displayHeight - params.height);
                }
                // Reassigning the params requests a layout, so the new margins and size take
                // effect.
                setLayoutParams(params);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onDrawRectListener != null) {
                    // Margins are in the parent's pixels, so the rect spans from margin to margin
                    // plus size. It is also sent after a tap that moved nothing.
                    onDrawRectListener.onRectChanged(new RectF(params.leftMargin, params.topMargin,
                            params.leftMargin + params.width, params.topMargin + params.height));
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed without effect.
                return true;
        }
    }

    /**
     * Only the size changes; the margins stay put, so the top-left corner is fixed. In ratio mode
     * dy is ignored and the height follows the width.
     */
    private void resize(ViewGroup.MarginLayoutParams params, float dx, float dy) {
        float maxWidth = displayWidth - params.leftMargin;
        float maxHeight = displayHeight - params.topMargin;
        float width = params.width + dx;
        float height;
        if (curMakeRatio > 0) {
            width = Math.max(width, minSize);
            // The space cap is applied after minSize, so it wins. Example: display 1080x1920,
            // margins 100,1500, ratio 16/9 gives maxWidth 980 and maxHeight 420 × 1.78 ≈ 747, so
            // width ≈ 747 and height 420.
            width = Math.min(width, Math.min(maxWidth, maxHeight * curMakeRatio));
            height = width / curMakeRatio;
        } else {
            // Here minSize is applied last, so it wins over the remaining space.
            width = Math.max(minSize, Math.min(width, maxWidth));
            height = Math.max(minSize, Math.min(params.height + dy, maxHeight));
        }
        params.width = Math.round(width);
        params.height = Math.round(height);
    }

    private static int clamp(int value, int min, int max) {
        // Math.max(min, max) handles an upper bound below the lower one, as when the box is wider
        // than the display or the display size is 0. For example, clamp(50, 0, -20) returns 0.
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }

    public interface OnDrawRectListener {
        void onRectChanged(RectF rect);
    }
}
