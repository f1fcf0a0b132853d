/*
 * Turns the touch stream of one ImageView into changes of its image matrix. onTouch passes each
 * event to the optional down/up listener, then to a scale detector and a gesture detector, whose
 * callbacks change suppMatrix. update rebuilds baseMatrix from the drawable, the view size and the
 * scale type. Every change ends in applyMatrix, which combines both, pulls the picture back over
 * the view and sets the result.
 */
package com.dallevex.nimo.common.widget.picviewer;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * The gestures of a PictureViewer: pinch zooms between the min and max scale around the fingers,
 * a double tap zooms to the middle scale and back, a drag moves a zoomed picture inside the view,
 * and a single tap is a click. The picture is first fitted to the view by its scale type; the
 * user's zoom and move are kept in a second matrix on top of that.
 */
public class PictureViewerAttacher implements View.OnTouchListener {

    /**
     * Zoom limits relative to the fitted picture; a double tap switches between the mid and min
     * values.
     */
    private static final float DEFAULT_MIN_SCALE = 1.0f;
    private static final float DEFAULT_MID_SCALE = 1.75f;
    private static final float DEFAULT_MAX_SCALE = 3.0f;

    private final ImageView imageView;
    /**
     * Fit of the drawable to the view from the scale type; only update changes it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and move, applied after baseMatrix; update resets it to identity.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final RectF displayRect = new RectF();

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float minScale = DEFAULT_MIN_SCALE;
    private float midScale = DEFAULT_MID_SCALE;
    private float maxScale = DEFAULT_MAX_SCALE;

    private View.OnClickListener onClickListener;
    private OnViewDragListener onViewDragListener;
    private OnViewDownUpListener onViewDownUpListener;

    public PictureViewerAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Takes over the view's touch listener; a listener set on the view before this is
        // replaced.
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While two fingers pinch, their movement must not also pan the picture.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX and distanceY are the last position minus the new one, so they are
                // negated to move the picture with the finger.
                onDrag(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onClickListener != null) {
                    onClickListener.onClick(PictureViewerAttacher.this.imageView);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below the mid scale a double tap zooms to it, otherwise back to min: from 1 to
                // 1.75, from 2.5 to 1.
                float target = getScale() < midScale ? midScale : minScale;
                setScale(target, e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // A non-finite factor would make suppMatrix unusable, so that step is skipped.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                float scale = getScale();
                // Skips growing at or above the max and shrinking at or below the min; otherwise
                // the factor is clamped so the result stays in range: at 2.5 a factor of 1.5
                // becomes min(3 / 2.5, 1.5) = 1.2, ending at 3.
                if ((scale < maxScale || factor < 1f) && (scale > minScale || factor > 1f)) {
                    factor = Math.max(minScale / scale, Math.min(maxScale / scale, factor));
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                // Returning true makes the detector measure the next factor from this event.
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Without a picture nothing is consumed, so the view's own touch handling and click still
        // run.
        if (imageView.getDrawable() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from taking the gesture at its start; onDrag hands it back when
                // the picture is not zoomed.
                requestParentIntercept(false);
                if (onViewDownUpListener != null) {
                    onViewDownUpListener.onDown(ev.getX(), ev.getY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (onViewDownUpListener != null) {
                    onViewDownUpListener.onMove(ev);
                }
                break;
            // Lifting one finger of several reports only onUp; the last finger up or a cancel
            // reports onSingleUp first, then onUp.
            case MotionEvent.ACTION_POINTER_UP:
                if (onViewDownUpListener != null) {
                    onViewDownUpListener.onUp(ev.getX(), ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onViewDownUpListener != null) {
                    onViewDownUpListener.onSingleUp(ev.getX(), ev.getY());
                    onViewDownUpListener.onUp(ev.getX(), ev.getY());
                }
                break;
            default:
                break;
        }
        // The scale detector runs first so its isInProgress is current when onScroll checks it.
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    private void onDrag(float dx, float dy) {
        // The drag listener hears every drag, zoomed or not, before the picture moves.
        if (onViewDragListener != null) {
            onViewDragListener.onDrag(dx, dy);
        }
        if (getScale() <= minScale) {
            // Not zoomed: the parent (a pager) may take the gesture.
            requestParentIntercept(true);
            return;
        }
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    private void requestParentIntercept(boolean allow) {
        ViewParent parent = imageView.getParent();
        if (parent != null) {
            // allow true lets the parent intercept; the call asks the opposite question, so the
            // flag is inverted.
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        onViewDragListener = listener;
    }

    public void setOnViewDownUpListener(OnViewDownUpListener listener) {
        onViewDownUpListener = listener;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // MATRIX is refused because the view already draws by matrix; null and an unchanged type
        // do nothing, so the user's zoom is kept.
        if (scaleType != null && scaleType != ImageView.ScaleType.MATRIX && scaleType != this.scaleType) {
            this.scaleType = scaleType;
            update();
        }
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /**
     * The user's zoom on top of the fitted picture (1 when not zoomed).
     */
    public float getScale() {
        suppMatrix.getValues(values);
        // The length of the matrix's first column, so a rotation would not change it; with only
        // uniform scales and moves it equals the x scale, 2 after postScale(2, 2).
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale, float focusX, float focusY) {
        // Clamped first, then applied as a factor relative to the current zoom: from 1.75 to 1 the
        // factor is 1 / 1.75, about 0.57.
        scale = Math.max(minScale, Math.min(maxScale, scale));
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Fits the picture to the view again and drops the user's zoom.
     */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float ws = viewWidth / dw;
        float hs = viewHeight / dh;
        switch (scaleType) {
            case CENTER:
                baseMatrix.postTranslate((viewWidth - dw) / 2f, (viewHeight - dh) / 2f);
                break;
            case CENTER_CROP: {
                // Covers the view and crops the rest: a 500x500 picture in a 1000x500 view gives
                // ws 2, hs 1, s 2, a 1000x1000 picture moved up by 250.
                float s = Math.max(ws, hs);
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((viewWidth - dw * s) / 2f, (viewHeight - dh * s) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                // Like FIT_CENTER but never enlarges: a picture smaller than the view stays at
                // scale 1.
                float s = Math.min(1f, Math.min(ws, hs));
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((viewWidth - dw * s) / 2f, (viewHeight - dh * s) / 2f);
                break;
            }
            default: {
                RectF src = new RectF(0, 0, dw, dh);
                RectF dst = new RectF(0, 0, viewWidth, viewHeight);
                Matrix.ScaleToFit fit;
                if (scaleType == ImageView.ScaleType.FIT_START) {
                    fit = Matrix.ScaleToFit.START;
                } else if (scaleType == ImageView.ScaleType.FIT_END) {
                    fit = Matrix.ScaleToFit.END;
                } else if (scaleType == ImageView.ScaleType.FIT_XY) {
                    fit = Matrix.ScaleToFit.FILL;
                } else {
                    fit = Matrix.ScaleToFit.CENTER;
                }
                baseMatrix.setRectToRect(src, dst, fit);
                break;
            }
        }
        applyMatrix();
    }

    /**
     * Keeps the zoomed picture over the view (centred where it is smaller) and shows it.
     */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // displayRect is the picture's bounds in the view's content area after both matrices.
            drawMatrix.mapRect(displayRect);
            int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            float dx = 0;
            float dy = 0;
            // Per axis, a picture no wider than the view is centred and a wider one is moved so no
            // gap shows: a 2000 wide picture in a 1000 wide view with left at 100 gets dx -100.
            if (displayRect.width() <= viewWidth) {
                dx = (viewWidth - displayRect.width()) / 2f - displayRect.left;
            } else if (displayRect.left > 0) {
                dx = -displayRect.left;
            } else if (displayRect.right < viewWidth) {
                dx = viewWidth - displayRect.right;
            }
            if (displayRect.height() <= viewHeight) {
                dy = (viewHeight - displayRect.height()) / 2f - displayRect.top;
            } else if (displayRect.top > 0) {
                dy = -displayRect.top;
            } else if (displayRect.bottom < viewHeight) {
                dy = viewHeight - displayRect.bottom;
            }
            if (dx != 0 || dy != 0) {
                // The correction goes into suppMatrix so later gestures start from the corrected
                // place, and the draw matrix is rebuilt to include it.
                suppMatrix.postTranslate(dx, dy);
                drawMatrix.set(baseMatrix);
                drawMatrix.postConcat(suppMatrix);
            }
        }
        imageView.setImageMatrix(drawMatrix);
    }
}
