package com.dallevex.mint.upload.api.auto;

/**
 * Moves the bitrate window of AutoBitrateHelper by whole levels. A level is the window's own
 * width (maxCodeRate - minCodeRate): one level down makes the old minimum the new maximum, one
 * level up makes the old maximum the new minimum. The caller clamps the window to
 * [minCodeRate, maxCodeRate] afterwards (AutoBitrateHelper.clampCodeRate).
 */
public class BitrateChangeHelper {

    /**
     * Lowers the window by levels steps; the current rate takes the new maximum.
     */
    public static void autoDown(AutoBitrateConfig config, int minCodeRate, int maxCodeRate, int levels) {
        int width = Math.max(1, config.maxCodeRate - config.minCodeRate);
        int step = width * Math.max(1, levels);
        config.maxCodeRate = config.maxCodeRate - step;
        config.minCodeRate = config.minCodeRate - step;
        config.curCodeRate = config.maxCodeRate;
    }

    /**
     * Raises the window by one level; the current rate takes the new minimum, the rate reached so
     * far, and climbs to the new maximum later.
     */
    public static void autoUp(AutoBitrateConfig config, int minCodeRate, int maxCodeRate) {
        int width = Math.max(1, config.maxCodeRate - config.minCodeRate);
        config.minCodeRate = config.maxCodeRate;
        config.maxCodeRate = config.maxCodeRate + width;
        config.curCodeRate = config.minCodeRate;
    }
}
