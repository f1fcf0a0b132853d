/*
 * Uploads a bitmap into a GL texture when constructed and keeps its GL name together with the key
 * it was loaded for. delete frees the GL name and marks the object released, so the caches know to
 * reload it.
 */
package com.dallevex.svkit.cache2;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Build;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.utils.ALog;

/**
 * <p>
 * GPU 纹理
 */
public class Texture {

    /**
     * Holds the GL name, which stays -1 until the upload runs.
     */
    public int[] textureIds = {-1};
    public TextureKey key;
    public boolean released;

    public Texture(TextureKey key, Bitmap bitmap, boolean recycle) {
        this.key = key;
        Bitmap.Config config = bitmap.getConfig();
        ALog.i("Texture", config + "");

        // Half-float bitmaps, which exist from API 26 on, are copied to 8-bit ARGB before the
        // upload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16) {
            // 将 RGBA_F16 转为 ARGB_8888
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        int texture = OpenGLUtils.loadTexture(bitmap, -1, recycle);
        textureIds[0] = texture;
        released = false;
    }


    public boolean isReleased() {
        return released;
    }

    /**
     * 删除纹理
     */
    public void delete() {
        GLES20.glDeleteTextures(1, textureIds, 0);
        released = true;
    }
}
