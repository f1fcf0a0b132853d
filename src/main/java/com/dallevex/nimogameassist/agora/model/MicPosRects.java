/*
 * Keeps three MicItemPosRect rectangles for one mic position: one for the seat layout and one each
 * for video and audio placement. The video and audio rectangles start at 0, 0, 1, 1 and the layout
 * rectangle starts all zero. Setters copy values into the existing rectangles instead of replacing
 * them, and @Keep stops shrinking tools from removing or renaming the class.
 */
package com.dallevex.nimogameassist.agora.model;

import androidx.annotation.Keep;

/**
 * 位置.
 */
@Keep
public class MicPosRects {
    /**
     * 坐位背景坐标
     */
    private MicItemPosRect layoutRect = new MicItemPosRect(0.0F, 0.0F, 0.0F, 0.0F);

    /**
     * 视频坐标
     */
    private MicItemPosRect vRect = new MicItemPosRect(0.0F, 0.0F, 1.0F, 1.0F);

    /**
     * 音频坐标
     */
    private MicItemPosRect aRect = new MicItemPosRect(0.0F, 0.0F, 1.0F, 1.0F);

    /**
     * Returns the held instance itself, so changes made through it alter this object.
     */
    public MicItemPosRect getLayoutRect() {
        return layoutRect;
    }

    public MicItemPosRect getaRect() {
        return aRect;
    }

    public MicItemPosRect getvRect() {
        return vRect;
    }

    /**
     * Copies field by field, so the held rectangle is never the argument object; a null argument
     * is ignored and the current values stay.
     */
    public void setLayoutRect(MicItemPosRect layoutRect) {
        if (null != layoutRect) {
            this.layoutRect.x = layoutRect.x;
            this.layoutRect.y = layoutRect.y;
            this.layoutRect.w = layoutRect.w;
            this.layoutRect.h = layoutRect.h;
        }
    }

    public void setaRect(MicItemPosRect aRect) {
        if (null != aRect) {
            this.aRect.x = aRect.x;
            this.aRect.y = aRect.y;
            this.aRect.w = aRect.w;
            this.aRect.h = aRect.h;
        }
    }

    public void setvRect(MicItemPosRect vRect) {
        if (null != vRect) {
            this.vRect.x = vRect.x;
            this.vRect.y = vRect.y;
            this.vRect.w = vRect.w;
            this.vRect.h = vRect.h;
        }
    }
}
