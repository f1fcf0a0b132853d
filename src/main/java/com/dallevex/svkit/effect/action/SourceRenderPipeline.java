/*
 * Media source that renders its video through a RenderPipeline created lazily on first request.
 * The sizes given at construction, plus the video size and effects stored by the setters, are
 * applied when the pipeline is built. Setters called before or after creation therefore both reach
 * it.
 */
package com.dallevex.svkit.effect.action;

import android.content.Context;
import android.media.MediaExtractor;

import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.entity.BaseEffectEntity;
import com.dallevex.svkit.media.MediaSourceBase;
import com.dallevex.svkit.media.MediaSourceListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 可渲染合成的数据源
 */
public class SourceRenderPipeline extends MediaSourceBase {
    public RenderPipeline renderer;

    public Context context;
    public int inputWidth;
    public int inputHeight;
    public int displayWidth;
    public int displayHeight;

    public int videoWidth;
    public int videoHeight;
    public List<? extends BaseEffectEntity> effects;

    public SourceRenderPipeline(Context context,
                                int inputWidth,
                                int inputHeight,
                                int displayWidth,
                                int displayHeight,
                                MediaSourceListener listener,
                                MediaExtractor mediaExtractor,
                                @Nullable Integer timelineId,
                                @Nullable Integer trackIndex,
                                @Nullable Integer sourceStartPosition,
                                @Nullable Integer sourceEndPosition,
                                @Nullable Float pipDesiredAspectRatio,
                                boolean audioEnable,
                                int loopCount,
                                AtomicBoolean directionChanged
    ) {
        super(listener, mediaExtractor, timelineId, trackIndex, sourceStartPosition, sourceEndPosition, pipDesiredAspectRatio, audioEnable, loopCount, directionChanged);
        this.context = context;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
    }


    /**
     * 设置视频显示宽高
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Stored so that a pipeline created later also gets the size; until this is called the
        // stored size is 0 by 0.
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        if (renderer != null) {
            renderer.setVideoSize(videoWidth, videoHeight);
        }
    }

    @Override
    public RenderPipeline getOrCreateRenderer() {
        if (renderer == null) {
            // Built with the five-argument constructor, so rendererType stays 0 and the pipeline
            // uses ActionRenderer.
            renderer = new RenderPipeline(context, inputWidth, inputHeight, displayWidth, displayHeight);
            renderer.setVideoSize(videoWidth, videoHeight);
            renderer.setEffects(effects);
        }
        return renderer;
    }

    public void setEffects(List<? extends BaseEffectEntity> effects) {
        // Stored so that a pipeline created later receives the list, and forwarded at once to an
        // existing one.
        this.effects = effects;
        if (renderer != null) {
            renderer.setEffects(effects);
        }
    }
}
