/*
 * Turns a list of pixel rectangles into indexed quads so one texture can be drawn into several
 * areas at once. setRects maps each rectangle, relative to a viewport, to clip-space vertices in
 * -1..1. It also writes six byte indices per rectangle and texture coordinates taken from the same
 * rectangles inside the sampling region. update rebuilds only the texture coordinates. The draw
 * methods read the four buffers as one snapshot and pass them to a TextureDrawer.
 */
package app.render;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

import app.log2.Logger2;
import glutil.BufferUtils;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiPkDrawHelper {
    /**
     * These four are written together under the monitor in setRects and read together in the draw
     * methods; update also replaces the texture-coordinate buffer without the lock.
     */
    private volatile ByteBuffer indexBuffer;
    private volatile FloatBuffer vertexBuffer;
    private volatile FloatBuffer texCoordBuffer;
    private volatile int indexCount;

    /**
     * Sampling region in texture space; the default 0..1 square samples the whole texture.
     */
    private RectF region = new RectF(0,0,1,1);
    private @NonNull
    final List<Rect> rects;
    /**
     * Last size given to update, kept only to detect changes.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    public MultiPkDrawHelper() {
        rects = new ArrayList<>();
    }

    /**
     * Maps each rectangle, as a fraction of vp, into [coordMin, coordMax] on each axis, flips y so
     * the rectangle's top lands at coorMaxY, and writes four vertices: bottom-left, bottom-right,
     * top-left, top-right. A non-null indexCoords must hold six bytes per rectangle and gets
     * triangles (0,1,2) and (2,1,3), offset by 4 per quad.
     */
    private @NonNull float[] buildCoords(@NonNull List<Rect> rects, @NonNull Rect vp,
                                         float coordMinX, float coordMaxX,
                                         float coordMinY, float coorMaxY,
                                         @Nullable byte[] indexCoords) {
        int size = rects.size();
        float[] coords = new float[size * 2 * 4];
        int offset = 0;
        int indexOffset = 0;
        int index = 0;
        for (Rect box : rects) {
            // Example: vp (0,0,100,200), box (50,0,100,100), range -1..1 gives left 0, right 1,
            // top 1, bottom 0.
            float left = (box.left - vp.left) * 1.0f / vp.width();
            left = left * (coordMaxX - coordMinX) + coordMinX;
            float right = (box.right - vp.left) * 1.0f / vp.width();
            right = right * (coordMaxX - coordMinX) + coordMinX;

            float top = (box.top - vp.top) * 1.0f / vp.height();
            top = coorMaxY - top * (coorMaxY - coordMinY);
            float bottom = (box.bottom - vp.top) * 1.0f / vp.height();
            bottom = coorMaxY - bottom * (coorMaxY - coordMinY);

            // Parts of a rectangle outside vp are pinned to the edge of the range.
            left = MathUtils.clamp(left, coordMinX, coordMaxX);
            right = MathUtils.clamp(right, coordMinX, coordMaxX);
            top = MathUtils.clamp(top, coordMinY, coorMaxY);
            bottom = MathUtils.clamp(bottom, coordMinY, coorMaxY);

            coords[offset++] = left;
            coords[offset++] = bottom;
            coords[offset++] = right;
            coords[offset++] = bottom;
            coords[offset++] = left;
            coords[offset++] = top;
            coords[offset++] = right;
            coords[offset++] = top;
            if (null != indexCoords) {
                int start = index * 4;
                indexCoords[indexOffset++] = (byte) (start + 0);
                indexCoords[indexOffset++] = (byte) (start + 1);
                indexCoords[indexOffset++] = (byte) (start + 2);
                indexCoords[indexOffset++] = (byte) (start + 2);
                indexCoords[indexOffset++] = (byte) (start + 1);
                indexCoords[indexOffset++] = (byte) (start + 3);
            }
            index++;
        }
        return coords;
    }

    /**
     * The region serves as the range, so each vertex samples the texture point matching its place
     * in the viewport; with the y flip, region.bottom pairs with the rectangle top.
     */
    private void updateTexCoords(@NonNull List<Rect> rects, Rect vp) {
        float[] texCoords = buildCoords(rects, vp,
                region.left, region.right, region.top, region.bottom, null);
        Logger2.info(TAG, "updateTexArray, texCoords=%s", Arrays.toString(texCoords));

        texCoordBuffer = BufferUtils.createFloatBuffer(texCoords);
    }

    public void draw(com.dallevex.mint.common.gles.TextureDrawer drawer, float[] tex_mtx, int texId) {
        // local copies of the volatile fields
        final int indexCountLocal;
        final FloatBuffer vertexBufferLocal;
        final FloatBuffer texCoordBufferLocal;
        final ByteBuffer indexBufferLocal;
        // Taken under the monitor setRects holds, so no draw reads buffers from a setRects call
        // still in progress.
        synchronized (this) {
            indexCountLocal = indexCount;
            vertexBufferLocal = vertexBuffer;
            texCoordBufferLocal = texCoordBuffer;
            indexBufferLocal = indexBuffer;
        }

        // Nothing is drawn until setRects receives a non-empty list.
        if ((null == vertexBufferLocal) || (null == texCoordBufferLocal)
                || (null == indexBufferLocal) || (indexCountLocal == 0)) {
            Logger2.debug(TAG, "draw, is not ready.");
            return;
        }

        drawer.drawTextureBuffers(texId,
                vertexBufferLocal, indexCountLocal, 2, 8,
                texCoordBufferLocal, tex_mtx, indexBufferLocal);
    }

    public void drawOffset(com.dallevex.mint.common.gles.TextureDrawer drawer, float[] tex_mtx, int texIdY, int texIdU, int texIdV) {
        // local copies of the volatile fields
        final int indexCountLocal;
        final FloatBuffer vertexBufferLocal;
        final FloatBuffer texCoordBufferLocal;
        final ByteBuffer indexBufferLocal;
        synchronized (this) {
            indexCountLocal = indexCount;
            vertexBufferLocal = vertexBuffer;
            texCoordBufferLocal = texCoordBuffer;
            indexBufferLocal = indexBuffer;
        }

        if ((null == vertexBufferLocal) || (null == texCoordBufferLocal)
                || (null == indexBufferLocal) || (indexCountLocal == 0)) {
            Logger2.debug(TAG, "draw, is not ready.");
            return;
        }

        drawer.drawTextureYuvBuffers(texIdY, texIdU, texIdV,
                vertexBufferLocal, indexCountLocal, 2, 8,
                texCoordBufferLocal, tex_mtx, indexBufferLocal);
    }

    /**
     * Returns the live list that setRects clears and refills, not a copy.
     */
    @NonNull
    public List<Rect> getRects() {
        return rects;
    }

    /**
     * A null or empty list clears the stored rectangles, vertices and texture coordinates, and
     * sets indexCount to zero so draws are skipped.
     */
    public synchronized void setRects(@Nullable List<Rect> rects, Rect viewport) {
        this.rects.clear();

        if (rects == null || rects.isEmpty()) {
            indexCount = 0;
            vertexBuffer = null;
            texCoordBuffer = null;
        } else {
            // Two triangles of three indices per rectangle; three rectangles need 18.
            int size = rects.size() * 6;
            byte[] indexData = new byte[size];
            float[] rawVertices = buildCoords(
                    rects, viewport, -1.0f, 1.0f, -1.0f, 1.0f, indexData);
            Logger2.info(TAG, "updateVertexArray, vertexCoords=%s", Arrays.toString(rawVertices));

            vertexBuffer = BufferUtils.createFloatBuffer(rawVertices);
            indexBuffer = BufferUtils.createByteBuffer(indexData);
            updateTexCoords(rects, viewport);
            indexCount = size;
            this.rects.addAll(rects);
        }
    }

    /**
     * Uses the rectangles from the last setRects. A null region always counts as changed, since
     * equals(null) is false, and the stored region is then kept.
     */
    public void update(int width, int height, Rect viewport, RectF region) {
        if ((viewWidth != width) || (viewHeight != height) || !this.region.equals(region)) {
            viewWidth = width;
            viewHeight = height;
            if (null != region) {
                this.region.set(region.left, region.top, region.right, region.bottom);
            }
            updateTexCoords(rects, viewport);
        }
    }

    private static final String TAG = "MultiPkDrawHelper";
}
