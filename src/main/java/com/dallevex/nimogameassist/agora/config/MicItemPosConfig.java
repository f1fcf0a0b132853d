/*
 * Builds the default mic-slot layout presets: two audience slots, the anchor, the local anchor,
 * and a single anchor filling the canvas. Each preset is a MicPosRects holding a layout rect,
 * given as fractions of the mixed canvas, and a video-mode and audio-mode rect given as fractions
 * of that layout rect. Each call returns a newly built object.
 */
package com.dallevex.nimogameassist.agora.config;

import com.dallevex.nimogameassist.agora.model.MicItemPosRect;
import com.dallevex.nimogameassist.agora.model.MicPosRects;

/**
 * 坑位配置
 */
public class MicItemPosConfig {

    //观众一位
    public static MicPosRects FRIST_DEFLUAT_MIC_RECT() {
        MicPosRects micPosRects = new MicPosRects();

        // A width of -1 is resolved in TranscodingUserBuilder from the height and the canvas
        // aspect ratio, so the slot comes out square in pixels.
        micPosRects.setLayoutRect(new MicItemPosRect(0.0213f, 0.3674f, -1, 0.1232f));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        // In audio mode the slot shows a 0.4 by 0.4 area offset 0.6 down in y. The second audience
        // slot uses the same size with no offset.
        micPosRects.setaRect(new MicItemPosRect(0, 0.6f, 0.4f, 0.4f));
        return micPosRects;
    }

    //观众二位
    public static MicPosRects SECOND_DEFLUAT_MIC_RECT() {
        MicPosRects micPosRects = new MicPosRects();

        micPosRects.setLayoutRect(new MicItemPosRect(0.0213f, 0.5029f, -1, 0.1232f));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0, 0, 0.4f, 0.4f));

        return micPosRects;
    }

    //主播
    public static MicPosRects ANCHOR_DEFLUAT_MIC_RECT() {
        MicPosRects micPosRects = new MicPosRects();

        // The anchor and the local anchor each take half the canvas width at full height, one at x
        // 0 and one at x 0.5.
        micPosRects.setLayoutRect(new MicItemPosRect(0, 0, 0.5f, 1f));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0, 0, 1, 1));
        return micPosRects;
    }

    //主播我
    public static MicPosRects ANCHOR_DEFLUAT_MY_MIC_RECT() {
        MicPosRects micPosRects = new MicPosRects();

        micPosRects.setLayoutRect(new MicItemPosRect(0.5f, 0f, 0.5f, 1f));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0, 0, 1, 1));
        return micPosRects;
    }

    //单人主播麦位
    public static MicPosRects SINGLE_DEFLUAT_ANCHOR_MIC_RECT() {
        MicPosRects micPosRects = new MicPosRects();

        micPosRects.setLayoutRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setvRect(new MicItemPosRect(0, 0, 1, 1));
        micPosRects.setaRect(new MicItemPosRect(0, 0, 1, 1));
        return micPosRects;
    }
}
