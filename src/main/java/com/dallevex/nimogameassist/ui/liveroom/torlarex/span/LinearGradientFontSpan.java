/*
 * Text span that paints characters with a two-color linear gradient rather than a flat color,
 * rebuilding the shader on every updateDrawState call. The gradient runs either horizontally or
 * vertically across the font's line height.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.span;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

public class LinearGradientFontSpan extends ForegroundColorSpan {

    private int mSize;
    private int startColor;
    private int endColor;
    //渐变色的方向
    private boolean isLeftToRight;
    //文字的长度
    private int strLength;

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        LinearGradient linearGradient;
        if (isLeftToRight) {
            // The horizontal width is the text size times at most 30 characters. For example, text
            // size 40 and strLength 50 give t 30 and an end x of 1200. Past that point CLAMP
            // repeats endColor.
            int t = strLength > 30 ? 30 : strLength;
            linearGradient = new LinearGradient(0, 0, ds.getTextSize() * t, 0,
                    startColor, endColor, Shader.TileMode.CLAMP);
        }else {
            // Spans the full line height, since ascent is negative; ascent -30 and descent 8 give
            // 38 pixels.
            linearGradient = new LinearGradient(0,0,0,
                    ds.descent() - ds.ascent(),
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP);
        }
        ds.clearShadowLayer();
        ds.setShader(linearGradient);
    }

    protected LinearGradientFontSpan() {
        super(0);
    }

    public LinearGradientFontSpan(int startColor, int endColor, int strLength, boolean isLeftToRight) {
        // startColor is the base color, but updateDrawState never calls super, so only the shader
        // colors the text.
        super(startColor);
        this.startColor = startColor;
        this.endColor = endColor;
        this.strLength = strLength;
        this.isLeftToRight = isLeftToRight;
    }
}
