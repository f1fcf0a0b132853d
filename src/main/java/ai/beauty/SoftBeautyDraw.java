/*
 * Draws a YUV420 frame held in separate Y, U and V textures through a MultiPkDrawHelper, reusing
 * the YUV420Draw upload path. setData hands a ByteFrameData to updateFrame. draw then renders with
 * the drawer from getDrawer(), ignoring the drawers and texture matrix passed in, and can mirror
 * the image.
 */
package ai.beauty;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import app.render.BaseDrawItem;
import app.render.MultiPkDrawHelper;
import app.render.YUV420Draw;
import com.dallevex.mint.common.gles.TextureDrawer;
import gl.render.GlUtils;
import gl.render.MatrixUtils2;

public class SoftBeautyDraw extends YUV420Draw {
    private static final float[] flipMatrix = MatrixUtils2.createHorizontalFlipMatrix();
    private final float[] tempMatrix = new float[16];

    private final boolean flipY;

    public SoftBeautyDraw(int viewWidth, int viewHeight, Rect putRect, RectF cropRect, boolean flipY) {
        super(0L, viewWidth, viewHeight, putRect, cropRect);
        this.flipY = flipY;
        Matrix.setIdentityM(tempMatrix, 0);
        // Texture coordinates start from GlUtils.verticalFlipMatrix instead of the base class
        // default.
        defaultTexCoords = GlUtils.verticalFlipMatrix;
        rectHelper = new MultiPkDrawHelper();
        rectHelper.setRects(Collections.singletonList(putRect), putRect);
    }

    @Override
    public void draw(TextureDrawer RGBADrawer, TextureDrawer YUV420Drawer, float[] stMatrix) {
        if (viewport == null) {
            Log.e("AIBeautySoftDraw", "draw, mPutRect == null");
            return;
        }

        // A zero size or a missing plane texture means no frame has been uploaded yet.
        if (width == 0 || height == 0 || isTextureMissing()) {
            Log.w("AIBeautySoftDraw", "draw: data is not ready");
            return;
        }

        // Same bottom-left viewport conversion as in HardBeautyDraw.
        GLES20.glViewport(viewport.left, viewHeight - viewport.bottom, viewport.width(), viewport.height());

        float[] matrix = defaultTexCoords;
        if (flipY) {
            // The flip is applied on the left into tempMatrix, so defaultTexCoords itself is never
            // changed.
            Matrix.multiplyMM(tempMatrix, 0, flipMatrix, 0, matrix, 0);
            matrix = tempMatrix;
        }
        rectHelper.drawOffset(getDrawer(), matrix, yTexId, uTexId, vTexId);
    }

    @Override
    protected boolean isMultiRect() {
        // Reports multi-rect drawing, matching the rectHelper that draw uses.
        return true;
    }

    @Override
    public void setRects(@Nullable List<Rect> rects) {
        rectHelper.setRects(rects, viewport);
    }

    public void setData(ByteFrameData frame) {
        // Passes every ByteFrameData field on, with the arrays handed over as they are.
        updateFrame(frame.width, frame.height, frame.stride, frame.strides, frame.offsets, frame.data);
    }

    public SoftBeautyDraw(BaseDrawItem drawItem, boolean flipY) {
        super(drawItem);
        this.flipY = flipY;
        Matrix.setIdentityM(tempMatrix, 0);
        defaultTexCoords = GlUtils.verticalFlipMatrix;
        rectHelper = new MultiPkDrawHelper();
        rectHelper.setRects(Collections.singletonList(drawItem.getViewport()), drawItem.getViewport());
    }

}
