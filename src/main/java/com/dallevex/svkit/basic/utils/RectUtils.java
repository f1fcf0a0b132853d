/*
 * Moves and resizes a RectF in place. rotate shifts the rectangle so its centre turns about a
 * pivot by an angle in degrees, keeping size and axis alignment; scale grows or shrinks it about
 * its centre.
 */
package com.dallevex.svkit.basic.utils;

import android.graphics.RectF;

public class RectUtils {

    public static void rotate(RectF rectF, float px, float py, float angle) {
        float aX = rectF.centerX();
        float aY = rectF.centerY();//A点坐标
        float pY = py;
        float pX = px;//P点坐标
        float angles = angle;//旋转角度
        float sin = (float) Math.sin(Math.toRadians(angles));//角度转弧度再sin
        float cos = (float) Math.cos(Math.toRadians(angles));//同上，以下代码完全符合公式
        // Rotation about the pivot: centre (10, 0), pivot (0, 0) and 90° give roughly (0, 10),
        // with float rounding.
        float x = (aX - pX) * cos - (aY - pY) * sin + pX;
        float y = (aX - pX) * sin + (aY - pY) * cos + pY;//公式计算A点旋转后的坐标
        // Offsetting keeps width and height, so only the position changes.
        rectF.offset(x - aX, y - aY);//通过偏移量，将矩形整体进行移动，则相应的旋转效果会通过矩形展现出来
    }

    public static void scale(RectF rectF, float scaleFactor) {
        final float w = rectF.width();
        final float h = rectF.height();
        // dw is half the width change: width 100 and factor 1.5 give dw 25, moving left by -25 and
        // right by +25 for width 150; factors below 1 give negative dw and shrink it.
        final float dw = (scaleFactor * w - w) / 2;
        final float dh = (scaleFactor * h - h) / 2;
        rectF.left = rectF.left - dw;
        rectF.top = rectF.top - dh;
        rectF.right = rectF.right + dw;
        rectF.bottom = rectF.bottom + dh;
    }
}
