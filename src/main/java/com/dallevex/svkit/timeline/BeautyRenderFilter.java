/*
 * For a position inside its range, sets the input and output size to the write frame and updates
 * progress. It then runs the filter's textureId through BeautyKit at the window or frame size and
 * draws the returned texture into the write frame. The two renderAt overloads differ only in
 * whether vertex and texture buffers are passed to the draw.
 */
package com.dallevex.svkit.timeline;

import android.graphics.Point;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.BeautifyEntity;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.effect.transition.TimedTransitionFilter;

import java.nio.FloatBuffer;

/**
 * 时间段内用 BeautyKit 特效包（滤镜或特效）处理画面，结果画回目标帧
 */
public class BeautyRenderFilter extends TimedTransitionFilter {
    public final EngineContext renderContext;
    public final RenderTarget svTimeline;
    public final BeautyKitRender render;
    // 特效的渲染尺寸（源画面放进窗口后的大小），为空时用目标帧尺寸
    public final Point windowSize;

    public BeautyRenderFilter(EngineContext context, RenderTarget svTimeline, BeautifyEntity beautifyEntity, Point windowSize) {
        // With no filter effect the path is null, and render then hands back the input texture
        // unchanged.
        this(context, svTimeline,
                beautifyEntity.getFilterEffect() != null ? beautifyEntity.getFilterEffect().getPath() : null,
                beautifyEntity.getStrength(), windowSize);
    }

    /**
     * @param strength 特效强度
     */
    public BeautyRenderFilter(EngineContext context, RenderTarget svTimeline, String path, float strength, Point windowSize) {
        this.renderContext = context;
        this.svTimeline = svTimeline;
        this.windowSize = windowSize;
        render = new BeautyKitRender(context.getContext());
        render.setEffect(path);
        render.setStrength(strength);
    }

    public void setStrength(float strength) {
        render.setStrength(strength);
    }

    public int renderEffect(FrameBuffer writeFrame) {
        // Each axis falls back on its own: windowSize (720, 0) on a 1080x1920 frame renders at
        // 720x1920.
        int width = windowSize != null && windowSize.x > 0 ? windowSize.x : writeFrame.spec.width;
        int height = windowSize != null && windowSize.y > 0 ? windowSize.y : writeFrame.spec.height;
        return render.render(textureId, width, height);
    }

    @Override
    public void renderAt(long position, FrameBuffer writeFrame) {
        if (!isInRange(position)) {
            // Outside its time range the write frame is left as it is.
            return;
        }
        setInputSize(writeFrame.spec.width, writeFrame.spec.height);
        setOutputSize(writeFrame.spec.width, writeFrame.spec.height);
        progress = getProgress(position);
        onProgressUpdate(position);
        drawToFrame(renderEffect(writeFrame), writeFrame);
    }

    @Override
    public void renderAt(long position, FloatBuffer vertexBuffer, FloatBuffer textureBuffer, FrameBuffer writeFrame) {
        if (!isInRange(position)) {
            return;
        }
        setInputSize(writeFrame.spec.width, writeFrame.spec.height);
        setOutputSize(writeFrame.spec.width, writeFrame.spec.height);
        progress = getProgress(position);
        onProgressUpdate(position);
        drawToFrameWithBuffers(renderEffect(writeFrame), vertexBuffer, textureBuffer, writeFrame);
    }

    @Override
    public void release() {
        // The parent is released before the BeautyKit engine and wrapper.
        super.release();
        render.release();
    }
}
