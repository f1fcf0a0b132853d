/*
 * Shows a dimmed preview with a clear crop frame that can be moved by its inside and resized by
 * its corners. The frame is held in view pixels, and pendingFrame holds it in 0~1 coordinates
 * while the view has no size. onSizeChanged converts the frame to the new size through
 * pendingFrame, and then applies a crop mode that was set too early. setCropMode and setFrameRectf
 * override each other, and the later call wins even before layout. Touches pick a drag mode in
 * hitTest, and moveBy or resizeTo then keep the frame inside the view.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 视频裁剪框：在预览上画出裁剪区域，可拖动移动，拖动四角缩放；比例模式下保持宽高比。
 * 裁剪区域以相对本视图的 0~1 坐标读写。
 */
public class VideoCropView extends View {

    /**
     * Each mode carries an id and a width-over-height ratio. FREE's ratio of 0 makes setCropMode
     * and resizeTo skip aspect fitting.
     */
    public enum CropModeEnum {
        FREE(0, 0f),
        RATIO_16_9(1, 16f / 9f),
        RATIO_9_16(2, 9f / 16f),
        RATIO_1_1(3, 1f),
        RATIO_4_3(4, 4f / 3f);

        private final int id;
        private final float ratio;

        CropModeEnum(int id, float ratio) {
            this.id = id;
            this.ratio = ratio;
        }

        public int getID() {
            return id;
        }

        /**
         * Width over height; 0 for the free mode.
         */
        public float getRatio() {
            return ratio;
        }
    }

    /**
     * hitTest picks one of these on ACTION_DOWN, and it steers ACTION_MOVE until the gesture ends.
     */
    private static final int DRAG_NONE = 0, DRAG_MOVE = 1, DRAG_LEFT_TOP = 2, DRAG_RIGHT_TOP = 3,
            DRAG_LEFT_BOTTOM = 4, DRAG_RIGHT_BOTTOM = 5;

    /**
     * An alpha of 153 of 255 darkens the area outside the frame to about 60%.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The crop area in view pixels.
     */
    private final RectF frame = new RectF();
    /**
     * Crop area in 0~1 view coordinates, defaulting to the whole view. It is read when the view
     * gains a size, and it is rebuilt from frame on each later size change.
     */
    private RectF pendingFrame = new RectF(0f, 0f, 1f, 1f);
    private CropModeEnum cropMode = CropModeEnum.FREE;
    /**
     * Set when setCropMode runs before layout. It is cleared by setFrameRectf or once
     * onSizeChanged applies the mode.
     */
    private boolean cropModePending;
    /**
     * 24dp: half the side of the square touch zone around each corner, and the length of the
     * corner ticks drawn in onDraw.
     */
    private float touchRadius;
    /**
     * Smallest side resizeTo aims for, 48dp. Its caps on the remaining space can go below it.
     */
    private float minSize;
    private int dragMode = DRAG_NONE;
    private float lastX;
    private float lastY;

    public VideoCropView(Context context) {
        this(context, null);
    }

    public VideoCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 48 * density;
        maskPaint.setColor(Color.argb(153, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
    }

    public CropModeEnum getCropMode() {
        return cropMode;
    }

    /**
     * Switches the mode; a ratio mode fits the largest centred area of that ratio.
     */
    public void setCropMode(CropModeEnum mode) {
        cropMode = mode == null ? CropModeEnum.FREE : mode;
        // Without a size there is nothing to fit, so the mode is stored and applied from
        // onSizeChanged.
        if (getWidth() == 0 || getHeight() == 0) {
            cropModePending = true;
            return;
        }
        if (cropMode.getRatio() <= 0) {
            frame.set(0, 0, getWidth(), getHeight());
        } else {
            float w = getWidth();
            // Fits the full width first and falls back to the full height. Example: view 1080x608
            // in 9:16 gives h = 1920 > 608, so h = 608, w = 342 and left = 369.
            float h = w / cropMode.getRatio();
            if (h > getHeight()) {
                h = getHeight();
                w = h * cropMode.getRatio();
            }
            float left = (getWidth() - w) / 2f;
            float top = (getHeight() - h) / 2f;
            frame.set(left, top, left + w, top + h);
        }
        invalidate();
    }

    /**
     * Sets the crop area, in 0~1 coordinates of this view.
     */
    public void setFrameRectf(RectF rect) {
        if (rect == null) {
            return;
        }
        // The values are copied and not checked, so values outside 0~1 produce a frame outside the
        // view.
        pendingFrame = new RectF(rect);
        // The explicit frame replaces a crop mode still waiting for layout.
        cropModePending = false;
        if (getWidth() > 0 && getHeight() > 0) {
            applyPendingFrame();
        }
    }

    /**
     * The crop area, in 0~1 coordinates of this view.
     */
    public RectF getCropRect() {
        // Before layout this returns the stored 0~1 rect, even if a deferred crop mode will
        // replace it later.
        if (getWidth() == 0 || getHeight() == 0) {
            return new RectF(pendingFrame);
        }
        // Example: a frame from 270 to 810 in a 1080-wide view gives left 0.25 and right 0.75.
        return new RectF(frame.left / getWidth(), frame.top / getHeight(),
                frame.right / getWidth(), frame.bottom / getHeight());
    }

    private void applyPendingFrame() {
        frame.set(pendingFrame.left * getWidth(), pendingFrame.top * getHeight(),
                pendingFrame.right * getWidth(), pendingFrame.bottom * getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A previous size means frame holds real pixels, so it is converted back to 0~1 with the
        // old size, keeping the same relative crop. On the first layout the value from
        // setFrameRectf or the full-view default is used.
        if (oldw > 0 && oldh > 0) {
            pendingFrame = new RectF(frame.left / oldw, frame.top / oldh, frame.right / oldw, frame.bottom / oldh);
        }
        applyPendingFrame();
        // Runs after applyPendingFrame, so a deferred mode replaces the scaled frame.
        if (cropModePending && w > 0 && h > 0) {
            cropModePending = false;
            setCropMode(cropMode);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Four bands surround the frame: the top and bottom span the full width, and the sides
        // span only between them, so no area is darkened twice.
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
        float c = touchRadius;
        // Two ticks of length touchRadius at each corner, pointing inward along the edges.
        canvas.drawLine(frame.left, frame.top, frame.left + c, frame.top, cornerPaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + c, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right - c, frame.top, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + c, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + c, frame.bottom, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - c, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - c, frame.bottom, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - c, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                // A down outside every zone returns false, so the rest of the gesture is not
                // delivered here.
                return dragMode != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_MOVE) {
                    moveBy(x - lastX, y - lastY);
                } else if (dragMode != DRAG_NONE) {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = DRAG_NONE;
                return true;
            default:
                // Other actions, such as extra pointers, go to the View default.
                return super.onTouchEvent(event);
        }
    }

    /**
     * Corners are tested before the interior, so a corner zone reaching inside the frame resizes
     * instead of moving. When a small frame's zones overlap, the order left-top, right-top,
     * left-bottom, right-bottom decides.
     */
    private int hitTest(float x, float y) {
        if (near(x, y, frame.left, frame.top)) {
            return DRAG_LEFT_TOP;
        } else if (near(x, y, frame.right, frame.top)) {
            return DRAG_RIGHT_TOP;
        } else if (near(x, y, frame.left, frame.bottom)) {
            return DRAG_LEFT_BOTTOM;
        } else if (near(x, y, frame.right, frame.bottom)) {
            return DRAG_RIGHT_BOTTOM;
        } else if (frame.contains(x, y)) {
            return DRAG_MOVE;
        }
        return DRAG_NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        // The zone is a square 2 × touchRadius on a side, centred on the point.
        return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
    }

    private void moveBy(float dx, float dy) {
        // Limits the delta to the room on each side. Example: with frame.left at 10, a dx of -30
        // becomes -10.
        dx = Math.max(-frame.left, Math.min(dx, getWidth() - frame.right));
        dy = Math.max(-frame.top, Math.min(dy, getHeight() - frame.bottom));
        frame.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to (x, y) while the opposite corner stays; a ratio mode keeps the
     * width over height by following the horizontal drag.
     */
    private void resizeTo(float x, float y) {
        boolean left = dragMode == DRAG_LEFT_TOP || dragMode == DRAG_LEFT_BOTTOM;
        boolean top = dragMode == DRAG_LEFT_TOP || dragMode == DRAG_RIGHT_TOP;
        // The anchor is the corner opposite the dragged one, and it stays fixed.
        float anchorX = left ? frame.right : frame.left;
        float anchorY = top ? frame.bottom : frame.top;
        x = Math.max(0, Math.min(x, getWidth()));
        y = Math.max(0, Math.min(y, getHeight()));
        // The size is the distance to the anchor, so a finger crossing past the anchor still grows
        // the frame on the same side and never flips it.
        float w = Math.max(minSize, Math.abs(anchorX - x));
        float h = Math.max(minSize, Math.abs(anchorY - y));
        float ratio = cropMode.getRatio();
        if (ratio > 0) {
            // In ratio mode the height comes from the width, so vertical finger motion has no
            // effect.
            h = w / ratio;
            // The room from the anchor to the view edge on the dragged side. Example: ratio 1,
            // anchor (300,300) dragged toward the bottom-right in a 1080x600 view, finger
            // (900,590): w = 600 gives h = 600 > maxH 300, so w = h = 300.
            float maxH = top ? anchorY : getHeight() - anchorY;
            float maxW = left ? anchorX : getWidth() - anchorX;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
            if (w > maxW) {
                w = maxW;
                h = w / ratio;
            }
        } else {
            // The room cap is applied after minSize, so near an edge a side can fall below
            // minSize.
            w = Math.min(w, left ? anchorX : getWidth() - anchorX);
            h = Math.min(h, top ? anchorY : getHeight() - anchorY);
        }
        frame.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
