/*
 * Draws an externally supplied OES texture into a fractional region of the output and never
 * creates a texture itself. updateData copies the mask, region, texture id and size from the data.
 * When the data has id 0, it deletes the held texture and the drawer goes empty. draw sets a
 * viewport from the region and renders with the OES drawer using the transform matrix, which
 * starts as identity.
 */
package render.cover;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.dallevex.mint.common.gles.TextureDrawer;
import gl.render.GlUtils;
import glutil.BufferUtils;
import app.log2.Logger2;

/**
 * 纹理封面绘制，直接使用传入的 textureId
 */
public class TextureCoverDrawer extends CoverDrawer {

    private int textureId = -1;
    private int width  = 0;
    private int height = 0;
    private RectF region = new RectF();
    private int mask = 2;
    float[] transform = new float[16];

    public TextureCoverDrawer() {
        // Copies the shared identity matrix instead of aliasing it, so later edits to transform
        // leave the shared matrix intact.
        System.arraycopy(BufferUtils.IDENTITY_MATRIX, 0, transform, 0, BufferUtils.IDENTITY_MATRIX.length);
    }

    /**
     * 释放纹理
     */
    private void releaseTexture() {
        if (textureId != -1) {
            textureId = GlUtils.deleteTexture(textureId);
            width = 0;
            height = 0;
        }
    }

    @Override
    public void draw(TextureDrawer oesDrawer, TextureDrawer texDrawer, int outWidth, int outHeight, int mask) {
        if (isEmpty()) return;
        if ((this.mask & mask) == 0) return; // 根据 mask 判断是否渲染
        // Example: outHeight 800 with top 0.5 and bottom 1.0 gives top 400 and height 400.
        int left   = (int)(outWidth  * region.left);
        int top    = (int)(outHeight * region.top);
        int width  = (int)(outWidth  * region.right)  - left;
        int height = (int)(outHeight * region.bottom) - top;
        GLES20.glViewport(left, top, width, height);
        oesDrawer.drawTextureFlippedMatrix(textureId, transform, -1);
    }

    @Override
    public void release() {
        releaseTexture();
    }

    @Override
    public void updateData(CoverData2 coverData) {
        if (!(coverData instanceof TextureCoverData)) {
            Logger2.error("TextureCover", "updateData, coverData is not a BitmapCoverData.");
            return;
        }
        mask   = coverData.mask;
        region = coverData.region;
        SystemClock.uptimeMillis();
        TextureCoverData textureCoverData = (TextureCoverData)coverData;
        if (textureCoverData.hasTexture()) {
            textureId = textureCoverData.textureId;
            width  = textureCoverData.width;
            height = textureCoverData.height;
        } else {
            releaseTexture();
        }
    }

    public boolean isEmpty() {
        return textureId == -1;
    }
}
