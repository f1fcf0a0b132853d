/*
 * Shows a single pendant bitmap and lets the user drag it with one finger and resize it with a
 * two-finger pinch. onDraw rebuilds mItemRect from the shared PendantData on every frame, and
 * onTouchEvent tests touches against that last drawn rect in checkTouchType to pick a mode. A drag
 * adds the finger's offset since ACTION_DOWN to the position saved at that moment, while a pinch
 * goes through the ScaleGestureDetector into onZoom. Both clamp the pendant inside the view with
 * checkBound and then redraw. The data object is shared with the caller, so position and scale
 * changes show through getPendantData.
 */
package com.dallevex.live.common.ui.pendantView;

import dimens.DensityUtil2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.duowan.auk.ArkValue;
import com.dallevex.live.common.ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PendantScaleView extends View {
    private static final String TAG = "PendantScaleView";

    private Paint mIconPaint;
    private Paint mRectPaint;

    //底图绘制的区域
    private RectF mItemRect;
    private RectF mTempRect;
    private RectF mDeleteRect;
    private RectF mZoomRect;


    private Bitmap mIconDelete;
    private Bitmap mIconZoom;

    private int mViewWidth;
    private int mViewHeight;


    private float mDownX;
    private float mDownY;


    @Retention(RetentionPolicy.RUNTIME)
    @IntDef({TouchType.Nor, TouchType.Move, TouchType.Zoom, TouchType.Delete})
    public @interface TouchType {
        int Nor = -1;
        int Move = 0;
        int Zoom = 1;
        int Delete = 2;
    }

    //-1 不可操作 0 平移 1 放大 2 删除
    private int mTouchType = TouchType.Nor;


    public PendantScaleView(Context context) {
        this(context, null);
    }

    public PendantScaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        mRectPadding = DensityUtil2.dpToPx(getContext(), 6);
        // With the padding set to zero, mItemRect equals the drawn bitmap bounds, and checkBound
        // lets the bitmap reach the view edges.
        mRectPadding = 0;
        mIconPaint = new Paint();
        mIconPaint.setAntiAlias(true);
        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(DensityUtil2.dpToPx(getContext(), 1.5f));
        mRectPaint.setColor(Color.parseColor("#e6ffffff"));
        mItemRect = new RectF();
        mTempRect = new RectF();
        mDeleteRect = new RectF();
        mZoomRect = new RectF();


        mIconDelete = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hyzs_icon_plugin_delete);
        mIconZoom = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hyzs_icon_plugin_zoom);
        if (mScaleGestureDetector == null) {
            // The detector is fed events only in Zoom mode while two or more pointers are down;
            // see the end of onTouchEvent.
            mScaleGestureDetector = new ScaleGestureDetector(ArkValue.gContext, new ScaleGestureDetector.OnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (detector == null) {
                        return false;
                    }
                    // The factor is the span ratio since the previous scale event, and it is
                    // applied additively. For example, a factor of 1.05 adds 0.05, taking the
                    // scale from 1.0 to 1.05 before onZoom clamps it.
                    float increment = detector.getScaleFactor() - 1;
                    onZoom(increment);
                    return true;
                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    // Returning true lets onScale receive the rest of the pinch.
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {

                }
            });
        }
    }


    private PendantData mPendantData;

    public PendantData getPendantData() {
        return mPendantData;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Stored for the right and bottom limits in checkBound.
        mViewWidth = w;
        mViewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPendantData == null) {
            return;
        }
        drawIcon(canvas, mPendantData);
    }

    private PendantCallback mPendantCallback;


    public void setTrackCallback(PendantCallback callback) {
        mPendantCallback = callback;
    }

    /**
     * Listener for touch progress: onTouchEven gets a type code at down, up and cancel, onMove
     * follows each drag step, and onActionUp follows up or cancel for an operable gesture.
     */
    public interface PendantCallback {
        void onTouchEven(int type);

        void onMove();

        void onActionUp();
    }


    /**
     * Keeps the caller's object, so later drags and pinches change it in place; null stops drawing
     * and passes touches to super.
     */
    public void setPendantData(PendantData pDD) {
        mPendantData = pDD;
        invalidate();
    }


    //拖动记录点
    private float mLastX;
    private float mLastY;
    private float mLastScale;
    //装饰区域内边距
    private int mRectPadding;

    ScaleGestureDetector mScaleGestureDetector;

    /**
     * 画控件图
     */
    protected void drawIcon(Canvas canvas, PendantData pDD) {
        float x = pDD.x;
        float y = pDD.y;
        float offset = mRectPadding;
        // The item rect is the scaled size at (x, y), grown by the padding on each side. For
        // example, x 20, w 100 and scale 1.5 give left 20 and right 170 with zero padding. It is
        // also the hit area for the next touch.
        mItemRect.set(x - offset, y - offset, x + pDD.w * mPendantData.scale + offset, y + pDD.h * mPendantData.scale + offset);

        mTempRect.set(mItemRect);
        // The inset removes the padding again, so the bitmap fills exactly w*scale by h*scale.
        mTempRect.inset(offset, offset);
        if (pDD.icon != null) {
            // A null source rect stretches the whole bitmap into the target rect.
            canvas.drawBitmap(pDD.icon, null, mTempRect, mIconPaint);
        }

    }

    /**
     * 画控件的装饰
     */
    protected void drawDecorate(Canvas canvas) {
        canvas.drawRect(mItemRect, mRectPaint);

        float w = mIconDelete.getWidth();

        float dx = mItemRect.right - w * 0.5f;
        float dy = mItemRect.top - w * 0.5f;
        canvas.drawBitmap(mIconDelete, dx, dy, mIconPaint);
        mDeleteRect.set(dx, dy, dx + w, dy + w);

        float zy = mItemRect.bottom - w * 0.5f;

        canvas.drawBitmap(mIconZoom, dx, zy, mIconPaint);
        mZoomRect.set(dx, zy, dx + w, zy + w);

    }

    /**
     * 记录手指点击位置
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPendantData == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            // The down point and the pendant position are saved so each move is measured from the
            // start of the gesture, not from the previous event.
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                if (mPendantData != null) {
                    mLastX = mPendantData.x;
                    mLastY = mPendantData.y;
                    mLastScale = mPendantData.scale;
                }
                // For one finger the mode is fixed here; a touch outside mItemRect gives Nor, and
                // later moves do nothing.
                checkTouchType(x, y, event);
                if (mPendantCallback != null && mTouchType != TouchType.Nor) {
                    // Listeners get TouchType.Move as the start signal for any operable touch,
                    // whatever mode was chosen.
                    mPendantCallback.onTouchEven(TouchType.Move);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only Move mode drags; in Zoom mode moves go to the scale detector below.
                if (mTouchType == TouchType.Move) {
                    onMove(x, y);
                    if (mPendantCallback != null) {
                        mPendantCallback.onMove();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPendantCallback != null && mTouchType != TouchType.Nor) {
                    // On release, listeners get TouchType.Zoom and then onActionUp.
                    mPendantCallback.onTouchEven(TouchType.Zoom);
                    mPendantCallback.onActionUp();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mPendantCallback != null && mTouchType != TouchType.Nor) {
                    // Cancel passes MotionEvent.ACTION_CANCEL as the type code, which is not one
                    // of the TouchType values.
                    mPendantCallback.onTouchEven(MotionEvent.ACTION_CANCEL);
                    mPendantCallback.onActionUp();
                }
                break;
        }
        // Any event with two or more pointers switches to Zoom, even if the first finger landed
        // outside the item. The mode is not reset when only one finger remains, so that finger
        // cannot drag until the next ACTION_DOWN.
        if (event.getPointerCount() > 1) {
            checkTouchType(x, y, event);
        }
        // The detector sees only multi-pointer events, so scaling starts once the second finger is
        // down.
        if (mTouchType == TouchType.Zoom && mScaleGestureDetector != null && event.getPointerCount() > 1) {
            mScaleGestureDetector.onTouchEvent(event);
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    //检查边界
    private void checkBound(PendantData pDD) {
        //左右判断是否超出控件范围
        if (pDD.x < mRectPadding) {
            pDD.x = mRectPadding;
        } else if (pDD.x > mViewWidth - mRectPadding - pDD.w * mPendantData.scale) {
            // The right limit keeps the scaled width inside the view. With width 1080, w 200,
            // scale 1.5 and zero padding, x is capped at 780.
            pDD.x = mViewWidth - mRectPadding - pDD.w * mPendantData.scale;
        }
        //上下判断超出控件范围
        if (pDD.y - mRectPadding < 0) {
            pDD.y = mRectPadding;
        } else if (pDD.y > mViewHeight - mRectPadding - pDD.h * mPendantData.scale) {
            // The same limit applies vertically, using h*scale and the view height.
            pDD.y = mViewHeight - mRectPadding - pDD.h * mPendantData.scale;
        }
    }

    //移动
    private void onMove(float x, float y) {
        // The offset from the down point is added to the position saved then, so clamping in one
        // step does not carry into the next.
        float detX = x - mDownX;
        float detY = y - mDownY;

        mPendantData.x = mLastX + detX;
        mPendantData.y = mLastY + detY;
        checkBound(mPendantData);
        invalidate();
    }

    //缩放
    private void onZoom(float increment) {
        // The scale is clamped to [minScale, maxScale], 1.0 to 2.0 by default. The bounds are then
        // checked again, because the item grows toward the right and bottom and may now cross
        // those edges.
        mPendantData.scale += increment;
        if (mPendantData.scale < mPendantData.minScale) {
            mPendantData.scale = mPendantData.minScale;
        } else if (mPendantData.scale > mPendantData.maxScale) {
            mPendantData.scale = mPendantData.maxScale;
        }
        checkBound(mPendantData);
        invalidate();
    }

    /**
     * Checks the pointer count first, then the last drawn mItemRect. A single finger inside gives
     * Move, and one outside gives Nor.
     */
    private void checkTouchType(float x, float y, MotionEvent event) {
        if (event.getPointerCount() > 1) {//放大
            mTouchType = TouchType.Zoom;
        } else if (mItemRect.contains(x, y)) {//移动
            if (event.getPointerCount() == 1) {
                mTouchType = TouchType.Move;
            }
        } else {//不可操作
            mTouchType = TouchType.Nor;
        }
    }
}
