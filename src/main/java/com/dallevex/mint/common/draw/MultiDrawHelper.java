/*
 * Builds and draws indexed quads so that one texture can appear in several rectangles at once.
 * setDrawRects turns each rectangle, given in the same pixel space as putRect, into a quad in
 * normalized device coordinates plus index bytes. It also maps the same rectangles into the crop
 * range to get texture coordinates. updateTextureSize redoes only the texture coordinates, and
 * only when texture size or crop changes. The draw methods hand the prepared buffers to a
 * FullFrameRect, either for one texture or for three YUV plane textures.
 */
package com.dallevex.mint.common.draw;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.math.MathUtils;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.logutils.MintLog;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiDrawHelper {

    private static final String TAG = "MultiPkDrawHelper";

    private static final int SIZEOF_FLOAT = 4;
    private static final int COORDS_PER_VERTEX = 2;
    private static final int VERTEX_STRIDE = COORDS_PER_VERTEX * SIZEOF_FLOAT;

    /**
     * These buffers are replaced as whole objects rather than edited, and are volatile so a reader
     * sees the newest reference.
     */
    private volatile FloatBuffer mVertexArray;
    private volatile ByteBuffer mIndices;
    private volatile FloatBuffer mTexArray;
    /**
     * Number of indices to draw, six per rectangle; this is not the number of vertices.
     */
    private volatile int mVertexCount;
    private boolean mNeedYFlip;

    private RectF mCropRectF = new RectF(0, 0, 1.0f, 1.0f);
    private final List<Rect> mDrawRects = new ArrayList<>();

    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    /**
     * Reads each volatile field once into a local, so the readiness check and the draw call use
     * the same buffers. With no rectangles set, mVertexCount is 0 and only an error is logged.
     */
    public void draw(FullFrameRect drawer, float[] matrix, int textureId) {
        int vertexCount = mVertexCount;
        FloatBuffer vertexArray = mVertexArray;
        FloatBuffer texArray = mTexArray;
        ByteBuffer indices = mIndices;
        if (vertexArray != null && texArray != null && indices != null && vertexCount != 0) {
            drawer.drawFrame(textureId, vertexArray, vertexCount, COORDS_PER_VERTEX, VERTEX_STRIDE, texArray, matrix, indices);
        } else {
            MintLog.error(TAG, "draw, is not ready.");
        }
    }

    public void draw(FullFrameRect drawer, float[] matrix, int textureIdY, int textureIdU, int textureIdV) {
        int vertexCount = mVertexCount;
        FloatBuffer vertexArray = mVertexArray;
        FloatBuffer texArray = mTexArray;
        ByteBuffer indices = mIndices;
        if (vertexArray != null && texArray != null && indices != null && vertexCount != 0) {
            drawer.drawYUVFrame(textureIdY, textureIdU, textureIdV, vertexArray, vertexCount, COORDS_PER_VERTEX, VERTEX_STRIDE, texArray, matrix, indices);
        } else {
            MintLog.error(TAG, "draw, is not ready.");
        }
    }

    public void updateTextureSize(int width, int height, Rect putRect, RectF cropRectF) {
        // Texture width and height serve only to detect a change and do not enter the coordinates.
        // A null crop never equals the stored one, so it forces a rebuild that keeps the previous
        // crop.
        if (mTextureWidth != width || mTextureHeight != height || !mCropRectF.equals(cropRectF)) {
            mTextureWidth = width;
            mTextureHeight = height;
            if (cropRectF != null) {
                mCropRectF.set(cropRectF.left, cropRectF.top, cropRectF.right, cropRectF.bottom);
            }
            // Rebuilds from the stored rectangles, so it affects drawing only once setDrawRects
            // has run with a non-empty list.
            updateTexArray(mDrawRects, putRect);
        }
    }

    public void setDrawRects(List<Rect> rects, Rect putRect) {
        // The list is cleared first and refilled last, which is why updateTexArray below is given
        // the new list directly rather than mDrawRects.
        mDrawRects.clear();
        if (rects != null && !rects.isEmpty()) {
            int size = rects.size();
            // Six indices per rectangle for two triangles; for example, three rectangles give 18
            // indices over 12 vertices.
            int vertexCount = size * 6;
            byte[] indices = new byte[vertexCount];
            // Vertices span the full -1..1 clip range, so each quad is placed relative to putRect,
            // as if putRect filled the current viewport.
            float[] vertex = getCoords(rects, putRect, -1f, 1f, -1f, 1f, indices);

            MintLog.info(TAG, "updateVertexArray, vertexCoords=%s", Arrays.toString(vertex));

            mVertexArray = GlUtil.createFloatBuffer(vertex);
            mIndices = GlUtil.createByteBuffer(indices);
            updateTexArray(rects, putRect);
            mVertexCount = vertexCount;
            mDrawRects.addAll(rects);
        } else {
            // An empty or null list zeroes the count, so both draw methods log instead of drawing.
            mVertexCount = 0;
            mVertexArray = null;
            mTexArray = null;
        }
    }

    public void setNeedYFlip(boolean needYFlip) {
        mNeedYFlip = needYFlip;
    }

    private void updateTexArray(List<Rect> rects, Rect putRect) {
        float[] texCoords = getCoords(rects, putRect, mCropRectF.left, mCropRectF.right
                , mCropRectF.top, mCropRectF.bottom, null);

        MintLog.info(TAG, "updateTexArray, texCoords=%s", Arrays.toString(texCoords));
        mTexArray = GlUtil.createFloatBuffer(texCoords);
    }

    public List<Rect> getDrawRects() {
        return mDrawRects;
    }

    /**
     * Maps each rectangle from putRect's pixel space into the range left..right by top..bottom. It
     * emits four vertices per rectangle (bottom-left, bottom-right, top-left, top-right) and, when
     * indices is non-null, two triangles 0,1,2 and 2,1,3, offset by four per rectangle. Example
     * with putRect 0,0,100,100, rect 0,0,50,50 and range -1..1: l=-1, r=0, t=1, b=0, which is the
     * upper-left quarter of clip space.
     */
    private float[] getCoords(List<Rect> rects, Rect putRect, float left, float right, float top, float bottom, byte[] indices) {
        float[] coords = new float[rects.size() * 4 * COORDS_PER_VERTEX];
        float l, r, t, b;
        int pos = 0, idx = 0, idxIndex = 0;
        for (Rect rect : rects) {
            l = ((rect.left - putRect.left) * 1.0f / putRect.width()) * (right - left) + left;
            r = ((rect.right - putRect.left) * 1.0f / putRect.width()) * (right - left) + left;
            // y is flipped: screen top maps to the upper bound of the range
            t = bottom - ((rect.top - putRect.top) * 1.0f / putRect.height()) * (bottom - top);
            b = bottom - ((rect.bottom - putRect.top) * 1.0f / putRect.height()) * (bottom - top);

            // Any part of a rectangle lying outside putRect is cut back to the edge of the range.
            l = MathUtils.clamp(l, left, right);
            r = MathUtils.clamp(r, left, right);
            t = MathUtils.clamp(t, top, bottom);
            b = MathUtils.clamp(b, top, bottom);

            coords[pos++] = l; // 左下
            coords[pos++] = b;

            coords[pos++] = r; // 右下
            coords[pos++] = b;

            coords[pos++] = l; // 左上
            coords[pos++] = t;

            coords[pos++] = r;
            coords[pos++] = t; // 右上

            if (indices != null) {
                // Each rectangle's four vertices start at idx*4 in the vertex array.
                int start = idx * 4;
                indices[idxIndex++] = (byte) start; // 左下
                indices[idxIndex++] = (byte) (start + 1); // 右下
                indices[idxIndex++] = (byte) (start + 2); // 左上
                indices[idxIndex++] = (byte) (start + 2);
                indices[idxIndex++] = (byte) (start + 1);
                indices[idxIndex++] = (byte) (start + 3); // 右上
            }

            idx++;
        }

        return coords;
    }
}
