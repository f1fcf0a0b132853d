/*
 * Groups the draw entries that are composed into one output frame, together with the output size.
 * The caller feeds textures to the self-draw entries through setSelfTexture or setOnlySelfTexture.
 * It then calls draw each frame to run every enabled entry in list order, and calls release to
 * stop them all.
 */
package com.dallevex.mint.common.draw;

import android.graphics.Rect;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.List;

public class DrawData {
    private static final String TAG = "DrawData";

    public List<IDraw> drawList;
    public int scaleType = 6;//只决定最后输出的图形与背景宽高比不一样的情况显示方式
    public int outputWidth;
    public int outputHeight;
    public String effectPath;
    public Rect putRect;


    public DrawData(int outputWidth, int outputHeight, List<IDraw> drawList) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.drawList = drawList;
    }

    /**
     * True only when the list holds exactly one entry and that entry is an OnlySelfTextureDraw, as
     * built by DrawUtil.onlySelfDrawData.
     */
    public boolean onlySelf() {
        return drawList != null && drawList.size() == 1 && drawList.get(0) instanceof OnlySelfTextureDraw;
    }

    /**
     * Returns the first SelfTextureDraw in the list, or null when the list is null, empty or has
     * none.
     */
    public SelfTextureDraw selfDraw() {
        if(drawList == null || drawList.size() ==0) {
            return null;
        }

        for (IDraw draw : drawList) {
            if (draw instanceof SelfTextureDraw) {
                return (SelfTextureDraw) draw;
            }
        }

        return null;
    }


    /**
     * @param draw2dOes 绘制OES纹理的绘制器
     * @param draw2d 绘制2D纹理的绘制器
     * @param transform 变换矩阵
     */
    public void draw(FullFrameRect draw2dOes, FullFrameRect draw2d,float[] transform) {
        // Entries run in list order, so a later entry is drawn after an earlier one into the same
        // target. Null and disabled entries are skipped.
        for (IDraw draw : drawList) {
            if (draw != null && draw.enable) {
                draw.draw(draw2dOes,draw2d,transform);
            }
        }
    }

    /**
     * Does nothing when the list has no SelfTextureDraw.
     */
    public void setSelfTexture(int textureId,int textureTarget, int textureWidth, int textureHeight) {
        SelfTextureDraw draw = selfDraw();
        if(draw != null) {
            draw.setTexture(textureId, textureTarget, textureWidth, textureHeight);
        }
    }

    /**
     * Requires onlySelf to hold; otherwise it logs an error and returns without setting the
     * texture.
     */
    public void setOnlySelfTexture(int textureId,int textureTarget) {
        if(!onlySelf()) {
            MintLog.error(TAG, "setOnlySelfTexture, is not only self.");
            return;
        }

        OnlySelfTextureDraw selfTextureDraw = (OnlySelfTextureDraw) drawList.get(0);
        selfTextureDraw.setTexture(textureId,textureTarget);
    }

    public void release() {
        if(drawList == null) {
            return;
        }
        // Calls stop on each non-null entry; the list itself stays in place.
        for (IDraw draw : drawList) {
            if (draw != null) {
                draw.stop();
            }
        }
    }

    @Override
    public String toString() {
        return TAG;
    }
}
