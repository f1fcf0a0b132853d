/*
 * Wraps one timed filter as a video effect. Each constructor builds the filter from a filter
 * entity, an action entity or a resource path, and the draw, alpha, texture, time-range and init
 * calls pass straight to it. Filters built from a filter entity or a path are sized by
 * calWindowSize, which fits the rotated source into a view as wide as the display. A static
 * counter logs how many instances have been built and not yet destroyed.
 */
package com.dallevex.svkit.edit;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.ActionEntity;
import com.dallevex.svkit.basic.entity.BeautifyEntity;
import com.dallevex.svkit.basic.entity.FilterEntity;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.BeautyRenderFilter;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.effect.transition.SoulStuffTransitionFilter;
import com.dallevex.svkit.effect.transition.TimedTransitionFilter;
import com.dallevex.svkit.render.util.HandlerHelper;

import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *
 * Desc:视频特效
 */

@Keep
public class SvVideoFx extends SvFx {

    public TimedTransitionFilter progressFilter;
    public EngineContext playerContext;
    public RenderTarget svTimeline;
    public ISvResolution resolution;
    public ISvVideoClip videoClip;
    public final static String TAG = "SvVideoFx";
    /**
     * Every construction goes through the base constructor, which increments this; destroy
     * decrements it, so the logged value counts instances not yet destroyed.
     */
    public static final AtomicInteger sObjectCount = new AtomicInteger();
    /**
     * Only the three overloads below assign progressFilter. An instance built by this constructor
     * alone has no filter, and every forwarding method dereferences it.
     */
    public SvVideoFx(EngineContext playerContext, RenderTarget svTimeline, ISvResolution resolution) {
        super(playerContext);
        this.playerContext = playerContext;
        this.svTimeline = svTimeline;
        this.resolution = resolution;
        ALog.i(TAG, "SvVideoFx <init>" + this.toString() + ",object count = " + sObjectCount.incrementAndGet());
    }

    public SvVideoFx(EngineContext context, RenderTarget svTimeline, ISvResolution resolution, FilterEntity filterEffect) {
        this(context, svTimeline, resolution);
        BeautifyEntity beautifyEntity = new BeautifyEntity();
        beautifyEntity.setFilterEffect(filterEffect);
        progressFilter = new BeautyRenderFilter(context, svTimeline, beautifyEntity, calWindowSize());
    }

    public SvVideoFx(EngineContext context, RenderTarget svTimeline, ISvResolution resolution, ActionEntity actionEntity) {
        this(context, svTimeline, resolution);
        // The named action and the default both build a SoulStuffTransitionFilter, so every action
        // gets the same filter.
        switch (actionEntity.getAction()){
            case LingHunChuQiao:
                progressFilter = new SoulStuffTransitionFilter(context);
                break;
            default:
                progressFilter = new SoulStuffTransitionFilter(context);
                break;
        }
    }


    public SvVideoFx(EngineContext context, RenderTarget svTimeline, ISvResolution resolution, String path, float minExtension) {
        this(context, svTimeline, resolution);
        progressFilter = new BeautyRenderFilter(context, svTimeline, path, minExtension, calWindowSize());
    }

    public void destroy() {
        progressFilter.release();
        ALog.i(TAG, "destroy()" + this.toString() + ",object count = " +  sObjectCount.decrementAndGet());
    }

    public void draw(long outTickInUs, FrameBuffer drawBuffer) {
        progressFilter.renderAt(outTickInUs, drawBuffer);
    }

    public void initFilter() {
        progressFilter.init();
    }
    public void setAlpha(float alpha) {
        progressFilter.setAlpha(alpha);
    }
    public void setBaseTextureId(int textureId) {
        progressFilter.setTextureId(textureId);
    }

    /**
     * Hands applyStrength to HandlerHelper.runOnHandlerAndWait with the preview output instead of
     * changing the filter directly.
     */
    public void setStrength(float strength) {
        HandlerHelper.runOnHandlerAndWait(playerContext.getPreviewOutput(), () -> applyStrength(strength));
    }

    /**
     * Filters other than BeautyRenderFilter ignore the strength.
     */
    private void applyStrength(float strength) {
        if (getFilter() instanceof BeautyRenderFilter) {
            ((BeautyRenderFilter) getFilter()).setStrength(strength);
        }
    }

    public void setTime(long startTime, long endTime) {
        progressFilter.setTimeRange(startTime, endTime);
    }

    private TimedTransitionFilter getFilter() {
        return progressFilter;
    }

    /**
     * Fits the source into a view whose width is the display width capped at the timeline width,
     * and whose height keeps the timeline's aspect ratio, using CENTER scaling. Example: a
     * 1920x1080 source rotated 90 becomes 1080x1920. Display width 1080 and a 720x1280 timeline
     * give 1080x1920, capped to 720x1280. The scale min(720/1080, 1280/1920) then yields a
     * 720x1280 image.
     */
    private Point calWindowSize() {
        // A 90 or 270 degree rotation swaps width and height so the rectangle matches the
        // displayed orientation; 0 and 180 keep them.
        int srcWidth = resolution.getSrcRotation() % 180 == 0 ? resolution.getSrcWidth() : resolution.getSrcHeight();
        int srcHeight = resolution.getSrcRotation() % 180 == 0 ? resolution.getSrcHeight() : resolution.getSrcWidth();
        // 1、原视频尺寸
        RectF srcRectF = new RectF(0, 0, srcWidth, srcHeight);
        // 2、窗口尺寸
        int window_w = playerContext.getContext().getResources().getDisplayMetrics().widthPixels;
        // Integer math: the multiply runs before the divide, and a zero timeline width throws
        // ArithmeticException.
        int window_h = window_w * svTimeline.getHeight() / svTimeline.getWidth();

        // 设置当前View尺寸
        RectF windowRect = new RectF(0, 0, Math.min(svTimeline.getWidth(), window_w), Math.min(svTimeline.getHeight(), window_h));
        // 4、求出视频在当前View中尺寸
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio and uses the smaller of the two scale factors, so the
        // mapped source fits inside windowRect on both axes.
        matrix.setRectToRect(srcRectF, windowRect, Matrix.ScaleToFit.CENTER);
        matrix.mapRect(srcRectF);

        // 5、求出要送给cut类型中的图片尺寸
        int image_w = (int) srcRectF.width();
        int image_h =  (int)srcRectF.height();

        return new Point(image_w, image_h);
    }

    /**
     * Same as the two-argument draw, but passes explicit vertex and texture-coordinate buffers
     * through to the filter.
     */
    @Override
    public void draw(long outTickInUs, FloatBuffer vertexBuffer, FloatBuffer texturBuffer, FrameBuffer drawBuffer) {
        progressFilter.renderAt(outTickInUs, vertexBuffer, texturBuffer, drawBuffer);

    }
}
