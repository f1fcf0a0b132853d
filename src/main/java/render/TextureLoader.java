/*
 * Uploads an Android Bitmap into a new GL texture with mipmapped linear filtering and returns its
 * id. It returns 0 when no id could be generated or the bitmap is null or recycled. It must run on
 * a thread with a current GL context.
 */
package render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class TextureLoader {
    public static final TextureLoader instance = new TextureLoader();

    private TextureLoader() {}

    public int createTexture(Bitmap bitmap) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);

        // 0 is the GL "no texture" name, so it doubles as the failure result; on the later
        // failures the generated id is deleted first.
        if (textures[0] == 0) {
            return 0;
        }
        if (bitmap == null) {
            GLES20.glDeleteTextures(1, textures, 0);
            return 0;
        }
        if (bitmap.isRecycled()) {
            logging.AlphaLog.error("TextureUtil", "bitmap isRecycled");
            GLES20.glDeleteTextures(1, textures, 0);
            return 0;
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);

        // set filter
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);

        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // Bound the data
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

        // The min filter samples mipmap levels, so without generating them the texture would be
        // incomplete and would not sample.
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);

        // Unbinding leaves texture 0 bound, as it was before the call.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textures[0];
    }
}
