/*
 * Draws one bitmap as a layer. The constructor and setLayout rebuild the texture coordinates for
 * cropRect, setBitmap swaps the bitmap and drops the old texture, and draw uploads the bitmap to a
 * GL_TEXTURE_2D lazily before drawing it into viewport. A textureId of -1 means no texture is
 * held. draw, reset and setBitmap all make GL calls, so they must run on the GL thread.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.dallevex.mint.common.gles.TextureDrawer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.log2.Logger2;

/**
 * Draws a bitmap into viewport, sampling cropRect of it. The bitmap is uploaded to a 2D texture
 * on the GL thread at the first draw after setBitmap.
 */
public class BitmapDrawData extends BaseDrawItem {
    private static final String TAG = "BitmapDrawData";

    private Bitmap bitmap;
    private int textureId = -1;
    private FloatBuffer texCoords;

    public BitmapDrawData(int viewWidth, int viewHeight, Rect viewport, RectF cropRect) {
        super(viewWidth, viewHeight, viewport, cropRect);
        // The base constructor only stores the rects and never calls onLayoutChanged, so without
        // this call texCoords would stay null until setLayout.
        onLayoutChanged();
    }

    public void setLayout(int viewWidth, int viewHeight, Rect viewport, RectF cropRect) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.viewport = viewport;
        this.cropRect = cropRect;
        onLayoutChanged();
    }

    /**
     * A different bitmap object replaces the texture at the next draw; the same one keeps it.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != this.bitmap) {
            this.bitmap = bitmap;
            deleteTexture();
        }
    }

    @Override
    protected void onLayoutChanged() {
        // A null cropRect samples the whole bitmap, 0..1 on both axes.
        RectF crop = cropRect != null ? cropRect : new RectF(0, 0, 1, 1);
        // Quad order bottom-left, bottom-right, top-left, top-right; bitmap rows grow downward.
        float[] coords = {
                crop.left, crop.bottom,
                crop.right, crop.bottom,
                crop.left, crop.top,
                crop.right, crop.top,
        };
        // GL reads the coordinates from native memory, so they go in a direct buffer in native
        // byte order, 4 bytes per float; position 0 makes the drawer start at the first pair.
        texCoords = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoords.put(coords).position(0);
    }

    @Override
    public void draw(TextureDrawer oesTextureDrawer, TextureDrawer textureDrawer, float[] matrix) {
        if (bitmap == null || bitmap.isRecycled() || viewport == null) {
            return;
        }
        if (textureDrawer == null) {
            Logger2.debug(TAG, "draw, drawer is null.");
            return;
        }
        // The bitmap is uploaded once; deleteTexture, called from setBitmap or reset, sets the id
        // back to -1 so that the next draw uploads again.
        if (textureId == -1) {
            textureId = upload(bitmap);
        }
        // GL puts the viewport origin at the bottom left, while viewport has a top-left origin:
        // with viewHeight 1280 and a viewport bottom of 400, y is 880.
        GLES20.glViewport(viewport.left, viewHeight - viewport.bottom, viewport.width(), viewport.height());
        textureDrawer.drawTextureMatrix(textureId, texCoords, matrix, -1);
    }

    @Override
    public void reset() {
        deleteTexture();
    }

    private static int upload(Bitmap bitmap) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamping keeps samples at the crop edges from wrapping round to the opposite side of the
        // bitmap.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return ids[0];
    }

    private void deleteTexture() {
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
    }
}
