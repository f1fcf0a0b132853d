/*
 * Holds one video transition effect as a two-texture GPU filter, together with the engine context,
 * render target and video track it belongs to. The filter comes either from a filter path with a
 * duration, or from a Transitions asset whose fragment shader is paired with a fixed vertex
 * shader. Time ranges are forwarded to the filter, releasing the effect releases the filter, and
 * changing the overlap mode refreshes the track.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.Transitions;
import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.effect.transition.BeautyTransitionFilter;
import com.dallevex.svkit.effect.transition.DualTextureTransitionFilter;
import com.dallevex.svkit.render.util.HandlerHelper;
import com.dallevex.svkit.timeline.RenderTarget;

@Keep
public class SvVideoTransitionFx extends SvFx {
    public EngineContext playerContext;
    public long durationMs;
    public boolean overlapVideo = false;
    public DualTextureTransitionFilter transitionFilter;
    public RenderTarget svTimeline;
    public SvVideoTrack videoTrack;


    /**
     * Only this constructor passes durationMs to the filter itself; the other constructor just
     * stores it for getDuration.
     */
    public SvVideoTransitionFx(EngineContext playerContext, RenderTarget svTimeline, SvVideoTrack videoTrack, String filterPath, long durationMs, boolean overlapVideo) {
        super(playerContext);
        this.playerContext = playerContext;
        this.svTimeline = svTimeline;
        this.videoTrack = videoTrack;
        transitionFilter = new BeautyTransitionFilter(playerContext, filterPath, durationMs);
        this.durationMs = durationMs;
        this.overlapVideo = overlapVideo;
    }

    public SvVideoTransitionFx(EngineContext playerContext, RenderTarget svTimeline, SvVideoTrack videoTrack, Transitions filter, long durationMs, boolean overlapVideo) {
        super(playerContext);
        this.playerContext = playerContext;
        this.svTimeline = svTimeline;
        this.videoTrack = videoTrack;
        // The vertex stage multiplies each position by the vMatrix uniform and passes the xy of
        // the texture coordinate on as textureCoordinate, for the fragment shader loaded from the
        // Transitions asset path.
        transitionFilter = new DualTextureTransitionFilter(
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "uniform mat4 vMatrix;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = vMatrix * position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}",
                OpenGLUtils.getShaderFromAssets(playerContext.getContext(), filter.getPath()));
        this.durationMs = durationMs;
        this.overlapVideo = overlapVideo;
    }

    @Override
    public void setTimeInner(long startTime, long endTime) {
        transitionFilter.setTimeRange(startTime, endTime);
    }

    public long getDuration() {
        return durationMs;
    }

    public DualTextureTransitionFilter getFilter() {
        return transitionFilter;
    }

    public boolean getOverlapVideo() {
        return overlapVideo;
    }

    public void setVideoTransitionDuration(int duration) {
    }

    @Override
    public void releaseInner() {
        transitionFilter.release();
    }

    /**
     * 设置转场特效的重叠的视频的模式
     */
    public void setOverLapVideo(boolean enable) {
        // The field write and the track refresh are handed to HandlerHelper with the preview
        // output instead of running directly on the caller's thread.
        HandlerHelper.runOnHandlerAndWait(playerContext.getPreviewOutput(), () -> {
            applyOverlapVideo(enable);
        });
    }

    private void applyOverlapVideo(boolean enable) {
        overlapVideo = enable;
        videoTrack.refresh();
    }
}
