/*
 * Configures a blur filter sticker's custom effect. The constructor registers a callback that,
 * when called with the effect, writes into it the blur strength, four corner points and the
 * timeline size. The corners come from setPoints when they have been set. Otherwise they are the
 * sticker's own rectangle, mapped through its result matrix and divided by the timeline width and
 * height.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.timeline.BeautyKitRender;
import com.dallevex.svkit.timeline.RenderTarget;

@Keep
public class SvBlurFilterSticker extends SvFilterSticker {
    /**
     * Passed to the effect as it is, with no clamping.
     */
    public float strength = 0.5f;
    public float[] points = null;

    public final BeautyKitRender.OnCustomEffectListener customFilterCallBack = effect -> applyCustomFilterParams(effect);

    public SvBlurFilterSticker(EngineContext context, RenderTarget serviceHandler, String id) {
        super(context, serviceHandler, id);
        setCustomFilterCallBack(customFilterCallBack);
    }

    private void applyCustomFilterParams(HBKCustomCollectionEffect effect){
        if (effect == null) return;
        effect.setCustomFloatAttribute("strength",strength);
        // Points set through setPoints are used unchanged, with no matrix mapping or division.
        float[] resultPoint = points;
        if(resultPoint == null) {
            // The sticker's corners in its own width and height, stored as x,y pairs whose order
            // matches the attribute names set below.
            float[] sourcePoints = new float[8];
            //左下
            sourcePoints[0] = 0f;
            sourcePoints[1] = 0f;
            //左上
            sourcePoints[2] = 0f;
            sourcePoints[3] = getHeight();
            //右上
            sourcePoints[4] = getWidth();
            sourcePoints[5] = getHeight();
            //右下
            sourcePoints[6] = getWidth();
            sourcePoints[7] = 0f;
            //通过结果矩阵映射顶点
            getResultMatrix(0L,true).mapPoints(sourcePoints);

            // Dividing by the timeline size gives a fraction of the frame: a corner mapped to x
            // 540 on a 1080-wide timeline becomes 0.5.
            sourcePoints[0] = sourcePoints[0] / svTimeline.getWidth();
            sourcePoints[1] = sourcePoints[1] / svTimeline.getHeight();
            sourcePoints[2] = sourcePoints[2] / svTimeline.getWidth();
            sourcePoints[3] = sourcePoints[3] / svTimeline.getHeight();
            sourcePoints[4] = sourcePoints[4] / svTimeline.getWidth();
            sourcePoints[5] = sourcePoints[5] / svTimeline.getHeight();
            sourcePoints[6] = sourcePoints[6] / svTimeline.getWidth();
            sourcePoints[7] = sourcePoints[7] / svTimeline.getHeight();
            resultPoint = sourcePoints;
        }
        effect.setCustomFloatAttribute("bottomLeft_X",resultPoint[0]);
        effect.setCustomFloatAttribute("bottomLeft_Y",resultPoint[1]);
        effect.setCustomFloatAttribute("topLeft_X",resultPoint[2]);
        effect.setCustomFloatAttribute("topLeft_Y",resultPoint[3]);
        effect.setCustomFloatAttribute("topRight_X",resultPoint[4]);
        effect.setCustomFloatAttribute("topRight_Y",resultPoint[5]);
        effect.setCustomFloatAttribute("bottomRight_X",resultPoint[6]);
        effect.setCustomFloatAttribute("bottomRight_Y",resultPoint[7]);

        effect.setCustomIntAttribute("inputWidth",svTimeline.getWidth());
        effect.setCustomIntAttribute("inputHeight",svTimeline.getHeight());
    }

    public void setPoints(float[] points) {
        // Any input other than exactly eight values is ignored and the previous points stay. The
        // array is copied, so later changes by the caller have no effect.
        if (points == null || points.length != 8) return;
        float[] newPoints = new float[8];
        System.arraycopy(points, 0, newPoints, 0, 8);
        this.points = newPoints;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }
}
