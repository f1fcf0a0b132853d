/*
 * Draws a ready texture into a viewport through a MultiPkDrawHelper, optionally mirrored. setData
 * must run before draw: it stores the texture id from a FrameData and, when the source or
 * destination size changes, calls onLayoutChanged to rescale the crop rectangle and pass the sizes
 * to the helper. draw skips while textureId is -1, the value it starts with and that reset
 * restores.
 */
package ai.beauty;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import app.render.BaseDrawItem;
import app.render.MultiPkDrawHelper;
import app.log2.Logger2;
import com.dallevex.mint.common.gles.TextureDrawer;
import gl.render.MatrixUtils2;

public class HardBeautyDraw extends BaseDrawItem {
    private int textureId = -1;
    private float[] mvpMatrix = MatrixUtils2.createVerticalFlipMatrix();
    private int dataWidth, dataHeight;
    private int dstWidth, dstHeight;
    private static final float[] flipMatrix = MatrixUtils2.createHorizontalFlipMatrix();
    /**
     * Scratch matrix reused by draw for the flipped product, so no matrix is allocated per frame.
     */
    private final float[] tempMatrix = new float[16];

    private final boolean flipY;

    @NonNull
    private final MultiPkDrawHelper renderer = new MultiPkDrawHelper();

    public HardBeautyDraw(int viewWidth, int viewHeight, Rect putRect, RectF cropRect, boolean flipY) {
        super(viewWidth, viewHeight, putRect, cropRect);
        this.flipY = flipY;
        Matrix.setIdentityM(tempMatrix, 0);
        // The helper starts with a single target, the put rectangle itself.
        renderer.setRects(Collections.singletonList(putRect), putRect);
    }

    @Override
    public void copyFrom(BaseDrawItem drawItem) {
        super.copyFrom(drawItem);
        if (drawItem instanceof HardBeautyDraw) {
            HardBeautyDraw o = (HardBeautyDraw) drawItem;
            // Rects are copied only from another HardBeautyDraw; other item types leave this
            // helper's rects as they are.
            setRects(o.getRects());
        }
    }

    @Override
    public void draw(TextureDrawer drawer, TextureDrawer drawExt, float[] stMatrix) {
        if(textureId == -1) {
            Logger2.d("AIBeautyHardDraw", "draw, has no data");
            return;
        }

        // GL's viewport origin is bottom-left, so y is viewHeight minus the rect bottom; e.g.
        // viewHeight 1920 and a rect from 400 to 1000 give y 920 and height 600.
        GLES20.glViewport(viewport.left, viewHeight - viewport.bottom, viewport.width(), viewport.height());

        if (drawer == null) {
            Logger2.d("AIBeautyHardDraw", "draw, drawExt is null.");
            return;
        }

        float[] matrix;
        if (flipY) {
            // flipMatrix is applied on the left of mvpMatrix, and the product goes to tempMatrix,
            // so the stored mvpMatrix stays unchanged.
            Matrix.multiplyMM(tempMatrix, 0, flipMatrix, 0, mvpMatrix, 0);
            matrix = tempMatrix;
        } else {
            matrix = mvpMatrix;
        }
        renderer.draw(drawer, matrix, textureId);
    }

    public void setData(Object data) {
        if (!(data instanceof FrameData)) {
            Logger2.d("AIBeautyHardDraw", "draw data type is not correct");
            return;
        }
        FrameData frameData = (FrameData) data;
        textureId = frameData.textureId;

        // The texture id is taken on every call, but layout is recomputed only when one of the
        // four sizes differs from the stored one.
        boolean sizeChange = dataWidth != frameData.width || dataHeight != frameData.height
                || dstWidth != frameData.dstWidth || dstHeight != frameData.dstHeight;
        if (sizeChange) {
            dataWidth = frameData.width;
            dataHeight = frameData.height;
            dstWidth = frameData.dstWidth;
            dstHeight = frameData.dstHeight;
            onLayoutChanged();
        }
    }

    @Override
    protected void onLayoutChanged() {
        boolean scaleChanged = dataWidth != dstWidth || dataHeight != dstHeight;
        RectF adjustedCropRect;
        if(cropRect == null) {
            // A null crop means the full normalized range 0 to 1.
            adjustedCropRect = new RectF(0, 0, 1, 1);
        }else {
            adjustedCropRect = new RectF(cropRect);
        }
        if (scaleChanged) {
            // 数据尺寸与目标尺寸不一致时，按比例换算裁剪区域
            float right = adjustedCropRect.right * dstWidth / dataWidth;
            float bottom = adjustedCropRect.bottom  * dstHeight / dataHeight;
            // Only right and bottom are scaled, so left and top stay; e.g. right 1.0, dstWidth 720
            // and dataWidth 1080 give right 0.667.
            adjustedCropRect.right = right;
            adjustedCropRect.bottom = bottom;
        }

        renderer.update(dataWidth, dataHeight, viewport,
                adjustedCropRect);
    }

    @Override
    public void reset() {
        // Makes draw skip until the next setData; the sizes are kept, so a new frame of the same
        // size does not trigger a relayout.
        textureId = -1;
    }

    @NonNull
    public List<Rect> getRects() {
        return renderer.getRects();
    }

    public void setRects(@Nullable List<Rect> rects) {
        renderer.setRects(rects, viewport);
    }

    public HardBeautyDraw(BaseDrawItem drawItem, boolean flipY) {
        super(drawItem);
        this.flipY = flipY;
        Matrix.setIdentityM(tempMatrix, 0);
        // Same setup as the rect-based constructor, but the single target is the copied item's
        // viewport.
        renderer.setRects(Collections.singletonList(drawItem.getViewport()), drawItem.getViewport());
    }
}
