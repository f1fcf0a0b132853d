/*
 * Places one sticker bitmap on a video frame at a single face landmark and draws it.
 * updatePosition turns a normalized landmark into pixel coordinates. updateCubeFloat then sizes a
 * quad from the interocular distance, rotates its corners about the landmark by the head angle,
 * and writes them into the vertex buffer as clip-space coordinates. onDraw blends the texture
 * through that buffer. setVideoSize must run before any positions are computed, and setData,
 * destroy and onDraw make GL calls, so they need a current GL context.
 */
package com.dallevex.mint.client.base.video.faceu;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.opengl.GLES20;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.gpuImage.util.TextureRotationUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class FaceUHelper {

    private static final String TAG = "FaceUHelper";
    /**
     * Four x,y clip-space corners covering the whole frame. updateCubeFloat overwrites the buffer
     * built from them with the sticker's corners in the same slot order.
     */
    private static final float[] CUBE = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    private FloatBuffer mGLCubeBuffer;
    private FloatBuffer mGLTextureBuffer;
    private StickerData mStickerData = null;
    private int mTextureId = -1;

    private float mAngle = 0.0f;
    private Point mPos = new Point();
    private float mInterocular = 0.0f;
    private boolean mHasNoFace = true;

    /**
     * Head stickers are pushed one interocular distance further along y in updatePosition.
     */
    private final boolean mIsHead;//是否  头部贴纸

    /**
     * FaceUManager reads this through get68PointsIndex to pick this sticker's landmark from the
     * key-point array.
     */
    private int m68PointsIndex = 0;//68点表坐标索引

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    FaceUHelper(int index, boolean isHead) {
        m68PointsIndex = index;
        mIsHead = isHead;
        mGLCubeBuffer = ByteBuffer.allocateDirect(CUBE.length * 4).order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        mGLCubeBuffer.put(CUBE).position(0);

        mGLTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.FULL_RECTANGLE_TEX_COORDS.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        mGLTextureBuffer.put(TextureRotationUtil.FULL_RECTANGLE_TEX_COORDS).position(0);
    }

    void destroy() {
        mTextureId = GlHelper.deleteTexture(mTextureId);
    }

    void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    /**
     * Maps a pixel coordinate to [-1, 1] using the integer half size. For size 720 and pos 540,
     * (540 - 360) / 360 = 0.5. An odd size such as 721 uses a half of 360.
     */
    private float transformCubeFront(int pos, int size) {
        int newPos = pos - (size / 2);
        return (float) newPos / (size / 2);
    }

    private void updateCubeFloat() {
        float[] newData = new float[8];

        // Width scales with the interocular distance and height keeps the bitmap's aspect ratio.
        // With interocular 100 and scale 2.5 the width is 250, and a 400x200 bitmap then gets
        // height 125.
        int stickerWidth = (int) (mInterocular * mStickerData.mSizeScale);
        int stickerHeight = stickerWidth * mStickerData.mBitmap.getHeight() / mStickerData.mBitmap.getWidth();
        // The anchor x is a fraction from the left edge and the anchor y a fraction from the
        // bottom edge. With anchor (0.5, 0) the landmark sits at the middle of the bottom edge.
        int left = mPos.x - (int) (stickerWidth * mStickerData.mAnchorPoint.x);
        int top = mPos.y - (int) (stickerHeight * (1 - mStickerData.mAnchorPoint.y));
        //左上角
        PointF fitPoint = fitToHeadPose(new PointF((left - mPos.x) * -1, (top - mPos.y) * 1), mAngle);
        // Each corner is taken as an offset from the landmark with x negated, which mirrors the
        // quad horizontally about the landmark. The offset is rotated, added back to the landmark,
        // and converted to clip space.
        float fx0 = transformCubeFront((int) (mPos.x + fitPoint.x), mVideoWidth);
        float fy0 = transformCubeFront((int) (mPos.y + fitPoint.y), mVideoHeight);
        //右上角
        fitPoint = fitToHeadPose(new PointF((left + stickerWidth - mPos.x) * -1, (top - mPos.y) * 1), mAngle);
        float fx1 = transformCubeFront((int) (mPos.x + fitPoint.x), mVideoWidth);
        float fy1 = transformCubeFront((int) (mPos.y + fitPoint.y), mVideoHeight);
        //左下角
        fitPoint = fitToHeadPose(new PointF((left - mPos.x) * -1, (top + stickerHeight - mPos.y) * 1), mAngle);
        float fx2 = transformCubeFront((int) (mPos.x + fitPoint.x), mVideoWidth);
        float fy2 = transformCubeFront((int) (mPos.y + fitPoint.y), mVideoHeight);
        //右下角
        fitPoint = fitToHeadPose(new PointF((left + stickerWidth - mPos.x) * -1, (top + stickerHeight - mPos.y) * 1),
            mAngle);
        float fx3 = transformCubeFront((int) (mPos.x + fitPoint.x), mVideoWidth);
        float fy3 = transformCubeFront((int) (mPos.y + fitPoint.y), mVideoHeight);

        // Corners are written in the order the code labels bottom-left, bottom-right, top-left,
        // top-right, the same slot order as CUBE, so each texture coordinate pair lands on its
        // matching corner.
        newData[0] = fx2;
        newData[1] = fy2;
        newData[2] = fx3;
        newData[3] = fy3;
        newData[4] = fx0;
        newData[5] = fy0;
        newData[6] = fx1;
        newData[7] = fy1;
        // Rewinding to position 0 lets the draw read all eight floats from the start.
        mGLCubeBuffer.put(newData).position(0);
    }

    /**
     * Standard 2D rotation about the origin by minus angle degrees. For angle 90 the point (1, 0)
     * becomes (0, -1).
     */
    private PointF fitToHeadPose(PointF point, float angle) {
        PointF fPointD = new PointF();
        double radian = -angle / 180 * Math.PI;
        fPointD.x = (float) (point.x * Math.cos(radian) - point.y * Math.sin(radian));
        fPointD.y = (float) (point.y * Math.cos(radian) + point.x * Math.sin(radian));
        return fPointD;
    }

    /**
     * Null data or a null bitmap deletes the texture. Otherwise the bitmap is uploaded, reusing
     * the current texture id, and the quad is rebuilt from the last known position.
     */
    public void setData(StickerData data) {
        mStickerData = data;

        if (!isEmpty()) {
            mTextureId = OpenGlUtils.loadTexture(mStickerData.mBitmap, mTextureId, false);
            updateCubeFloat();
        } else {
            destroyTexture();
        }
    }

    /**
     * A texture id of -1 means no texture, and resetting to -1 keeps a second call from deleting
     * again.
     */
    private void destroyTexture() {
        if (mTextureId != -1) {
            GLES20.glDeleteTextures(1, new int[] {mTextureId}, 0);
            mTextureId = -1;
        }
    }

    public boolean isHead() {
        return mIsHead;
    }

    public boolean isEmpty() {
        return mStickerData == null || mStickerData.mBitmap == null;
    }

    /**
     * Draws only when a bitmap is set and the last key-point update found this landmark. The
     * identity matrix is used because the vertex buffer already holds clip-space coordinates.
     */
    public void onDraw(FullFrameRect fullFrameRect) {
        if (isEmpty()) {
            return;
        }
        if (mHasNoFace) {
            return;
        }
        fullFrameRect.drawCoordsFrameWithBlend(mTextureId, mGLCubeBuffer, mGLTextureBuffer,
            GlUtil.IDENTITY_MATRIX, -1);
    }

    /**
     * The anchor point is a fraction of the sticker size, and the size scale multiplies the
     * interocular distance to give the sticker width.
     */
    public static class StickerData {
        public Bitmap mBitmap;
        public PointF mAnchorPoint;
        public float mSizeScale;

        public StickerData(Bitmap bitmap, PointF anchorPoint, float sizeScale) {
            mBitmap = bitmap;
            mAnchorPoint = anchorPoint;
            mSizeScale = sizeScale;
        }
    }

    /**
     * pos is normalized and scaled by the given frame size, so (0.5, 0.4) on 720x1280 becomes
     * (360, 512). These width and height values can differ from the video size used for clip
     * mapping.
     */
    void updatePosition(PointF pos, float interocular, float angle, int width, int height) {
        mAngle = angle;
        mInterocular = interocular;
        mPos.set((int) (pos.x * width), (int) (pos.y * height) + (mIsHead ? (int) mInterocular : 0));
        mHasNoFace = false;
        if (!isEmpty()) {
            updateCubeFloat();
        }
    }

    /**
     * Hides the sticker until the next updatePosition. The interocular value and the vertex buffer
     * are left as they are.
     */
    void invalidatePosition() {
        mAngle = 0.0f;
        mPos = new Point();
        mHasNoFace = true;
    }

    int get68PointsIndex() {
        return m68PointsIndex;
    }
}
