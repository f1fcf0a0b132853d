/*
 * Draws a texture supplied by the caller as an overlay inside a normalized rectangle of the
 * current GL target. updateData copies the rectangle, show flags and texture id from a
 * TextureCoverData, or drops the held texture when the data is invalid. draw sets a viewport from
 * the rectangle and blends the texture with an identity matrix, and release drops the texture.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

public class TextureCover extends IVideoCover {

    private static final String TAG = "TextureCover";
    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;
    private RectF mRectF = new RectF();
    /**
     * Bit mask matched against the draw target flag. The default 2 means the cover draws only
     * where targetFlag has bit 2 set, until updateData replaces it.
     */
    private int mShowType = 2;
    float[] matrix = new  float[16];
    public TextureCover(){
        System.arraycopy(GlUtil.IDENTITY_MATRIX, 0, matrix, 0, GlUtil.IDENTITY_MATRIX.length);
    }
    @Override
    public void updateData(CoverData coverData) {
        if((coverData instanceof TextureCoverData) == false) {
            MintLog.error(TAG, "updateData, coverData is not a BitmapCoverData.");
            return ;
        }

        this.mShowType = coverData.showType;
        this.mRectF = coverData.rect;

        long t1 = SystemClock.uptimeMillis();
        final TextureCoverData textureCoverData = (TextureCoverData)coverData;
        if(textureCoverData.isValid()) {
            mTextureId = textureCoverData.mTextureId;
            mTextureWidth = textureCoverData.mTextureWidth;
            mTextureHeight = textureCoverData.mTextureHeight;
        }else {
            destroyTextureId();
        }
    }

    private void destroyTextureId() {
        if(mTextureId != -1) {
            mTextureId = GlHelper.deleteTexture(mTextureId);
            mTextureWidth = 0;
            mTextureHeight = 0;
        }
    }

    @Override
    public boolean isEmpty() {
        return mTextureId == -1;
    }

    @Override
    public void draw(FullFrameRect full, FullFrameRect fullyf, int width, int height, int targetFlag) {

        if(isEmpty()) {
            return;
        }

        // Example: showType 3 draws for both target flags 1 and 2, while showType 1 draws only
        // where targetFlag is 1.
        if((mShowType & targetFlag) == 0) {
            return;
        }

        // The rectangle holds fractions of the target size: left 0.5, top 0, right 1, bottom 0.25
        // on 1280x720 gives the viewport (640, 0, 640, 180).
        int left   = (int)(mRectF.left   * width);
        int top    = (int)(mRectF.top    * height);
        int right  = (int)(mRectF.right  * width);
        int bottom = (int)(mRectF.bottom * height);
        int viewWidth = right - left;
        int viewHeight = bottom - top;

        GLES20.glViewport(left, top, viewWidth, viewHeight);
        full.drawFrameWithBlend(mTextureId, matrix, -1);
    }

    @Override
    public void release() {
        destroyTextureId();
    }
}
