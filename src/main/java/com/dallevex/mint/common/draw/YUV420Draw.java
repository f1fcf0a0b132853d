/*
 * Renders a planar YUV 4:2:0 frame from CPU memory through three single-channel textures.
 * setVideoBuffer copies a frame, with its plane strides and offsets, into a direct buffer under a
 * lock. refreshData, which issues GL calls, then creates or resizes the Y, U and V textures and
 * uploads each plane from its offset. draw uses its own YUV program and either one textured quad
 * or, when more than one draw rectangle is set, the MultiDrawHelper. Texture coordinates are
 * rebuilt when frame size, geometry or drawing path changes, so the stride padding is cropped
 * away.
 */
package com.dallevex.mint.common.draw;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gles.Texture2dProgram;
import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

public class YUV420Draw extends IDraw {

    private static String TAG = "YUV420Draw";

    private FullFrameRect mFullFrameRect;
    protected int mYTextureId = -1;
    protected int mUTextureId = -1;
    protected int mVTextureId = -1;

    /**
     * Latest frame copy, written by setVideoBuffer and read by refreshData, both under
     * mVideoObject.
     */
    private ByteBuffer mVideoBuffer = null;
    private final Object mVideoObject = new Object();
    /**
     * Set by setVideoBuffer when width or height changes and cleared by refreshData once the
     * textures are recreated; it accumulates across frames in between.
     */
    private boolean mSizeChange = false;
    protected int mWidth = 0;
    protected int mHeight = 0;

    protected MultiDrawHelper mDrawHelper;

    /**
     * Row lengths of each plane, also used as texture widths, so they can exceed mWidth.
     */
    private int mYStrides = 0;
    private int mUStrides = 0;
    private int mVStrides = 0;

    private int mYOffset = 0;
    private int mUOffset = 0;
    private int mVOffset = 0;

    protected FloatBuffer mTextureBuffer;
    protected float[] mTransform = GlUtil.IDENTITY_MATRIX;

    public YUV420Draw(long id, int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        super(id, outputWidth, outputHeight, putRect, cropRect);
    }

    public YUV420Draw() {
        this(0, 0, 0, null, null);
    }

    public YUV420Draw(IDraw draw) {
        super(draw);
    }

    @Override
    public void assign(IDraw draw) {
        super.assign(draw);
        if (draw instanceof YUV420Draw) {
            setDrawRects(((YUV420Draw) draw).getDrawRects());
        }
    }

    public boolean isValidCrop() {
        return true;
    }

    public List<Rect> getDrawRects() {
        return mDrawHelper != null ? mDrawHelper.getDrawRects() : null;
    }

    @Override
    protected void updateTextureBuffer() {
        // Textures are stride wide, so when rows carry padding the horizontal crop is scaled by
        // width/stride to hide it. For example, width 1280, stride 1344 and crop 0..1 give a right
        // edge of about 0.952.
        boolean needCrop = (mYStrides != mWidth);
        RectF cropRect;
        if (mCropRect == null) {
            cropRect = new RectF(0,0,1.0f,1.0f);
        } else {
            cropRect = new RectF(mCropRect);
        }
        if (needCrop) {
            cropRect.left = cropRect.left * mWidth / mYStrides;
            cropRect.right = cropRect.right * mWidth / mYStrides;
        }

        // The helper receives the adjusted crop and the Y stride as texture width, and rebuilds
        // only when either one changes.
        if (useMultiDraw()) {
            mDrawHelper.updateTextureSize(mYStrides, mHeight, mPutRect, cropRect);
        } else {
            mTextureBuffer = GlHelper.textureBuffer4BottomLeft(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        }
    }

    /**
     * True only when a helper holds two or more rectangles; a single rectangle takes the plain
     * quad path.
     */
    protected boolean useMultiDraw() {
        return mDrawHelper != null && mDrawHelper.getDrawRects().size() > 1;
    }

    /**
     * Created on first use, which needs a current GL context on the calling thread; the drawer
     * arguments of draw are not used.
     */
    protected FullFrameRect getFullFrameRect() {
        if (mFullFrameRect == null) {
            mFullFrameRect = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_YUV));
        }
        return mFullFrameRect;
    }

    @Override
    public void draw(FullFrameRect drawer, FullFrameRect oesDrawer, float[] matrix) {
        // Needs a received frame size and all three textures, which exist only after refreshData.
        if (mWidth == 0 || mHeight == 0 || isEmpty()) {
            Log.w(TAG, "draw: data is not ready");
            return;
        }
        if (!isValidCrop()) {
            Log.w(TAG, "draw: is not validData");
            return;
        }

        if (useMultiDraw()) {
            mDrawHelper.draw(getFullFrameRect(), GlHelper.Y_FLIP_TRANSFORM,
                    mYTextureId, mUTextureId, mVTextureId);
        } else {
            getFullFrameRect().drawYUVFrame(mYTextureId, mUTextureId, mVTextureId, mTransform, mTextureBuffer);
        }
    }

    @Override
    public boolean isEmpty() {
        return mYTextureId == -1 || mUTextureId == -1 || mVTextureId == -1;
    }

    @Override
    public void stop() {
        // Deletes the textures and releases the program; both need the GL context that created
        // them to be current.
        releaseTextureId();
        if (mFullFrameRect != null) {
            mFullFrameRect.release(true);
            mFullFrameRect = null;
        }
    }

    private void releaseTextureId() {
        if (mYTextureId != -1) {
            int[] id = new int[]{mYTextureId};
            GLES20.glDeleteTextures(1, id, 0);
            mYTextureId = -1;
        }
        if (mUTextureId != -1) {
            int[] id = new int[]{mUTextureId};
            GLES20.glDeleteTextures(1, id, 0);
            mUTextureId = -1;
        }
        if (mVTextureId != -1) {
            int[] id = new int[]{mVTextureId};
            GLES20.glDeleteTextures(1, id, 0);
            mVTextureId = -1;
        }
    }

    /**
     * Returns early until the first setVideoBuffer. On a size change the old textures are deleted
     * and then recreated: stride by height for Y, and stride by half height for U and V. Each
     * plane is then uploaded from its offset in the shared buffer.
     */
    public void refreshData() {
        synchronized (mVideoObject) {
            if (mVideoBuffer == null) {
                return;
            }
            if (mSizeChange) {
                releaseTextureId();
            }
            if (mYTextureId == -1) {
                mYTextureId = OpenGlUtils.createTexture(mYStrides, mHeight);
            }
            if (mUTextureId == -1) {
                mUTextureId = OpenGlUtils.createTexture(mUStrides, mHeight / 2);
            }
            if (mVTextureId == -1) {
                mVTextureId = OpenGlUtils.createTexture(mVStrides, mHeight / 2);
            }

            // Casting to Buffer calls Buffer.position, which returns Buffer on every Java version.
            texImage2D(mYStrides, mHeight, ((Buffer) mVideoBuffer).position(mYOffset), mYTextureId);
            texImage2D(mUStrides, mHeight / 2, ((Buffer) mVideoBuffer).position(mUOffset), mUTextureId);
            texImage2D(mVStrides, mHeight / 2, ((Buffer) mVideoBuffer).position(mVOffset), mVTextureId);
            // Cleared only after the uploads, because texImage2D reads it to choose a full
            // allocation over a sub-image update.
            mSizeChange = false;
        }
    }

    /**
     * On a size change glTexImage2D reallocates storage at the new size; otherwise glTexSubImage2D
     * overwrites the existing storage in place.
     */
    private void texImage2D(int width, int height, Buffer buffer, int texId) {
        if (mSizeChange) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    /**
     * Frames with fewer than three planes are ignored. stride and offset need at least three
     * entries, for Y, U and V in that order.
     */
    public void setVideoBuffer(int width, int height, int planes, int[] stride, int[] offset, byte[] frame) {
        if (planes < 3) {
            return;
        }

        synchronized (mVideoObject) {
            // OR keeps a pending change that refreshData has not consumed yet; only width and
            // height count, not strides.
            mSizeChange |= (mWidth != width || mHeight != height);
            mHeight = height;
            mWidth = width;

            mYStrides = stride[0];
            mUStrides = stride[1];
            mVStrides = stride[2];

            mYOffset = offset[0];
            mUOffset = offset[1];
            mVOffset = offset[2];

            if (mSizeChange) {
                MintLog.info(TAG, "width=" + mWidth + ",yStrides=" + mYStrides);
                // Runs under the lock, so the crop scaling sees the new width and stride together.
                updateTextureBuffer();
            }

            // The direct buffer is reallocated only when the frame length changes; otherwise it is
            // overwritten from position 0.
            if (mVideoBuffer == null || mVideoBuffer.capacity() != frame.length) {
                mVideoBuffer = ByteBuffer.allocateDirect(frame.length);
                mVideoBuffer.order(ByteOrder.nativeOrder());
            }
            ((Buffer) mVideoBuffer).position(0);
            mVideoBuffer.put(frame, 0, frame.length);
        }
    }

    /**
     * A newly created helper starts with the full 0..1 crop. The stride-adjusted crop reaches it
     * on the next updateTextureBuffer, which also runs here when the path changes after a frame.
     */
    public void setDrawRects(List<Rect> rects) {
        // Created lazily, so getDrawRects returns null and useMultiDraw is false until the first
        // call.
        if (mDrawHelper == null) {
            mDrawHelper = new MultiDrawHelper();
        }
        boolean wasMultiDraw = useMultiDraw();
        mDrawHelper.setDrawRects(rects, mPutRect);
        // Rebuild the coordinates for the newly chosen path once frame sizes are known.
        if (wasMultiDraw != useMultiDraw() && mWidth != 0) {
            updateTextureBuffer();
        }
    }
}
