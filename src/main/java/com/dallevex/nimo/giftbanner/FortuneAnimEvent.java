/*
 * Immutable event value carrying a screen point, a prize amount and an animation duration; all
 * four fields are set once in the constructor and are only read back through getters.
 */
package com.dallevex.nimo.giftbanner;

import kotlin.Metadata;

@Metadata
public final class FortuneAnimEvent {
    private final long animDuration;
    private final int pointX;
    private final int pointY;
    private final long prize;

    /**
     * Argument order is x, y, prize, then duration; prize and animDuration are both long, so
     * swapping them at a call site still compiles.
     */
    public FortuneAnimEvent(int pointX, int pointY, long prize, long animDuration) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.prize = prize;
        this.animDuration = animDuration;
    }

    public final long getAnimDuration() {
        return this.animDuration;
    }

    public final int getPointX() {
        return this.pointX;
    }

    public final int getPointY() {
        return this.pointY;
    }

    public final long getPrize() {
        return this.prize;
    }
}
