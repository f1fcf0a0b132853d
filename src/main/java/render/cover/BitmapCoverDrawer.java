/*
 * Uploads a bitmap cover into a 2D GL texture and draws it into a fractional region of the output.
 * updateData stores the mask and region. It reuses the current texture when the bitmap size is
 * unchanged, and otherwise deletes it and loads a fresh one. A null or recycled bitmap empties the
 * drawer instead. A texture id of -1 marks the drawer as empty, so draw does nothing until a
 * usable bitmap arrives. draw sets a viewport from the region and renders through the plain
 * texture drawer.
 */
package render.cover;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.dallevex.mint.common.gles.TextureDrawer;
import gl.render.GlUtils;
import texture.BitmapUtils2;
import app.log2.Logger2;

public class BitmapCoverDrawer extends CoverDrawer {

    private int textureId = -1;
    private int width = 0;
    private int height = 0;
    private RectF region = new RectF();
    private int mask = 2;

    /**
     * 释放纹理 ID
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
        // Region values are fractions of the output; e.g. outWidth 1000 with left 0.25 and right
        // 0.75 gives left 250 and width 500.
        int left   = (int)(outWidth  * region.left);
        int top    = (int)(outHeight * region.top);
        int width  = (int)(outWidth  * region.right)  - left;
        int height = (int)(outHeight * region.bottom) - top;
        GLES20.glViewport(left, top, width, height);
        texDrawer.drawTextureFlippedMatrix(textureId, GlUtils.verticalFlipMatrix, -1);
    }

    @Override
    public void release() {
        releaseTexture();
    }

    @Override
    public void updateData(CoverData2 coverData) {
        if (!(coverData instanceof BitmapCoverData)) {
            Logger2.error("BitmapCover", "updateData, coverData is not a BitmapCoverData.");
            return;
        }
        mask   = coverData.mask;
        region = coverData.region;
        SystemClock.uptimeMillis();
        Bitmap bitmap = ((BitmapCoverData) coverData).bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            // Matching dimensions let the existing texture id be reused as the upload target.
            if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                textureId = BitmapUtils2.loadTexture(bitmap, textureId, false);
            } else {
                releaseTexture();
                textureId = BitmapUtils2.loadTexture(bitmap, -1, false);
            }
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            releaseTexture();
        }
    }

    public boolean isEmpty() {
        return textureId == -1;
    }
}
