/*
 * Applies a BeautyKit effect, loaded from a package path, to whole frames during a time window
 * that includes both ends. draw asks the renderer for an output texture. When that is a new
 * texture rather than the frame's own, draw copies it back into the frame with a copy program made
 * on first need, so callers find the result in the frame they passed in. release frees both the
 * renderer and that program.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.timeline.BeautyKitRender;
import com.dallevex.svkit.timeline.RenderTarget;

/**
 * 时间线上一段时间内生效的 BeautyKit 特效（特效包目录 file），作用于整帧；
 * 可移动（SvPathMoveable），子类可按自己的位置给特效传参数。
 */
@Keep
public class SvFilterSticker extends SvPathMoveable {
    public final String file;
    public final BeautyKitRender render;
    public GlFilterProgram copyFilter;
    public long inPoint;
    public long outPoint;

    public SvFilterSticker(EngineContext context, RenderTarget svTimeline, String file) {
        super(context, svTimeline);
        this.file = file;
        render = new BeautyKitRender(context.getContext());
        render.setEffect(file);
    }

    public void setCustomFilterCallBack(BeautyKitRender.OnCustomEffectListener listener) {
        render.setCustomEffectListener(listener);
    }

    public void setInOutPoint(long inPoint, long outPoint) {
        this.inPoint = inPoint;
        this.outPoint = outPoint;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    /**
     * Same unit as the in and out points; for 1000 and 3000 it is 2000.
     */
    public long getDurationMs() {
        return outPoint - inPoint;
    }

    /**
     * 默认覆盖整个画布（画布像素除以缩放）
     */
    @Override
    public float getWidth() {
        return svTimeline.getWidth() / svTimeline.getSpeed();
    }

    @Override
    public float getHeight() {
        return svTimeline.getHeight() / svTimeline.getSpeed();
    }

    @Override
    public boolean hasDraw(long timeMs) {
        // Both ends inclusive: a sticker from 1000 to 3000 still draws at 3000.
        return inPoint <= timeMs && timeMs <= outPoint;
    }

    /**
     * 在 GL 线程把 timeMs 时刻的特效画到 frame 上
     */
    public void draw(long timeMs, FrameBuffer frame) {
        if (!hasDraw(timeMs)) {
            return;
        }
        int output = render.render(frame.textureIds[0], frame.spec.width, frame.spec.height);
        // The effect wrote into the input texture, so there is nothing to copy.
        if (output == frame.textureIds[0]) {
            return;
        }
        // Made on first need, on the GL thread that draw runs on.
        if (copyFilter == null) {
            copyFilter = new GlFilterProgram();
            copyFilter.init();
        }
        copyFilter.setInputSize(frame.spec.width, frame.spec.height);
        copyFilter.setOutputSize(frame.spec.width, frame.spec.height);
        copyFilter.drawToFrame(output, frame);
    }

    public void release() {
        render.release();
        if (copyFilter != null) {
            copyFilter.release();
            copyFilter = null;
        }
    }
}
