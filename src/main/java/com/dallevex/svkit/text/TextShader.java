/*
 * Holds a gradient fill or an image fill, or both, and builds the matching Android shader the
 * first time it is applied, caching the shader for later calls. Each setter clears its cached
 * shader so the next apply rebuilds it. A cached shader keeps the sizes and fields it was built
 * with until its setter runs again.
 */
package com.dallevex.svkit.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;

public class TextShader  {
    public GradientFill gradient;
    public ImageFill image;
    public BitmapShader bitmapShader;
    public LinearGradient linearShader;
    public static class  GradientFill{
        public float startX;
        public float startY;
        public float endX;
        public float endY;
        public Shader.TileMode tileMode;
        public int[] colors;
        public int[] ktvColors;
        public float[] positions;
    }
    public static class  ImageFill{
        public int type;
        public String path;
    }
    public void setGradient(GradientFill gradient) {
        this.gradient = gradient;
        this.linearShader = null;
    }

    public void setImage(ImageFill image) {
        this.image = image;
        this.bitmapShader = null;
    }

    public LinearGradient applyGradient(TextPaint paint,float maxSx ,float maxSy){
        if(gradient == null)
            return null;
        if(linearShader == null) {
            // Gradient coordinates are fractions of the size; for example startX 0.5 with maxSx
            // 200 gives 100. Later calls with other sizes reuse this shader.
            linearShader = new LinearGradient(gradient.startX * maxSx,gradient.startY * maxSy,gradient.endX * maxSx,
                    gradient.endY * maxSy, gradient.colors,gradient.positions,gradient.tileMode);
        }
        paint.setShader(linearShader);
        return linearShader;
    }

    public BitmapShader applyImage(TextPaint paint){
        if(image == null)
            return null;
        if (bitmapShader == null) {
            // decodeFile returns null for a missing or unreadable file. Nothing is cached in that
            // case, so every call tries again.
            Bitmap bitmap = BitmapFactory.decodeFile(image.path);
            if (bitmap == null)
                return null;
            // Both axes use the tile mode that TextStyle.toTileMode derives from image.type.
            bitmapShader = new BitmapShader(bitmap, TextStyle.toTileMode(image.type), TextStyle.toTileMode(image.type));
        }
        paint.setShader(bitmapShader);
        return bitmapShader;
    }
}
