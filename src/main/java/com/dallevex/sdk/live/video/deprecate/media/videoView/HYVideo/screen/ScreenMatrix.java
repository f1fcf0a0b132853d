/*
 * Computes where and how large a video frame is drawn on a view, and keeps a 4x4 model matrix for
 * it. Setters store the screen size, video size, scale type and rotation angle, and raise a change
 * flag only when a value actually differs. updateMatrix swaps the screen axes for quarter-turn
 * angle ranges, fills the render box through scaleToW2H2, and rebuilds the matrix only if the flag
 * is set. getMatrix and getRenderSize hand out the internal arrays, so callers see later updates
 * without fetching again.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.screen;

import android.opengl.Matrix;

import com.dallevex.sdk.live.video.deprecate.Image;

/**
 * 屏幕矩阵数据管理
 * 支持：缩放、旋转
 * <p>
 * 非线程安全。
 */
public class ScreenMatrix {
    /**
     * Starts true so the first updateMatrix builds the matrix; it is cleared there and set again
     * by any setter that changes a value.
     */
    private boolean mMatrixChanged = true;                              // 矩阵变更标记
    private Image.ScaleType mScaleType = Image.ScaleType.Fit;     // 显示格式
    private float mAngle = 0.0f;                                        // 旋转角度，逆时针方向

    // 屏幕和视频尺寸参数，用于计算需要渲染的尺寸 mRenderSize
    private int mScreenWidth = 1;
    /**
     * These sizes start at 1, so ratios computed before the setters run stay finite.
     */
    private int mScreenHeight = 1;
    private int mVideoWidth = 1;
    private int mVideoHeight = 1;
    private int mVideoRealWidth = 1;

    /**
     * Column-major 4x4 matrix in android.opengl.Matrix layout, returned by reference from
     * getMatrix.
     */
    private float[] mMatrix = new float[16];
    /**
     * Refilled on every updateMatrix call, even when the matrix is not rebuilt; X or Y can be
     * negative when the picture overflows the screen.
     */
    float[] mRenderSize = new float[4]; // 渲染视频的尺寸，[宽，高，X，Y]

    public ScreenMatrix(int param) {

        // Starts as identity so getMatrix is usable before the first updateMatrix.
        Matrix.setIdentityM(mMatrix, 0);
    }

    /**
     * Writes the drawn box [width, height, x, y] into screenInfo for the given mode, with x or y
     * centring it on the spare axis. The divisions are in float, so a zero size yields Infinity or
     * NaN rather than an exception.
     */
    public static void scaleToW2H2(Image.ScaleType formatMode, int videoWidth, int videoHeight, int mScreenWidth, int mScreenHeight, float[] screenInfo) {
        // 视频与屏幕在宽、高方向上的比例
        float widthRatio = videoWidth * 1.0f / mScreenWidth;
        float heightRatio = videoHeight * 1.0f / mScreenHeight;
        switch (formatMode) {
            case Original:
                // Original draws at the video's own pixel size from the origin, while Overspread
                // stretches to the full screen and ignores the aspect ratio.
                screenInfo[0] = videoWidth;
                screenInfo[1] = videoHeight;
                screenInfo[2] = 0f;
                screenInfo[3] = 0f;
                break;
            case Overspread:
                screenInfo[0] = mScreenWidth;
                screenInfo[1] = mScreenHeight;
                screenInfo[2] = 0f;
                screenInfo[3] = 0f;
                break;
            case Clip16X9:
                // Clip16X9 ignores the video size: on a 1080x1920 screen, newWidth is 3413.3 >
                // 1080, so the box is 1080x607.5 at y = 656.25.
                double newWidth16x9 = mScreenHeight * 16.0d / 9;
                if (newWidth16x9 > mScreenWidth) {
                    screenInfo[0] = mScreenWidth;
                    screenInfo[1] = (float) (mScreenWidth * 9.0d / 16);
                    screenInfo[2] = 0f;
                    screenInfo[3] = (mScreenHeight - screenInfo[1]) / 2.0f;
                } else {
                    screenInfo[0] = (float) newWidth16x9;
                    screenInfo[1] = mScreenHeight;
                    screenInfo[2] = (mScreenWidth - screenInfo[0]) / 2.0f;
                    screenInfo[3] = 0f;
                }
                break;
            case Clip4X3:
                double newWidth4x3 = mScreenHeight * 4.0d / 3;
                if (newWidth4x3 > mScreenWidth) {
                    screenInfo[0] = mScreenWidth;
                    screenInfo[1] = (float) (mScreenWidth * 3.0d / 4);
                    screenInfo[2] = 0f;
                    screenInfo[3] = (mScreenHeight - screenInfo[1]) / 2.0f;
                } else {
                    screenInfo[0] = (float) newWidth4x3;
                    screenInfo[1] = mScreenHeight;
                    screenInfo[2] = (mScreenWidth - screenInfo[0]) / 2.0f;
                    screenInfo[3] = 0f;
                }
                break;
            case ClipOverspread:
                // ClipOverspread fills the screen and lets the picture overflow: video 1920x1080
                // on 1080x1920 gives width 1920*1920/1080 = 3413.3, height 1920, and x =
                // (1080-3413.3)/2 = -1166.7.
                if (widthRatio > heightRatio) {
                    screenInfo[0] = videoWidth * 1.0f * mScreenHeight / videoHeight;
                    screenInfo[1] = mScreenHeight;
                    screenInfo[2] = (mScreenWidth - screenInfo[0]) / 2.0f;
                    screenInfo[3] = 0f;
                } else {
                    screenInfo[0] = mScreenWidth;
                    screenInfo[1] = mScreenWidth * 1.0f * videoHeight / videoWidth;
                    screenInfo[2] = 0f;
                    screenInfo[3] = (mScreenHeight - screenInfo[1]) / 2.0f;
                }
                break;
            case Fit:
            default:
                // Fit: video 1920x1080 on screen 1080x1920 gives widthRatio 1.78 > heightRatio
                // 0.56, so width is 1080, height is 1080*1080/1920 = 607.5 and y = (1920-607.5)/2
                // = 656.25.
                if (widthRatio > heightRatio) {
                    screenInfo[0] = mScreenWidth;
                    screenInfo[1] = videoHeight * 1.0f * mScreenWidth / videoWidth;
                    screenInfo[2] = 0f;
                    screenInfo[3] = (mScreenHeight - screenInfo[1]) / 2.0f;
                } else {
                    screenInfo[0] = videoWidth * 1.0f * mScreenHeight / videoHeight;
                    screenInfo[1] = mScreenHeight;
                    screenInfo[2] = (mScreenWidth - screenInfo[0]) / 2.0f;
                    screenInfo[3] = 0f;
                }
                break;
        }
    }

    public float[] getMatrix() {

        return this.mMatrix;
    }

    public float[] getRenderSize() {

        return this.mRenderSize;
    }

    public int[] getScreenSize() {
        // Returns a fresh array, unlike getMatrix and getRenderSize.
        return new int[]{mScreenWidth, mScreenHeight};
    }

    public void setRotate(float angle) {
        // Exact float comparison, so any different value marks the matrix for rebuild.
        if (this.mAngle != angle) {
            this.mAngle = angle;
            this.mMatrixChanged = true;
        }
    }

    /**
     * 设置显示方式
     */
    public void setScaleType(Image.ScaleType scaleType) {
        if (this.mScaleType != scaleType) {
            this.mScaleType = scaleType;
            this.mMatrixChanged = true;
        }
    }

    /**
     * 设置预览区域尺寸
     */
    public void setScreenSize(int width, int height) {
        if (width != this.mScreenWidth || height != this.mScreenHeight) {
            this.mScreenWidth = width;
            this.mScreenHeight = height;
            this.mMatrixChanged = true;
        }
    }

    /**
     * 设置视频尺寸
     */
    public void setVideoSize(int width, int height, int realWidth) {
        if (width != this.mVideoWidth || height != this.mVideoHeight || realWidth != this.mVideoRealWidth) {
            this.mVideoWidth = width;
            this.mVideoHeight = height;
            this.mVideoRealWidth = realWidth;
            this.mMatrixChanged = true;
        }
    }

    public void updateMatrix() {
        int realWidth;
        int realHeight;
        int width = this.mScreenWidth;
        int height = this.mScreenHeight;

        // The angle is used as given, with no wrapping. From 90 up to 180 and from 270 up to 360,
        // width and height swap, so a 1080x1920 screen at 90 degrees lays the picture out in
        // 1920x1080. Every other value keeps the screen order.
        if ((90.0f <= mAngle && 180.0f > mAngle) || (270.0f <= mAngle && 360.0f > mAngle)) {
            realWidth = height;
            realHeight = width;
        } else {
            realWidth = width;
            realHeight = height;
        }

        // 计算显示的图像尺寸、位置，并更新矩阵
        mRenderSize[0] = realWidth;
        mRenderSize[1] = realHeight;
        mRenderSize[2] = 0f;
        mRenderSize[3] = 0f;
        // Scales mVideoRealWidth against the possibly swapped screen size.
        scaleToW2H2(mScaleType, mVideoRealWidth, mVideoHeight, realWidth, realHeight, mRenderSize);

        // 矩阵更新
        if (mMatrixChanged) {
            mMatrixChanged = false;
            // Rebuilt from identity so rotation and scale do not pile onto earlier values. Both
            // scale factors divide by the unrotated screen height: a 1080x1080 box on a 1080x1920
            // screen scales x and y by 0.5625, and z is scaled by 0.
            Matrix.setIdentityM(mMatrix, 0);

            // 绕 z 轴旋转
            Matrix.rotateM(mMatrix, 0, mAngle, 0, 0, 1);
            // 按渲染尺寸缩放
            Matrix.scaleM(mMatrix, 0, mRenderSize[0] / mScreenHeight, mRenderSize[1] / mScreenHeight, 0);
        }
    }
}
