/*
 * Helpers for OpenGL ES 2.0 rendering: a full-screen quad with matching texture coordinates, flip
 * matrices, texture and framebuffer creation and deletion, crop math, and offscreen rendering to a
 * Bitmap. drawToBitmap ties these together. It creates a texture sized to the crop, attaches it to
 * a new framebuffer, draws the source texture with crop-derived coordinates, reads the pixels back
 * and deletes both objects. Every GL call here needs a current GL context on the calling thread.
 */
package gl.render;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.dallevex.mint.common.gles.TextureDrawer;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

import glutil.BufferUtils;
import app.log2.Logger2;

public class GlUtils {


    /**
     * Two floats per vertex in triangle-strip order (bottom-left, bottom-right, top-left,
     * top-right), spanning clip space from -1 to 1.
     */
    private static final float VERTEX_COORDS[] = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f};
    /**
     * Same vertex order as VERTEX_COORDS, mapping the quad onto the whole texture with the origin
     * at bottom-left.
     */
    private static final float TEXTURE_COORDS[] = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f};

    /**
     * These buffers are public static and shared, so changing their position or contents affects
     * every user.
     */
    public static final FloatBuffer vertexBuffer = BufferUtils.createFloatBuffer(VERTEX_COORDS);
    public static final FloatBuffer textureBuffer = BufferUtils.createFloatBuffer(TEXTURE_COORDS);

    /**
     * Built once when the class loads, using MatrixUtils2.
     */
    public static final float[] horizontalFlipMatrix = MatrixUtils2.createHorizontalFlipMatrix();
    public static final float[] verticalFlipMatrix = MatrixUtils2.createVerticalFlipMatrix();
    public static final float[] rotate180Matrix = MatrixUtils2.createRotate180Matrix();


    public static void bindFramebufferTexture(int framebufferTarget, int framebuffer, int textureTarget, int texture) {
        GLES20.glBindFramebuffer(framebufferTarget, framebuffer);
        GLES20.glFramebufferTexture2D(framebufferTarget, GLES20.GL_COLOR_ATTACHMENT0, textureTarget, texture, 0);
        // Unbinds to 0 after attaching, so callers must bind the framebuffer again before drawing
        // into it, as drawToBitmap does.
        GLES20.glBindFramebuffer(framebufferTarget, 0);
        BufferUtils.checkGlError("bind fbo and texture");
    }

    public static RectF centerCropRect(int srcWidth, int srcHeight, int destWidth, int destHeight) {
        if (destWidth == 0 || destHeight == 0 || srcWidth == 0 || srcHeight == 0) {
            Logger2.error("centerCropRect size is 0");
            return null;
        }
        // Takes the smaller ratio so the whole source fits inside the destination, e.g. src 100x50
        // into dest 200x200 gives scale min(2, 4) = 2, size 200x100, top (200-100)/2 = 50, and a
        // result of (0, 0.25, 1, 0.75).
        float scale = Math.min((float) destWidth / srcWidth, (float) destHeight / srcHeight);
        int w = (int) (srcWidth * scale);
        int h = (int) (srcHeight * scale);

        float left = (destWidth - w) * 0.5f;
        float top = (destHeight - h) * 0.5f;
        float right = left + w;
        float bottom = top + h;

        // The result is normalized to the 0..1 range of the destination size, with top measured
        // downward.
        return new RectF(left / destWidth, top / destHeight, right / destWidth, bottom / destHeight);
    }

    public static int createFramebuffer() {
        int[] framebuffers = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        int ret = framebuffers[0];
        BufferUtils.checkGlError("init fbo");
        return ret;
    }

    public static int createTexture(int target, int width, int height) {
        return createTextures(1, target, width, height)[0];
    }

    public static int[] createTextures(int count, int target, int width, int height) {
        int[] textures = new int[count];
        GLES20.glGenTextures(count, textures, 0);
        for (int i = 0; i < count; i++) {
            GLES20.glBindTexture(target, textures[i]);
            GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // Null data allocates storage whose contents are undefined; the last texture created
            // stays bound to target on return.
            GLES20.glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        return textures;
    }

    public static int createZeroFilledTexture(int target, int width, int height) {
        return createZeroFilledTextures(1, target, width, height)[0];
    }

    public static int[] createZeroFilledTextures(int count, int target, int width, int height) {
        int[] textures = new int[count];
        // Four bytes per RGBA pixel, e.g. 2x2 needs 16 bytes; the same buffer supplies the data
        // for every texture in the loop.
        byte[] pixels = new byte[width * height * 4];
        Arrays.fill(pixels, (byte) 0);
        ByteBuffer byteBuffer = ByteBuffer.wrap(pixels);
        GLES20.glGenTextures(count, textures, 0);
        for (int i = 0; i < count; i++) {
            GLES20.glBindTexture(target, textures[i]);
            GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
        }
        return textures;
    }

    public static Rect cropRect(int srcWidth, int srcHeight, int destWidth, int destHeight) {
        if (destWidth == 0 || destHeight == 0 || srcWidth == 0 || srcHeight == 0) {
            Logger2.error("cropRect size is 0");
            return null;
        }
        Rect ret;
        // Compares aspect ratios by cross-multiplying; true means the source is wider than the
        // destination, e.g. src 200x100 and dest 100x100 give newSrcWidth = 100*100/200 = 50 and
        // rect (0, 25, 100, 75).
        if (srcWidth * destHeight > srcHeight * destWidth) {
            final int newSrcWidth = srcHeight * destWidth / srcWidth;
            ret = new Rect(0, (destHeight - newSrcWidth) / 2, destWidth, (destHeight + newSrcWidth) / 2);
        } else {
            // Source no wider than destination: a full-height band centered horizontally, e.g. src
            // 100x200 and dest 100x100 give newSrcHeight 50 and rect (25, 0, 75, 100).
            final int newSrcHeight = srcWidth * destHeight / srcHeight;
            ret = new Rect((destWidth - newSrcHeight) / 2, 0, (destWidth + newSrcHeight) / 2, destHeight);
        }
        return ret;
    }

    /**
     * -1 means no framebuffer and is skipped; returning -1 lets callers clear their handle with
     * the same call.
     */
    public static int deleteFramebuffer(int framebuffer) {
        if (framebuffer != -1) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
        }
        return -1;
    }

    public static int deleteTexture(int texture) {
        if (texture != -1) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
        return -1;
    }

    /**
     * Unlike the single-texture version there is no -1 check; every id in the array is passed to
     * GL.
     */
    public static void deleteTextures(int[] textures) {
        GLES20.glDeleteTextures(textures.length, textures, 0);
    }

    /**
     * Returns a new copy of BufferUtils.IDENTITY_MATRIX that the caller may change without
     * touching the shared one.
     */
    public static float[] copyVertexCoords() {
        float[] ret = new float[BufferUtils.IDENTITY_MATRIX.length];
        System.arraycopy(BufferUtils.IDENTITY_MATRIX, 0, ret, 0, ret.length);
        return ret;
    }

    public static Bitmap drawToBitmap(final TextureDrawer drawer, final int textureId, int cropWidth, int cropHeight, final int textureWidth, final int textureHeight, RectF cropRect) {
        // A crop size of 0 falls back to the full texture size on that axis.
        if (cropWidth == 0) {
            cropWidth = textureWidth;
        }
        if (cropHeight == 0) {
            cropHeight = textureHeight;
        }
        int tempTexture = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, cropWidth, cropHeight);
        int frameBuffer = GlUtils.createFramebuffer();
        GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, frameBuffer, GLES20.GL_TEXTURE_2D, tempTexture);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glViewport(0, 0, cropWidth, cropHeight);
        // Without an explicit crop, centerCropRect gets the crop size as source and the texture
        // size as destination; if any size is 0 it returns null and the drawer receives a null
        // texture buffer.
        if (cropRect == null) {
            cropRect = centerCropRect(cropWidth, cropHeight, textureWidth, textureHeight);
        }
        // Top and bottom become 1 - y to turn top-down image coordinates into GL's bottom-up
        // texture coordinates, e.g. top 0.25 becomes 0.75.
        FloatBuffer textureBuffer = cropRect != null ? GlUtils.createTextureBuffer(cropRect.left, 1 - cropRect.top, cropRect.right, 1 - cropRect.bottom) : null;
        drawer.drawTextureMatrix(textureId, textureBuffer, BufferUtils.IDENTITY_MATRIX, -1);
        // Reads from the framebuffer bound above; the viewport is left at the crop size after this
        // method returns.
        Bitmap bitmap = BufferUtils.readPixelsToBitmap(cropWidth, cropHeight);
        // Both objects are deleted only after readback; deleting the bound framebuffer makes GL
        // revert to the default framebuffer.
        GlUtils.deleteTexture(tempTexture);
        GlUtils.deleteFramebuffer(frameBuffer);
        return bitmap;
    }

    /**
     * 在dstWidth, dstHeight坐标系中，居中裁剪出一个矩形，使得这个矩形的宽高比和srcWidth, srcHeight相同，
     * 再将这个矩形的坐标转换成[0, 1]区间的纹理坐标, (left, top, right, bottom)，
     * 因为opengl纹理坐标系原点在左下角而普通的图像坐标系在左上角，所以top bottom和图像坐标系正好上下颠倒
     */
    public static FloatBuffer getCropTextureCoords(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        Rect rect = cropRect(srcWidth, srcHeight, dstWidth, dstHeight);
        if (rect == null) {
            return null;
        }
        return rectToTextureCoords(rect, dstWidth, dstHeight);
    }

    /**
     * Bottom goes into the buffer's top slot and top into the bottom slot, e.g. rect (0, 25, 100,
     * 75) in 100x100 gives left 0, top slot 0.75, right 1, bottom slot 0.25.
     */
    public static FloatBuffer getTextureCoords(int left, int top, int right, int bottom, int dstWidth, int dstHeight) {
        return createTextureBuffer(
                1f * left / dstWidth, 1f * bottom / dstHeight,
                1f * right / dstWidth, 1f * top / dstHeight
        );
    }

    public static FloatBuffer rectToTextureCoords(Rect rect, int dstWidth, int dstHeight) {
        return getTextureCoords(rect.left, rect.top, rect.right, rect.bottom, dstWidth, dstHeight);
    }

    /**
     * 上下翻转的纹理坐标系
     */
    public static FloatBuffer createFlippedTextureBuffer(float left, float top, float right, float bottom) {
        // Same vertex order as VERTEX_COORDS but with bottom first, so the image is flipped
        // vertically relative to createTextureBuffer.
        return BufferUtils.createFloatBuffer(new float[]{
                left, bottom,
                right, bottom,
                left, top,
                right, top
        });
    }

    /**
     * 普通的纹理坐标系，以左下角为原点
     */
    public static FloatBuffer createTextureBuffer(float left, float top, float right, float bottom) {
        return BufferUtils.createFloatBuffer(new float[]{
                left, top,
                right, top,
                left, bottom,
                right, bottom
        });
    }
}
