/*
 * Shows a pendant's background and icon bitmaps inside an outlined frame with delete and zoom
 * handles, and lets the user drag, resize or remove it by touch. Each onDraw rebuilds mItemRect,
 * mDeleteRect and mZoomRect from the shared PendantData, and ACTION_DOWN picks a mode from those
 * last drawn rects in checkTouchType. Dragging the body adds the finger offset since down to the
 * saved position. Dragging the zoom handle rescales by the ratio of finger distances from the
 * pendant's top-left corner. Releasing after pressing the delete handle notifies the listener and
 * drops the data. Moves and zooms clamp the pendant inside the view through checkBound.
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
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.dallevex.live.common.ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PendantView extends View {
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

    public PendantView(Context context) {
        this(context, null);
    }

    public PendantView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // The 6dp padding is the gap between the bitmap and its outline, and checkBound keeps that
        // gap away from the view edges.
        mRectPadding = DensityUtil2.dpToPx(getContext(), 6);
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


        // The delete icon's width sizes both handles in drawDecorate.
        mIconDelete = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hyzs_icon_plugin_delete);
        mIconZoom = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hyzs_icon_plugin_zoom);
    }


    private PendantData mPendantData;

    public PendantData getPendantData() {
        return mPendantData;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewWidth = w;
        mViewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPendantData == null) {
            return;
        }

        // drawIcon must run first, because it sets mItemRect, and drawDecorate places the outline
        // and handles around that rect.
        drawIcon(canvas, mPendantData);
        drawDecorate(canvas);
    }

    private PendantCallback mPendantCallback;


    public void setTrackCallback(PendantCallback callback) {
        mPendantCallback = callback;
    }

    /**
     * onTouchEven gets a type code at down, up and cancel; onDelete fires when a press that began
     * on the delete handle is released.
     */
    public interface PendantCallback {
        void onTouchEven(int type);
        void onDelete();
    }


    /**
     * Keeps the caller's object, so drags and zooms change it in place; null stops drawing and
     * passes touches to super.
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

    /**
     * 画控件图
     */
    protected void drawIcon(Canvas canvas, PendantData pDD) {
        float x = pDD.x;
        float y = pDD.y;
        float offset = mRectPadding;
        // The frame is the scaled bitmap area grown by the padding. With 18px padding, x 100, w
        // 200 and scale 1, left is 82 and right is 318.
        mItemRect.set(x - offset, y- offset, x + pDD.w * mPendantData.scale + offset, y + pDD.h * mPendantData.scale + offset);

        mTempRect.set(mItemRect);
        mTempRect.inset(offset, offset);
        // The background is drawn first so the icon sits on top of it; both are stretched to the
        // same rect.
        if (pDD.bg != null) {
            canvas.drawBitmap(pDD.bg, null, mTempRect, mIconPaint);
        }
        if (pDD.icon != null) {
            canvas.drawBitmap(pDD.icon, null, mTempRect, mIconPaint);
        }

    }

    /**
     * 画控件的装饰
     */
    protected void drawDecorate(Canvas canvas) {
        canvas.drawRect(mItemRect, mRectPaint);

        float w = mIconDelete.getWidth();

        // The handles are centred on the frame's right corners: delete at top-right and zoom at
        // bottom-right. Both are square, with the delete icon's width.
        float dx = mItemRect.right - w * 0.5f;
        float dy = mItemRect.top - w * 0.5f;
        canvas.drawBitmap(mIconDelete, dx, dy, mIconPaint);
        // The hit rects are saved here, so touch tests use the positions from the last draw;
        // before the first draw they are empty and match nothing.
        mDeleteRect.set(dx, dy, dx + w, dy + w);

        float zy = mItemRect.bottom -w * 0.5f;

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
            case MotionEvent.ACTION_DOWN:
                // The down point and the pendant's position and scale become the base for onMove
                // and onZoom.
                mDownX = x;
                mDownY = y;
                if (mPendantData != null) {
                    mLastX = mPendantData.x;
                    mLastY = mPendantData.y;
                    mLastScale = mPendantData.scale;
                }
                // The mode is decided once per gesture from the down point, and later moves keep
                // it.
                checkTouchType(x, y);
                if (mPendantCallback != null && mTouchType != TouchType.Nor) {
                    mPendantCallback.onTouchEven(TouchType.Move);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Zoom mode starts only from a press on the zoom handle; moves in Delete and Nor
                // mode are ignored.
                if (mTouchType == TouchType.Move) {
                    onMove(x, y);
                } else if (mTouchType == TouchType.Zoom) {
                    onZoom(x, y);
                }

                break;
            case MotionEvent.ACTION_UP:
                // Delete acts on release even if the finger has slid off the handle, and only when
                // a listener is set. The data is then cleared, so nothing is drawn and later
                // touches pass to super.
                if (mTouchType == TouchType.Delete) {
                    if (mPendantCallback != null) {
                        mPendantCallback.onDelete();
                        mPendantData = null;
                        invalidate();
                    }
                } else {
                    if (mPendantCallback != null && mTouchType != TouchType.Nor) {
                        // Other operable gestures report TouchType.Zoom on release.
                        mPendantCallback.onTouchEven(TouchType.Zoom);
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel passes MotionEvent.ACTION_CANCEL as the code and never deletes.
                if (mPendantCallback != null && mTouchType != TouchType.Nor) {
                    mPendantCallback.onTouchEven(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        return true;
    }

    //检查边界
    private void checkBound(PendantData pDD) {
        //左右判断是否超出控件范围
        if (pDD.x < mRectPadding) {
            pDD.x = mRectPadding;
        } else if (pDD.x > mViewWidth - mRectPadding - pDD.w * mPendantData.scale) {
            // The right limit keeps the frame, padding included, inside the view. Width 1080, w
            // 200, scale 2 and padding 18 cap x at 662.
            pDD.x = mViewWidth - mRectPadding - pDD.w * mPendantData.scale;
        }
        //上下判断超出控件范围
        if (pDD.y - mRectPadding < 0) {
            pDD.y = mRectPadding;
        } else if (pDD.y > mViewHeight - mRectPadding - pDD.h * mPendantData.scale) {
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
    private void onZoom(float x, float y) {
        //down到元件左上角的距离
        float distA = (float) Math.sqrt((mDownX - mPendantData.x) * (mDownX - mPendantData.x) + (mDownY - mPendantData.y) * (mDownY - mPendantData.y));
        //move到元件左上角的距离
        float distB = (float) Math.sqrt((x - mPendantData.x) * (x - mPendantData.x) + (y - mPendantData.y) * (y - mPendantData.y));
        // The new scale is the ratio of the two distances times the scale at down. A down point
        // 100px from the corner and a finger now 150px away, at scale 1.0, give 1.5. Both
        // distances use the current corner, which checkBound may move during the zoom.
        mPendantData.scale = distB / distA * mLastScale;
        // The scale is clamped to its limits, then the bounds are checked again, because growth is
        // toward the right and bottom.
        if (mPendantData.scale < mPendantData.minScale) {
            mPendantData.scale = mPendantData.minScale;
        } else if (mPendantData.scale > mPendantData.maxScale) {
            mPendantData.scale = mPendantData.maxScale;
        }
        checkBound(mPendantData);
        invalidate();
    }

    private void checkTouchType(float x, float y) {
        // The order matters: the handles overlap the frame's corners, so they are tested before
        // the frame itself.
        if (mDeleteRect.contains(x, y)) {
            mTouchType = TouchType.Delete;
        } else if (mZoomRect.contains(x, y)) {
            mTouchType = TouchType.Zoom;
        } else if (mItemRect.contains(x, y)) {
            mTouchType = TouchType.Move;
        } else {
            mTouchType = TouchType.Nor;
        }
    }
}
