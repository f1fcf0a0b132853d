/*
 * Tracks and draws the two trim handles on a clip bar, keeping the clip's start and end x in the
 * shared TrackData. After init, setPadding, setData and onSizeChanged, each touch goes through
 * onDown, which saves the current ends and hit-tests which handle was grabbed. Each move then goes
 * through onClip, which offsets that handle from the saved value and clamps it, and onDraw paints
 * the result. Clip x values exclude the start padding: onDown subtracts it from the touch and
 * onDraw adds it back.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.dallevex.live.utils.DensityUtil;

public class ClipBarHelper {

    public int mWidth;
    public int mHeight;
    /**
     * Holds NONE, LEFT or RIGHT; set in onDown and read by onClip.
     */
    public int mClipType = ClipBarHelper.NONE;
    /**
     * The smallest allowed gap between start and end; setData replaces it with defaultWidth.
     */
    public int mMinWidth = 10;
    public int mEndPadding;
    public int mBottomPadding;
    public int mTopPadding;
    public int mStartPadding;
    public int mRectStrokeWidth;
    public int mOpWidth;
    public int mLineHeight;
    public int mLineStrokeWidth;
    public int mRectColor;
    public int mLineColor;
    public int mRadius;
    public float mTouchCompensation = 10.0f; //左右的触摸补偿
    public TrackData mClipData;

    private Paint mPaint;

    public static final int NONE    = 0;
    public static final int LEFT    = 1;
    public static final int RIGHT = 2;

    /**
     * Handle positions at touch-down. onClip offsets from these rather than from the live values,
     * so dis is the total drag since the press, not a per-move delta.
     */
    public float mOldStartX;
    public float mOldEndX;

    public void init(Context c, TrackData clipData) {
        mClipData = clipData;
        mRadius = DensityUtil.dip2px(c, 3);

        mOpWidth = DensityUtil.dip2px(c, 12);

        mRectStrokeWidth = DensityUtil.dip2px(c, 4);
        mLineStrokeWidth = DensityUtil.dip2px(c, 2);
        mLineHeight = DensityUtil.dip2px(c, 8);

        mLineColor = Color.parseColor("#333333");
        mRectColor = Color.WHITE;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setPadding(int start, int top, int end, int bottom) {
        mStartPadding = start;
        mTopPadding = top;
        mEndPadding = end;
        mBottomPadding = bottom;
    }

    public void setData(int startX, int endX, int minX, int maxX, int defaultWidth) {
        mClipData.startX = startX;
        mClipData.endX = endX;
        mClipData.minX = minX;
        mClipData.maxX = maxX;
        mMinWidth = defaultWidth;
    }

    /**
     * Resets the grabbed handle before hit-testing, so each press starts with no handle until
     * checkClick finds one; it must run before onClip.
     */
    public void onDown(float x, int angle) {
        mClipType = 0;
        mOldStartX = mClipData.startX;
        mOldEndX = mClipData.endX;
        checkClick(x+angle-mStartPadding);
    }


    /**
     * Returns true only when the handle actually moved, so the caller can skip redraws. The
     * minimum-width clamp runs after the bound clamp and wins: start 100, end 200, min width 10
     * and dis 150 give 250, then 190.
     */
    public boolean onClip(float dis) {
        if (mClipType == LEFT) {
            float newStartX = mOldStartX + dis;
            if (newStartX < mClipData.minX) {
                newStartX = mClipData.minX;
            }
            if (mClipData.endX - newStartX < mMinWidth) {
                newStartX = mClipData.endX - mMinWidth;
            }

            if(mClipData.startX != newStartX) {
                mClipData.startX = newStartX;
                return true;
            }
        } else if (mClipType == RIGHT) {
            float newEndX = mOldEndX + dis;
            if (newEndX > mClipData.maxX) {
                newEndX = mClipData.maxX;
            }
            if (newEndX - mClipData.startX < mMinWidth) {
                newEndX = mClipData.startX + mMinWidth;
            }

            if(mClipData.endX != newEndX) {
                mClipData.endX = newEndX;
                return true;
            }
        }

        return false;
    }


    /**
     * The left zone is (startX - mOpWidth - comp, startX + comp) and the right zone is (endX -
     * comp, endX + mOpWidth + comp); with startX 100, mOpWidth 36 and comp 10, the left zone is 54
     * to 110. Left is tested first, so on a narrow clip where the zones overlap, the left handle
     * is taken.
     */
    private void checkClick(float x) {
        if (mClipType == LEFT || (mClipType == NONE && (x < mClipData.startX + mTouchCompensation && x > mClipData.startX - mOpWidth - mTouchCompensation))) {
            mClipType = LEFT;
        } else if (mClipType == RIGHT || (mClipType == NONE && (x > mClipData.endX - mTouchCompensation && x < mClipData.endX + mOpWidth + mTouchCompensation))) {
            mClipType = RIGHT;
        }
    }

    public void onSizeChanged(int w, int h) {
        mWidth = w;
        mHeight = h;
    }

    public void onDraw(Canvas canvas) {
        if (mClipData == null) {
            return;
        }

        // 绘制前后圆角矩形
        mPaint.setColor(mRectColor);
        // Each handle is mOpWidth wide and sits just outside the clip, with the left one ending at
        // startX and the right one starting at endX. The fill relies on the style being FILL,
        // which the end of the previous pass leaves set.
        canvas.drawRoundRect(mClipData.startX - mOpWidth + mStartPadding, mTopPadding, mClipData.startX + mStartPadding,
                mHeight - mBottomPadding, mRadius, mRadius, mPaint);
        canvas.drawRoundRect(mClipData.endX + mStartPadding, mTopPadding, mClipData.endX + mOpWidth + mStartPadding,
                mHeight - mBottomPadding, mRadius, mRadius, mPaint);

        // 绘制中间外框
        mPaint.setStrokeWidth(mRectStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(mClipData.startX + mStartPadding, mTopPadding, mClipData.endX + mStartPadding, mHeight - mBottomPadding, mPaint);

        // 绘制前后中间修饰线
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mLineStrokeWidth);
        mPaint.setColor(mLineColor);

        // Grip lines are mLineHeight tall, centred vertically and placed at the middle of each
        // handle.
        float height = 0.5f * mLineHeight;
        float y = 0.5f * mHeight;
        canvas.drawLine(mClipData.startX - mOpWidth * 0.5f + mStartPadding, y - height, mClipData.startX- mOpWidth * 0.5f + mStartPadding, y + height, mPaint);
        canvas.drawLine(mClipData.endX + mOpWidth * 0.5f + mStartPadding, y - height, mClipData.endX + mOpWidth * 0.5f + mStartPadding, y + height, mPaint);
    }
}
