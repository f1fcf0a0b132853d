/*
 * Five playback rates from 0.5 to 2.0; parseFromIndex maps a stored ordinal back, so 3 gives FAST
 * (1.5) and any index outside 0..4, such as -1 or 5, gives NORMAL.
 */
package com.dallevex.svkit.basic.entity;

/**
 * 视频变速档位；按 ordinal 保存
 */
public enum Speed {
    VERY_SLOW(0.5f),
    SLOW(0.75f),
    NORMAL(1.0f),
    FAST(1.5f),
    VERY_FAST(2.0f);

    public final float speed;

    Speed(float speed) {
        this.speed = speed;
    }

    /**
     * 越界时为 NORMAL
     */
    public static Speed parseFromIndex(int index) {
        Speed[] values = values();
        if (index >= 0 && index < values.length) {
            return values[index];
        }
        return NORMAL;
    }
}
