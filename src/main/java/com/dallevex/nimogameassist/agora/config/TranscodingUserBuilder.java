/*
 * Turns one user's mic-slot preset into a VideoUserLayout with pixel position and size on the
 * mixed canvas. Callers use createBuilder, then the optional setters, then build. build looks the
 * slot up in MicLayoutPosManager, resolves any -1 dimension from the canvas aspect ratio, and
 * picks the video or audio rect by mode. It then scales by canvas pixels, with x and y counted
 * back from the far edge.
 */
package com.dallevex.nimogameassist.agora.config;

import com.dallevex.nimogameassist.agora.manager.MicLayoutPosManager;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItemPosRect;
import com.dallevex.nimogameassist.agora.model.MicPosRects;
import com.dallevex.nimogameassist.common.log.LogManager;

public class TranscodingUserBuilder {

    private static final String TAG = "TranscodingUserBuilder";

    /**
     * These z-order values are passed to setZOrder; the anchor value is also the default.
     */
    public static final int ANCHOR_ZORDER = 0;
    public static final int AUDIECE_ZORDER = 1;

    private long uid = 0;
    private float alpha = 1;
    private int audioChannel = 0;
    private int zorder = ANCHOR_ZORDER;
    private MicConts.MIC_MODE mode = MicConts.MIC_MODE.VIDEO_MODE;
    private MicConts.MIC_SEQUENCE index;
    /**
     * Canvas whose width and height turn fractions into pixels. For anchor slots its anchorLink
     * size takes over when both values are nonzero.
     */
    private VideoLayoutTranscoding liveTranscoding;

    private VideoLayoutTranscoding.VideoUserLayout transcodingUser;

    /**
     * Private so every builder is made by createBuilder with uid, index and canvas set.
     */
    private TranscodingUserBuilder() {
    }

    /**
     * @param uid             用户id
     * @param index           麦位置排序
     * @param liveTranscoding 视频型布局
     */
    public static TranscodingUserBuilder createBuilder(long uid, MicConts.MIC_SEQUENCE index, VideoLayoutTranscoding liveTranscoding) {
        TranscodingUserBuilder builder = new TranscodingUserBuilder();
        builder.liveTranscoding = liveTranscoding;
        builder.index = index;
        builder.uid = uid;
        return builder;
    }

    public TranscodingUserBuilder setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public TranscodingUserBuilder setZOrder(int zorder) {
        this.zorder = zorder;
        return this;
    }

    public TranscodingUserBuilder setModel(MicConts.MIC_MODE mode) {
        this.mode = mode;
        return this;
    }

    public TranscodingUserBuilder setAudioChannel(int audioChannel) {
        this.audioChannel = audioChannel;
        return this;
    }

    public VideoLayoutTranscoding.VideoUserLayout build() {
        VideoLayoutTranscoding.VideoUserLayout transcodingUser = new VideoLayoutTranscoding.VideoUserLayout();
        transcodingUser.alpha = alpha;
        transcodingUser.audioChannel = audioChannel;
        transcodingUser.uid = uid;
        transcodingUser.zOrder = zorder;
        // A slot with no preset falls back to the single-anchor preset. If that is missing too,
        // the layout is returned with position and size left unset.
        MicPosRects sequence = MicLayoutPosManager.getInstance().getSequence(index);
        if (null == sequence) {
            sequence = MicLayoutPosManager.getInstance().getSingleAchorSequence();
            if (null == sequence) {
                return transcodingUser;
            }
        }
        MicItemPosRect micItemPosRect = sequence.getLayoutRect();
        if (null == micItemPosRect) {
            return transcodingUser;
        }
        // For a mode other than video or audio, showRect stays null and the else branch below
        // places the whole layout rect.
        MicItemPosRect showRect = null;

        if (mode == MicConts.MIC_MODE.VIDEO_MODE) {
            showRect = sequence.getvRect();
        } else if (mode == MicConts.MIC_MODE.AUDIO_MODE) {
            showRect = sequence.getaRect();
        }
        float vsW = micItemPosRect.getW();
        float vsH = micItemPosRect.getH();
       int width = liveTranscoding.getWidth();
       int height = liveTranscoding.getHeight();
       if((index == MicConts.MIC_SEQUENCE.ANCHOR_MIC || index == MicConts.MIC_SEQUENCE.ANCHOR_MY_MIC) && liveTranscoding.anchorLinkWidth !=0 && liveTranscoding.anchorLinkHeight !=0){
           width = liveTranscoding.anchorLinkWidth;
           height = liveTranscoding.anchorLinkHeight;
       }

        // Aspect ratio, for example 720 by 1280 gives 0.5625.
        float wh = width * 1f / height;

        // -1 表示按画布宽高比由另一边推算
        if (vsW == -1) {
            // This keeps vsW * width equal to vsH * height. Example: h 0.1232 on a 720 by 1280
            // canvas gives vsW of about 0.219, and both sides come to about 158 pixels.
            vsW = vsH / wh;
        }

        if (vsH == -1) {
            vsH = vsW * wh;
        }
        LogManager.i(5,TAG,"wh="+wh +",layoutRect=" + micItemPosRect);
        if (null != showRect) {
            LogManager.i(5,TAG,"mode=" + mode + ",showRect=" + showRect);
            float videoW = showRect.getW();
            float videoH = showRect.getH();
            float itemX = micItemPosRect.getX();
            float itemY = micItemPosRect.getY();
            float showX = showRect.getX();
            float showY = showRect.getY();
            // 1 - (layoutRect.x + (showRect.x + showRect.w) * layoutRect.w)
            float x =  (1 - (itemX + (showX + videoW) * vsW));
            float y = (1 - (itemY + (showY + videoH) * vsH));

            // point
            transcodingUser.x = (int) (x * width);
            transcodingUser.y = (int) (y * height);

            // size
            transcodingUser.width = (int) (vsW *videoW * width);
            transcodingUser.height = (int) (vsH *videoH * height);
        } else {
            //point
            transcodingUser.x = (int) (micItemPosRect.getX() * liveTranscoding.getWidth());
            transcodingUser.y = (int) (micItemPosRect.getY() * liveTranscoding.getHeight());

            //size
            transcodingUser.width = (int) (vsW * width);
            transcodingUser.height = (int) (vsH * height);
        }
        LogManager.i(5,TAG,"userLayout=" + transcodingUser);
        return transcodingUser;
    }
}
