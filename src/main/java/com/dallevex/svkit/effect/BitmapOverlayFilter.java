/*
 * GpuFilter with a vertex shader that flips the t coordinate and reuses the base fragment shader.
 * It compiles its program in the constructor, so it must be built while a GL context is current.
 */
package com.dallevex.svkit.effect;

import android.content.Context;

/**
 * 画 Bitmap 上传的纹理：Bitmap 第一行在纹理 t = 0，这里翻转 y，让它与 OES 输入同向
 */
public class BitmapOverlayFilter extends GpuFilter {
    /**
     * t = 0 samples at 1.0 and t = 1 samples at 0.0.
     */
    public static final String BITMAP_VERTEX_SHADER = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    textureCoordinate = vec2(aTextureCoord.x, 1.0 - aTextureCoord.y);\n"
            + "}\n";

    public BitmapOverlayFilter(Context context) {
        super(context, BITMAP_VERTEX_SHADER, FRAGMENT_SHADER);
        initProgramHandle();
    }
}
