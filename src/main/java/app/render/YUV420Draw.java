/*
 * Displays three-plane YUV frames whose chroma planes have half the luma rows. updateFrame copies
 * a frame, with its strides and offsets, into a direct buffer under lock. uploadTextures, on the
 * GL thread, turns each plane into a luminance texture and reallocates them after a size change.
 * draw renders the three textures with its own YUV program, either through a crop-based texture
 * coordinate buffer or, for more than one rectangle, through a MultiPkDrawHelper.
 */
package app.render;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dallevex.mint.common.gles.Texture2dProgram;
import com.dallevex.mint.common.gles.TextureDrawer;

import app.log2.Logger2;
import gl.render.GlUtils;
import glutil.BufferUtils;
import texture.BitmapUtils2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

public class YUV420Draw extends BaseDrawItem {
    private static String TAG = "YUV420Draw";
    private TextureDrawer drawer;
    protected int yTexId = -1;
    protected int uTexId = -1;
    protected int vTexId = -1;

    private ByteBuffer yuvBuffer = null;
    private final Object lock = new Object();
    /**
     * Set on any width or height change and cleared only after uploadTextures reallocates, so a
     * change between two uploads is not lost.
     */
    private boolean sizeChanged = false;

    protected int width = 0;
    protected int height = 0;

    /**
     * Row lengths of each plane, used as texture widths so padded rows upload unchanged.
     */
    private int yStride = 0;
    private int uStride = 0;
    private int vStride = 0;

    /**
     * Start of each plane inside yuvBuffer.
     */
    private int yOffset = 0;
    private int uOffset = 0;
    private int vOffset = 0;

    protected float[] defaultTexCoords = BufferUtils.DEFAULT_MATRIX;
    protected FloatBuffer texCoordBuffer;
    protected MultiPkDrawHelper rectHelper;


    public YUV420Draw() {
        this(0, 0, 0, null, null);
    }

    public YUV420Draw(long pts, int layerOrder, int viewLayoutId, Rect viewport, RectF cropRect) {
        super(pts, layerOrder, viewLayoutId, viewport, cropRect);
    }

    public YUV420Draw(BaseDrawItem src) {
        super(src);
    }

    private void deleteTextures() {
        if (yTexId != -1) {
            GLES20.glDeleteTextures(1, new int[]{yTexId}, 0);
            yTexId = -1;
        }

        if (uTexId != -1) {
            GLES20.glDeleteTextures(1, new int[]{uTexId}, 0);
            uTexId = -1;
        }

        if (vTexId != -1) {
            GLES20.glDeleteTextures(1, new int[]{vTexId}, 0);
            vTexId = -1;
        }
    }

    /**
     * After a size change glTexImage2D allocates new storage; otherwise glTexSubImage2D overwrites
     * the existing texture in place, which needs the same size. Both leave no texture bound
     * afterwards.
     */
    private void uploadPlane(int uploadWidth, int uploadHeight, Buffer plane, int texId) {
        if (sizeChanged) {
            //更新
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,
                    uploadWidth, uploadHeight, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0,
                    uploadWidth, uploadHeight,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE,
                    plane);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    @Override
    public void copyFrom(BaseDrawItem src) {
        super.copyFrom(src);
        if (src instanceof YUV420Draw) {
            setRects(((YUV420Draw) src).getRects());
        }
    }

    @Override
    public void draw(final com.dallevex.mint.common.gles.TextureDrawer oesTextureDrawer, com.dallevex.mint.common.gles.TextureDrawer textureDrawer, float[] tex_mtx) {
        // Waits until a frame has set a size and uploadTextures has created all three textures.
        if (width == 0 || height == 0 || isTextureMissing()) {
            Log.w(TAG, "draw: data is not ready");
            return;
        }
        if (!isValidData()) {
            Log.w(TAG, "draw: is not validData");
            return;
        }
        // One rectangle or none takes the plain whole-viewport path.
        if (isMultiRect()) {
            rectHelper.drawOffset(getDrawer(), GlUtils.verticalFlipMatrix, yTexId, uTexId, vTexId);
        } else {
            getDrawer().drawTextureYuvMatrix(
                    yTexId, uTexId, vTexId,
                    defaultTexCoords,
                    texCoordBuffer);
        }
    }

    @Override
    public void reset() {
        // Must run on the thread whose GL context owns these textures; getDrawer builds a new
        // program on the next draw.
        deleteTextures();
        if (null != drawer) {
            drawer.release(true);
            drawer = null;
        }
    }

    /**
     * Runs from updateFrame under lock after a size change. Padded rows make the textures yStride
     * texels wide, so the horizontal crop is scaled by width / yStride to stop at the real image
     * edge: for width 100 and yStride 128 a full crop's right edge becomes 0.78125.
     */
    @Override
    protected void onLayoutChanged() {
        boolean aligned = false;
        if (yStride != width) {
            aligned = true;
        }

        RectF cropRect;
        if (null == this.cropRect) {
            cropRect = new RectF(0, 0, 1, 1);
        } else {
            cropRect = new RectF(this.cropRect);
        }

        if (aligned) {
            cropRect.left = cropRect.left * width / yStride;
            cropRect.right = cropRect.right * width / yStride;
        }

        if (isMultiRect()) {
            rectHelper.update(yStride, height, viewport, cropRect);
        } else {
            // 更新
            texCoordBuffer = GlUtils.createFlippedTextureBuffer(
                    cropRect.left, cropRect
                            .top, cropRect
                            .right,
                    cropRect
                            .bottom);
        }
    }

    /**
     * Null until setRects has been called.
     */
    public List<Rect> getRects() {
        return null != rectHelper ? rectHelper.getRects() : null;
    }

    /**
     * Created lazily from draw, so the program is built on the drawing thread.
     */
    protected TextureDrawer getDrawer() {
        if (null == drawer) {
            drawer = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_YUV));
        }
        return drawer;
    }

    public boolean isTextureMissing() {
        return yTexId == -1 || uTexId == -1 || vTexId == -1;
    }

    public void uploadTextures() {
        synchronized (lock) {
            if (yuvBuffer == null) {
                return;
            }
            // Deleting forces all three textures to be recreated at the new size below.
            if (sizeChanged) {
                deleteTextures();
            }

            if (yTexId == -1) {
                yTexId = BitmapUtils2.createTexture(yStride, height);
            }

            if (uTexId == -1) {
                // Chroma textures get height / 2 rows, so a height of 101 gives 50.
                uTexId = BitmapUtils2.createTexture(uStride, height / 2);
            }

            if (vTexId == -1) {
                vTexId = BitmapUtils2.createTexture(vStride, height / 2);
            }

            uploadPlane(yStride, height, ((Buffer) yuvBuffer).position(yOffset), yTexId);
            uploadPlane(uStride, height / 2, ((Buffer) yuvBuffer).position(uOffset), uTexId);
            uploadPlane(vStride, height / 2, ((Buffer) yuvBuffer).position(vOffset), vTexId);
            sizeChanged = false;
        }
    }

    public void setRects(@Nullable List<Rect> rects) {
        if (null == rectHelper) {
            rectHelper = new MultiPkDrawHelper();
        }
        rectHelper.setRects(rects, viewport);
    }

    /**
     * Always true here; draw still checks it, so an override can hold back drawing.
     */
    public boolean isValidData() {
        return true;
    }

    /**
     * Frames with fewer than three planes are ignored; strides and offsets need three entries
     * each.
     */
    public void updateFrame(int width, int height, int planes, int[] strides, int[] offsets, byte[] data) {
        if (planes < 3) {
            return;
        }

        synchronized (lock) {
            this.sizeChanged |= this.width != width || this.height != height;
            this.height = height;
            this.width = width;
            this.yStride = strides[0];
            this.uStride = strides[1];
            this.vStride = strides[2];
            this.yOffset = offsets[0];
            this.uOffset = offsets[1];
            this.vOffset = offsets[2];

            if (this.sizeChanged) {
                Logger2.log(TAG, "width=" + this.width + ",yStrides=" + this.yStride);
                this.onLayoutChanged();
            }

            // The direct buffer is reused while the byte length stays the same.
            if (yuvBuffer == null || yuvBuffer.capacity() != data.length) {
                yuvBuffer = ByteBuffer.allocateDirect(data.length);
                yuvBuffer.order(ByteOrder.nativeOrder());
            }

            ((Buffer) yuvBuffer).position(0);
            yuvBuffer.put(data, 0, data.length);
        }
    }

    /**
     * rectHelper exists only after setRects.
     */
    protected boolean isMultiRect() {
        return (null != rectHelper) && rectHelper.getRects().size() > 1;
    }

}
