/*
 * Lets the user drag an overlay window whose position is a rectangle in normalized 0..1 screen
 * coordinates. init clamps the rectangle and derives the pixel copy used for hit tests.
 * onTouchEvent turns raw touch deltas into normalized offsets through moveBy, which clamps again
 * and reports each change, and the final rectangle, to the Listener. In landscape,
 * setSplitScreenRect may install an inverse translation so touches on a split-screen preview map
 * back onto the window. init must run first; until then touches never hit.
 */
package com.dallevex.mint.client.base.video.dualcamera;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import com.dallevex.mint.common.logutils.MintLog;

/**
 双摄像头Touch事件处理器
 */

public class DualCameraTouchHandler {

    private static final String TAG = "DualCameraTouchHandler";

    private boolean mHasTouchDown = false;
    private boolean mIsContainPos = false;
    private float mPreviousX;
    private float mPreviousY;

    private boolean isLeft;
    private float mPreviewMargin;

    private Point   mScreenSize;  // 屏幕尺寸
    private RectF   mLimitRectF = new RectF(0.0f, 0.0f, 1.0f, 1.0f); // 拖动到屏幕边界的RectF位置

    private RectF   mScreenRectF;
    private RectF   mNormalizedRectF;
    private Matrix  mTransformMatrix;

    private Listener    mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Returns the normalized area the window may occupy. Example: a 16:9 video on a 2400x1080
     * screen gives 16*1080=17280, which is not above 9*2400=21600. The else branch then gives
     * margin (1 - 17280/21600)/2 = 0.1 and the rect (0, 0.1, 1, 0.9); equal aspects give margin 0.
     */
    private static RectF getLimitRectF(int videoWidth, int videoHeight, int screenWidth, int screenHeight) {
        RectF rectF;
        if(videoWidth * screenHeight > videoHeight * screenWidth) {
            float margin = (1.0f - videoHeight * 1.0f * screenWidth / (videoWidth*screenHeight)) / 2;
            rectF = new RectF(margin, 0.0f, 1.0f - margin, 1.0f);
        }else {
            float margin = (1.0f - videoWidth * 1.0f * screenHeight / (videoHeight*screenWidth)) / 2;
            rectF = new RectF(0.0f, margin, 1.0f, 1.0f - margin);
        }
        return rectF;
    }

    public void init(RectF normalizedRectF, Point screenSize) {
        MintLog.info(TAG, "init, normalizedRectF=%s, screenSize=%s", normalizedRectF, screenSize);

        // The caller's RectF is kept and clamped in place, not copied, and the same object is
        // later handed to the Listener.
        mNormalizedRectF = normalizedRectF;
        mScreenSize = screenSize;

        boolean isLandscape = false;
        if(mScreenSize.x > mScreenSize.y) {
            isLandscape = true;
        }

        mLimitRectF = getLimitRectF(isLandscape ? 16 : 9, isLandscape ? 9 : 16, mScreenSize.x, mScreenSize.y);
        adjustNormalizedRectF();
        mScreenRectF = new RectF(
                mNormalizedRectF.left * mScreenSize.x,
                mNormalizedRectF.top * mScreenSize.y,
                mNormalizedRectF.right * mScreenSize.x,
                mNormalizedRectF.bottom * mScreenSize.y);
    }


    public  void setSplitScreenRect(int videoWidth, int videoHeight, Rect first, Rect second) {
        if(mScreenSize == null) {
            return ;
        }
        // Cleared first, so a portrait screen or missing rects leave touches unmapped.
        mTransformMatrix = null;
        if(mScreenSize.x > mScreenSize.y) { //横屏的时候才分

            if(first == null || second == null) {
                return;
            }
            // Example with videoWidth 1280: a first.right of up to 641 counts as the left half.
            isLeft = (first.right <= (videoWidth/ 2 + 1));
            // Horizontal gap on each side when the video is scaled to screen height: 1280x720 on
            // 2400x1080 gives (2400 - 1920)/2 = 240.
            mPreviewMargin = ((mScreenSize.x - 1.0f * videoWidth / videoHeight * mScreenSize.y) / 2);

            float leftFirst     = first.left  * 1.0f / videoWidth * mScreenSize.x ;
            float leftSecond    = second.left * 1.0f / videoWidth * mScreenSize.x ;

            float leftOffset    = isLeft ? mPreviewMargin : 0;
            // Example: first.left 0, second.left 640, isLeft true, width 2400 gives 240 + 0 - 1200
            // = -960. The inverted matrix then adds 960 to touch x, so a touch at 500 is tested at
            // 1460.
            float translateX    = leftOffset + leftFirst - leftSecond;


            Matrix matrixTemp = new Matrix();
            matrixTemp.setTranslate(translateX, 0.0f);

            mTransformMatrix = new Matrix();
            matrixTemp.invert(mTransformMatrix);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if(containsPos(event.getRawX(), event.getRawY())) {
                    mHasTouchDown = true;
                    mIsContainPos = true;
                    mPreviousX = event.getRawX();
                    mPreviousY = event.getRawY();
                }else {
                    // A down outside the window leaves mHasTouchDown unchanged. Only ACTION_UP
                    // or ACTION_CANCEL resets it.
                    mIsContainPos = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if(mHasTouchDown) {
                    float xMove = event.getRawX() - mPreviousX;
                    float yMove = event.getRawY() - mPreviousY;
                    mPreviousX = event.getRawX();
                    mPreviousY = event.getRawY();
                    moveBy(xMove, yMove);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final rectangle is reported only for gestures that began inside the window.
                if(mHasTouchDown) {
                    if(mListener != null) {
                        MintLog.info(TAG, "onFinishTouchReport");
                        mListener.onFinishTouchReport(mNormalizedRectF);
                    }
                }
                mHasTouchDown = false;
                break;
        }
        // Reports whether the last ACTION_DOWN hit the window, so the moves and the up of a
        // gesture that began inside are all consumed.
        return mIsContainPos;
    }


    private boolean containsPos(float x, float y) {
        float[] points = new float[2];
        points[0] = x;
        points[1] = y;
        if(mTransformMatrix != null && mScreenSize != null) {

            // In split mode a touch must lie in the half that holds the window's source, outside
            // the margin strip, before it is mapped.
            if(isLeft && (x <= mPreviewMargin || x >= mScreenSize.x / 2.0f)) {
                return false;
            }

            if(!isLeft && (x > mScreenSize.x - mPreviewMargin || x < mScreenSize.x / 2.0f)) {
                return false;
            }

            mTransformMatrix.mapPoints(points);
        }

        if(mScreenRectF != null && mScreenRectF.contains(points[0], points[1])) {
            return true;
        }
        return false;
    }

    /**
     * Shifts the rectangle without resizing so it lies within mLimitRectF; e.g. limit top 0.1 and
     * rect top 0.05 with height 0.2 become top 0.1, bottom 0.3.
     */
    private void adjustNormalizedRectF() {
        float w = mNormalizedRectF.width();
        float h = mNormalizedRectF.height();

        if(mNormalizedRectF.left < mLimitRectF.left) {
            mNormalizedRectF.left = mLimitRectF.left;
            mNormalizedRectF.right = mNormalizedRectF.left + w;
        }else if(mNormalizedRectF.right > mLimitRectF.right) {
            mNormalizedRectF.right = mLimitRectF.right;
            mNormalizedRectF.left = mNormalizedRectF.right - w;
        }

        if(mNormalizedRectF.top < mLimitRectF.top) {
            mNormalizedRectF.top = mLimitRectF.top;
            mNormalizedRectF.bottom = mNormalizedRectF.top + h;
        }else if(mNormalizedRectF.bottom > mLimitRectF.bottom) {
            mNormalizedRectF.bottom = mLimitRectF.bottom;
            mNormalizedRectF.top = mNormalizedRectF.bottom - h;
        }

        Log.i(TAG, "adjustNormalizedRectF, mNormalizedRectF=" + mNormalizedRectF);

    }

    private void moveBy(float xMove, float yMove) {
        if(mNormalizedRectF == null) {
            MintLog.error(TAG, "moveBy, mNormalizedRectF == null");
            return;
        }

        if(mScreenRectF == null) {
            MintLog.error(TAG, "moveBy, mScreenRectF == null");
            return;
        }
        // Pixel deltas become fractions of the screen: a 100 px drag on a 2400 px wide screen
        // moves the rect by about 0.042.
        xMove = xMove / mScreenSize.x;
        yMove = yMove / mScreenSize.y;

        /**
         * 防止偏移量为NaN
         */
        if(Float.isNaN(xMove)) {
            xMove = 0.0f;
        }else if(Float.isNaN(yMove)){
            yMove = 0.0f;
        }

        mNormalizedRectF.offset(xMove, yMove); // y坐标是向下增大的

        adjustNormalizedRectF();

        // The pixel copy is rebuilt so the next hit test follows the moved window.
        mScreenRectF.set(
                mNormalizedRectF.left * mScreenSize.x,
                mNormalizedRectF.top * mScreenSize.y,
                mNormalizedRectF.right * mScreenSize.x,
                mNormalizedRectF.bottom * mScreenSize.y);

        if(mListener != null) {
            mListener.onNormalizedRectChanged(mNormalizedRectF);
        }
    }


    /**
     * onNormalizedRectChanged fires on every move, and onFinishTouchReport fires when a drag that
     * began inside ends; both receive the same mutable RectF.
     */
    public interface Listener {
        void onNormalizedRectChanged(RectF normalizedRectF);
        void onFinishTouchReport(RectF normalizedRectF);
    }
}
