package com.dallevex.mint.upload.api.auto;

/**
 * Told by AutoBitrateHelper each time the window or the current rate is updated.
 */
public interface IAutoBitrate {
    void onAutoBitrate(int bitrate, int minBitrate, int maxBitrate, boolean isChange);
}
