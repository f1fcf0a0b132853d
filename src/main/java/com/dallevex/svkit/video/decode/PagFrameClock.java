/*
 * Adapts a PagVideoDrawable to FrameClock. The time comes from the engine context and is mapped
 * into the drawable's media time, and a negative engine time becomes -1. The engine frame count
 * serves as the state value.
 */
package com.dallevex.svkit.video.decode;

public class PagFrameClock implements FrameClock {
    public final PagVideoDrawable owner;

    public PagFrameClock(PagVideoDrawable owner) {
        this.owner = owner;
    }

    @Override
    public long getCurrentTime() {
        long time = owner.renderContext.getTimeUs();
        return time >= 0 ? PagVideoDrawable.toPagTime(owner, time) : -1L;
    }

    @Override
    public boolean isPlaying() {
        return owner.renderContext.isRunning();
    }

    @Override
    public int getState() {
        return owner.renderContext.getFrameCount();
    }

    @Override
    public long toLocalTime(long currentTime) {
        return PagVideoDrawable.toLocalTime(owner, currentTime);
    }
}
