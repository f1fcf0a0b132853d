/*
 * Renders a Gaussian-blurred copy of a frame into a texture backed by its own framebuffer, at a
 * reduced size taken from a blurriness table. The constructor creates the framebuffer and loads
 * the table from HYMedia's configured parameters or from a built-in 0 to 100 table.
 * onVideoSizeChange and updateMosaicBlurriness run the same rebuild: adjustParam, then
 * createTexture, then calGaussianWeights. Together these set the target size, radius, sigma and
 * texel offsets, allocate the output texture and fill the kernel weights. draw renders through
 * either an offscreen surface or an HYMRawFrameRender, and getOutputTextureId exposes the result.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.opengl.GLES20;
import android.util.SparseArray;

import com.dallevex.sdk.live.HYMGaussionBlurParam;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.gles.GlUtil;
import com.dallevex.sdk.live.utils.YCLog;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * @Description 高斯模糊适配类
 */
public class HYMGaussianBlurFilter {

    /**
     * One table row: the blurriness key, kernel radius and sigma, and the factor by which the
     * frame is shrunk before blurring.
     */
    private static class GaussianParam {
        public int mBlurriness;
        public int mRadius;
        public int mSigma;
        public float mScale;

        GaussianParam(int blurriness, int radius, int sigma, float scale) {
            mBlurriness = blurriness;
            mRadius = radius;
            mSigma = sigma;
            mScale = scale;
        }
    }

    /**
     * Radius cap; the weight buffer holds a full square kernel of (2*10+1)^2 = 441 floats, so a
     * larger radius would not fit.
     */
    private final int MAX_RADIUS = 10;
    private final int MAX_LEN = (MAX_RADIUS * 2 + 1) * (MAX_RADIUS * 2 + 1);
    private final FloatBuffer mWeightBuffer = GlUtil.createFloatBuffer(new float[MAX_LEN]);

    /**
     * -1 until createTexture succeeds, and again after releaseTexture.
     */
    private int mTextureId;
    private final int mTextType;
    private int mFrameBuffer;
    private final HYMOffscreenSurface mOffscreenSurface;
    private final HYMRawFrameRender mRawFrameRender;

    private int mBlurriness;
    private int mRadius;
    private int mSigma;
    /**
     * Texel step {1/targetWidth, 1/targetHeight} handed to the blur pass, or zeros when blur is
     * off.
     */
    private float[] mOffset;

    private int mWidth;
    private int mHeight;
    /**
     * Size of the blur texture: the frame size times the chosen scale, at least 1 pixel each way.
     */
    private int mTargetWidth;
    private int mTargetHeight;

    /**
     * Table keyed by blurriness; SparseArray keeps its keys ascending, which the fallback search
     * in adjustParam relies on.
     */
    private final SparseArray<GaussianParam> mParam = new SparseArray<>();
    private int mMinBlurriness;
    private int mMaxBlurriness;

    private final String TAG;

    /**
     * @param surface 如果不需要opengl上下文可以传null
     * @param render  渲染器，surface为null时使用
     */
    public HYMGaussianBlurFilter(HYMOffscreenSurface surface, HYMRawFrameRender render) {
        // The tag uses the "@" and hash suffix of Object.toString so that log lines from different
        // filter instances can be told apart.
        TAG = "HYMGaussianBlurFilter" + id();
        mSigma = (int) 3;
        mRadius = (int) 10;
        mOffscreenSurface = surface;
        mRawFrameRender = render;
        mTextType = GLES20.GL_TEXTURE_2D;
        mWidth = 0;
        mHeight = 0;
        mTargetWidth = 0;
        mTargetHeight = 0;
        // Starts at maximum blur until updateMosaicBlurriness sets another value.
        mBlurriness = 100;
        mTextureId = -1;

        int[] frameBuffer = new int[1];
        // Needs a current GL context on the calling thread.
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        mFrameBuffer = frameBuffer[0];

        HYMGaussionBlurParam[] param = HYMedia.getInstance().getGaussionBlurParam();
        if (null != param && param.length > 0) {
            mMinBlurriness = Integer.MAX_VALUE;
            mMaxBlurriness = -1;
            for (HYMGaussionBlurParam config : param) {
                mMinBlurriness = Math.min(mMinBlurriness, config.mBlurriness);
                mMaxBlurriness = Math.max(mMaxBlurriness, config.mBlurriness);
                // A later entry with the same blurriness replaces the earlier one, because append
                // falls back to put for a key that is not above the last key.
                mParam.append(config.mBlurriness, new GaussianParam(config.mBlurriness, config.mRadius, config.mSigma, config.mScale));
            }
        } else {
            // Built-in table: 21 steps of 5 with radius 10 and sigma 20; the scale falls by 0.045
            // per step, from full size at 0 to a tenth at 100.
            mMinBlurriness = 0;
            mMaxBlurriness = 100;
            mParam.append(0, new GaussianParam(0, 10, 20, 1.0f));
            mParam.append(5, new GaussianParam(5, 10, 20, 0.955f));
            mParam.append(10, new GaussianParam(10, 10, 20, 0.91f));
            mParam.append(15, new GaussianParam(15, 10, 20, 0.865f));
            mParam.append(20, new GaussianParam(20, 10, 20, 0.820f));
            mParam.append(25, new GaussianParam(25, 10, 20, 0.775f));
            mParam.append(30, new GaussianParam(30, 10, 20, 0.730f));
            mParam.append(35, new GaussianParam(35, 10, 20, 0.685f));
            mParam.append(40, new GaussianParam(40, 10, 20, 0.64f));
            mParam.append(45, new GaussianParam(45, 10, 20, 0.595f));
            mParam.append(50, new GaussianParam(50, 10, 20, 0.55f));
            mParam.append(55, new GaussianParam(55, 10, 20, 0.505f));
            mParam.append(60, new GaussianParam(60, 10, 20, 0.460f));
            mParam.append(65, new GaussianParam(65, 10, 20, 0.415f));
            mParam.append(70, new GaussianParam(70, 10, 20, 0.370f));
            mParam.append(75, new GaussianParam(75, 10, 20, 0.325f));
            mParam.append(80, new GaussianParam(80, 10, 20, 0.28f));
            mParam.append(85, new GaussianParam(85, 10, 20, 0.235f));
            mParam.append(90, new GaussianParam(90, 10, 20, 0.19f));
            mParam.append(95, new GaussianParam(95, 10, 20, 0.145f));
            mParam.append(100, new GaussianParam(100, 10, 20, 0.1f));
        }
        YCLog.info(TAG, "HYMGaussianBlurFilter create param len:" + mParam.size() + ", config:" + (null != param) + ", max:" + mMaxBlurriness + ", min:" + mMinBlurriness);
    }

    /**
     * Picks the table row for mBlurriness and derives the target size, sigma, radius and offsets
     * from that row and the frame size. The step assumes evenly spaced keys; for the default table
     * it is (100-0)/(21-1) = 5.
     */
    private void adjustParam() {
        int blurriness;
        if (mParam.size() <= 1) {
            blurriness = 1;
        } else {
            blurriness = (mMaxBlurriness - mMinBlurriness) / (mParam.size() - 1);
        }
        // Clamps the requested blurriness into the table's range.
        int target = Math.max(Math.min(mBlurriness, mMaxBlurriness), mMinBlurriness);
        int key;
        if (0 == blurriness) {
            key = mMinBlurriness;
        } else {
            // Rounds the target to the nearest multiple of the step: blurriness 37 gives
            // 5*((37+2)/5) = 35, and 38 gives 5*(40/5) = 40.
            key = blurriness * ((target + blurriness / 2) / blurriness);
        }
        GaussianParam param = mParam.get(key);
        // If the rounded key has no row, as in an unevenly spaced configured table, the scan walks
        // the rows in ascending order. It takes the first row as a starting point and ends on the
        // largest blurriness that is not above the target.
        if (null == param) {
            for (int i = 0; i < mParam.size(); i++) {
                GaussianParam temp = mParam.valueAt(i);
                if (null != param && (param.mBlurriness > temp.mBlurriness || temp.mBlurriness > target)) {
                    continue;
                }
                param = temp;
            }
        }

        if (null != param) {
            float scale = Math.max(Math.min(1.0f, param.mScale), 0.0f);
            // Example: a 1280x720 frame at blurriness 100 uses scale 0.1. That gives a 128x72
            // target, sigma 20, radius min(128,10,72,10) = 10 and offsets 1/128 and 1/72.
            mTargetWidth = Math.max((int) (mWidth * scale), 1);
            mTargetHeight = Math.max((int) (mHeight * scale), 1);
            mSigma = Math.max(param.mSigma, 1);
            // The radius never exceeds either target dimension or MAX_RADIUS.
            mRadius = Math.min(Math.min(Math.min(mTargetWidth, param.mRadius), mTargetHeight), MAX_RADIUS);
            mOffset = new float[]{1.0f / (float) mTargetWidth, 1.0f / (float) mTargetHeight};
            // Key 0 means no blur: a full-size target, a single-tap kernel (radius 0, sigma 1) and
            // zero offsets.
            if (0 == key) {
                mTargetWidth = mWidth;
                mTargetHeight = mHeight;
                mRadius = 0;
                mSigma = 1;
                mOffset = new float[]{0.0f, 0.0f};
            }
            YCLog.info(TAG, "HYMGaussianBlurFilter adjustParam blurriness:" + mBlurriness + ", key:" + key + ", width:" + mTargetWidth + ", height:" + mTargetHeight + ", sigma:" + mSigma + ", radius:" + mRadius + ", offset:[" + mOffset[0] + ":" + mOffset[1] + "]");
        }
    }

    /**
     * Fills a square (2r+1)x(2r+1) kernel, one row at a time, from the 2D Gaussian, then divides
     * by the sum so the weights add up to 1; this also cancels the 1/(2πσ²) factor. With radius 0
     * the only weight is 1. Entries beyond the kernel stay zero because the whole MAX_LEN array is
     * copied.
     */
    private void calGaussianWeights() {
        float result;
        float sumResult = 0;
        float weightArray[] = new float[MAX_LEN];
        int i = 0;
        for (int col = -mRadius; col <= mRadius; col++) {
            for (int row = -mRadius; row <= mRadius; row++) {
                result = (float) (1.0 / (Math.pow(mSigma, 2.0) * 2.0 * Math.PI) * Math.exp(-(col * col + row * row) / (2.0 * Math.pow(mSigma, 2.0))));
                weightArray[i] = result;
                sumResult += result;
                i++;
            }
        }
        for (int j = 0; j < i; j++) {
            weightArray[j] /= sumResult;
        }
        ((Buffer) mWeightBuffer).clear();
        mWeightBuffer.put(weightArray);
        ((Buffer) mWeightBuffer).position(0);
    }

    private void createTexture() {
        // Returns early when no table row has set a size yet, or when key 0 kept a frame size of
        // zero.
        if (mTargetWidth <= 0 || mTargetHeight <= 0) {
            YCLog.info(TAG, "createTexture size error width:" + mTargetWidth + ", height:" + mTargetHeight);
            return;
        }
        releaseTexture();
        // Works on texture unit 7; the new texture becomes the framebuffer's color attachment, and
        // then both bindings are reset to 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE7);
        mTextureId = GlUtil.createImageTexture(null, mTargetWidth, mTargetHeight, GLES20.GL_RGBA);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, mTextureId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        YCLog.info(TAG, "HYMGaussianBlurFilter" + " createTexture textureId:" + mTextureId + ", width:" + mTargetWidth + ", height:" + mTargetHeight);
    }

    private String id() {
        String info = this + "";
        int pos = info.indexOf("@");
        if (pos >= 0) {
            return info.substring(pos);
        }
        return "@" + hashCode();
    }

    private void releaseTexture() {
        // Only ids above 0 are deleted; -1 marks that there is no texture.
        if (mTextureId > 0) {
            int[] textureIds = {mTextureId};
            GLES20.glDeleteTextures(1, textureIds, 0);
            mTextureId = -1;
        }
        YCLog.info(TAG, "HYMGaussianBlurFilter releaseTexture");
    }

    /**
     * @param tid      纹理ID
     * @param texSouce 纹理参数
     * @brief 绘制模糊图片
     */
    public void draw(final int tid, final float[] texSouce) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glViewport(0, 0, mTargetWidth, mTargetHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer);
        if (null != mOffscreenSurface) {
            mOffscreenSurface.mFullFrameRect.drawFrameWithMosaic(tid, texSouce, -1, false, null, null, null, -1, -1, true, mRadius, mOffset, mWeightBuffer);
        } else if (null != mRawFrameRender) {
            mRawFrameRender.updateBlurParam(mRadius, mOffset, mWeightBuffer);
            mRawFrameRender.refreshFrame(true);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * @brief 获取渲染图片纹理ID
     */
    public int getOutputTextureId() {
        return mTextureId;
    }

    /**
     * @brief 获取纹理类型
     */
    public int getTarget() {
        return mTextType;
    }

    /**
     * @brief 宽高信息发生变化时内部动态调整
     */
    public void onVideoSizeChange(int width, int height) {
        YCLog.info(TAG, "HYMGaussianBlurFilter onVideoSizeChange from:" + mWidth + "x" + mHeight + " to:" + width + "x" + height);
        // A size that is unchanged or not positive is ignored, so repeated calls with the same
        // size do nothing.
        if (mWidth == width && mHeight == height) {
            return;
        }
        if (width <= 0 || height <= 0) {
            return;
        }
        mWidth = width;
        mHeight = height;
        try {
            // Order matters: adjustParam sets the target size and radius that createTexture and
            // calGaussianWeights then read. A failure is only logged and can leave the new size
            // paired with the old texture.
            adjustParam();
            createTexture();
            calGaussianWeights();
        } catch (Exception e) {
            YCLog.info(TAG, "onVideoSizeChange exception:" + e);
        }
    }

    public void release() {
        // Deletes the framebuffer and the output texture in the current GL context; afterwards
        // both ids are -1.
        GLES20.glDeleteFramebuffers(1, new int[]{mFrameBuffer}, 0);
        releaseTexture();
        mFrameBuffer = -1;
        YCLog.info(TAG, "release HYMGaussianBlurFilter");
    }

    /**
     * @brief 模糊度发生变化时动态调整
     */
    public void updateMosaicBlurriness(int blurriness) {
        // Runs the same rebuild as onVideoSizeChange. Before any frame size is known, width and
        // height are 0: a non-zero key then yields a 1x1 texture, while key 0 leaves the size at 0
        // and no texture is created.
        if (mBlurriness == blurriness) {
            return;
        }
        YCLog.info(TAG, "updateMosaicBlurriness from:" + mBlurriness + " to:" + blurriness);
        try {
            mBlurriness = blurriness;
            adjustParam();
            createTexture();
            calGaussianWeights();
        } catch (Exception e) {
            YCLog.info(TAG, "updateMosaicBlurriness exception:" + mBlurriness + " to:" + blurriness);
        }
    }
}
