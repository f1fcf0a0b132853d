/*
 * Fills vertex and texture coordinate buffers for one quad, using static scratch matrices, rects
 * and arrays shared by every call. fillBuffers maps a region of the viewport into clip space for
 * the vertices, then fits that region's shape inside the rotated content size to pick a centred
 * texture window, passes it through flipTex and writes both buffers. setRotatedCoords lays a
 * rectangle's corners out as four x,y pairs for a given angle, and fillTexBuffer uses it at angle
 * 0 for a crop rectangle or the whole texture.
 */
package com.dallevex.svkit.render.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dallevex.svkit.basic.renderer.TextureRotationUtil;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class TextureCoords {

    public static float[] textureCoords = new float[8];

    public static Matrix matrix = new Matrix() ;
    public static float[] vertexCoords = new float[8];
    public static RectF viewRect = new RectF();
    public static RectF targetRect = new RectF();
    public static RectF mappedRect = new RectF();
    public static RectF unitRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);

    public static final void fillBuffers(FloatBuffer vertex, FloatBuffer texture, Rect viewportRect, RectF texture_Coords, int width, int height, int rotation)
    {
        if(vertex != null && texture != null) {
            matrix.reset();
            viewRect.set(viewportRect);
            targetRect.set(-1.0f, -1.0f, 1.0f, 1.0f);
            // Maps viewport pixels onto -1..1 on both axes; e.g. viewport (0,0,100,200) and region
            // (0,0,50,100) give x -1..0 and y -1..0.
            matrix.setRectToRect(viewRect, targetRect, Matrix.ScaleToFit.FILL);
            matrix.mapRect(mappedRect, texture_Coords);
            vertexCoords[0] = vertexCoords[4] = mappedRect.left;
            vertexCoords[5] = vertexCoords[7] = mappedRect.bottom;
            vertexCoords[2] = vertexCoords[6] = mappedRect.right;
            vertexCoords[3] = vertexCoords[1] = mappedRect.top;

            // clear resets position and limit so put writes from index 0, and position(0) rewinds
            // for the reader; the buffer needs room for 8 floats.
            vertex.clear();
            vertex.put(vertexCoords);
            vertex.position(0);
            matrix.reset();
            // Bounding box of the content size after rotation, centred at the origin; e.g. 1280 by
            // 720 at 90 degrees gives (-360,-640,360,640).
            targetRect.set(0.0F, 0.0F, (float)width, (float)height);
            matrix.setTranslate(-targetRect.centerX(), -targetRect.centerY());
            matrix.postRotate((float)rotation);
            matrix.mapRect(targetRect);
            viewRect.set(texture_Coords);
            matrix.setTranslate(-viewRect.centerX(), -viewRect.centerY());
            matrix.mapRect(viewRect);
            matrix.reset();
            // The smaller ratio scales the region up until it touches the box on one axis; e.g. a
            // 50 by 100 region in that box scales by 12.8 to (-320,-640,320,640), which maps to x
            // 0.056..0.944 and y 0..1, cropping the sides.
            float targetRatio = Math.min(targetRect.width() / viewRect.width(), targetRect.height() / viewRect.height());
            matrix.setScale(targetRatio, targetRatio);
            matrix.mapRect(viewRect);
            matrix.reset();
            matrix.setRectToRect(targetRect, unitRect, Matrix.ScaleToFit.FILL);
            matrix.mapRect(viewRect);
            textureCoords[0] = textureCoords[4] = viewRect.left;
            textureCoords[5] = textureCoords[7] = viewRect.top;
            textureCoords[2] = textureCoords[6] = viewRect.right;
            textureCoords[3] = textureCoords[1] = viewRect.bottom;
            TextureRotationUtil.flipTex(textureCoords, true);

            texture.clear();
            texture.put(textureCoords);
            texture.position(0);
        }
    }

    public  static void setRotatedCoords(float[] rotatedCoords, RectF texCoords, int rotation) {
        // Any angle other than 90, 180 or 270 uses the 0 layout, whose vertices are (left,bottom),
        // (right,bottom), (left,top), (right,top); e.g. at 90 they become (right,top),
        // (right,bottom), (left,top), (left,bottom).
        switch(rotation) {
            case 90:
                rotatedCoords[4] = rotatedCoords[6] = texCoords.left;
                rotatedCoords[1] = rotatedCoords[5] = texCoords.top;
                rotatedCoords[0] = rotatedCoords[2] = texCoords.right;
                rotatedCoords[3] = rotatedCoords[7] = texCoords.bottom;
                break;
            case 180:
                rotatedCoords[2] = rotatedCoords[6] = texCoords.left;
                rotatedCoords[1] = rotatedCoords[3] = texCoords.top;
                rotatedCoords[0] = rotatedCoords[4] = texCoords.right;
                rotatedCoords[5] = rotatedCoords[7] = texCoords.bottom;
                break;
            case 270:
                rotatedCoords[0] = rotatedCoords[2] = texCoords.left;
                rotatedCoords[3] = rotatedCoords[7] = texCoords.top;
                rotatedCoords[4] = rotatedCoords[6] = texCoords.right;
                rotatedCoords[5] = rotatedCoords[1] = texCoords.bottom;
                break;
            case 0:
            default:
                rotatedCoords[0] = rotatedCoords[4] = texCoords.left;
                rotatedCoords[5] = rotatedCoords[7] = texCoords.top;
                rotatedCoords[2] = rotatedCoords[6] = texCoords.right;
                rotatedCoords[3] = rotatedCoords[1] = texCoords.bottom;
        }
    }

    public static void fillTexBuffer(FloatBuffer buf, float[] coords, RectF cropRect) {
        // A null crop samples the whole texture; coords is overwritten and must hold 8 floats.
        if(cropRect != null){
            setRotatedCoords(coords, cropRect, 0);
        }else{
            setRotatedCoords(coords, new RectF(0,0,1,1), 0);
        }
        TextureRotationUtil.flipTex(coords, true);
        buf.clear();
        buf.put(coords);
        buf.position(0);
    }
}
