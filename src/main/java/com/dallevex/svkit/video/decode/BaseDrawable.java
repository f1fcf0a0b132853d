/*
 * Shared base for drawables that draw a timed texture into a frame buffer. It holds the engine
 * context and render target, direct float buffers for quad vertex and texture coordinates, layout
 * rectangles with their mapping matrix, and a normalized crop rectangle. Subclasses fill the
 * buffers in updateLayout. Both crop setters copy the new crop first and then call updateLayout,
 * so the buffers are rebuilt after every crop change.
 */
package com.dallevex.svkit.video.decode;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.cache.AbstractTimeRangeCache;
import com.dallevex.svkit.timeline.RenderTarget;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class BaseDrawable extends AbstractTimeRangeCache implements TextureDrawer {

    public EngineContext renderContext;
    public RenderTarget renderHub;

    /**
     * Direct, native-order buffers sized to the quad arrays at four bytes per float, so GL can
     * read them as they are; subclasses refill them in place rather than replacing them.
     */
    public FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.CUBE.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();
    public FloatBuffer textureBuffer = ByteBuffer.allocateDirect(
                    TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();
    public RectF viewRect = new RectF(0,0,1280,720);
    public RectF contentRect = new RectF(0,0,1280,720);
    public RectF mappedRect;
    public Matrix transformMatrix = new Matrix();

    /**
     * Crop in normalized texture space; the default 0..1 on both axes keeps the whole frame.
     */
    public RectF cropRect = new RectF(0,0,1,1);

    public BaseDrawable(EngineContext context, RenderTarget renderHub) {
        this.renderContext = context;
        this.renderHub = renderHub;
    }

    public void getCropRect(RectF ret) {
        ret.set(cropRect);
    }

    public void setCropRect(RectF cropRect) {
        this.cropRect.set(cropRect);
        updateLayout();
    }

    public void applyCropRect(RectF rect) {
        this.cropRect.set(rect);
        updateLayout();
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public FloatBuffer getTextureBuffer() {
        return textureBuffer;
    }

    public abstract void setIntensity(float intensity);
    public abstract byte[] getRawData();
    public abstract void updateLayout();
}
