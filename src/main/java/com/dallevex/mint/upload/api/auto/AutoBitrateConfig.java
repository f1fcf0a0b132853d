package com.dallevex.mint.upload.api.auto;

/**
 * The current bitrate window of AutoBitrateHelper: the rate in use and the window's bounds.
 */
public class AutoBitrateConfig {
    public int curCodeRate;
    public int minCodeRate;
    public int maxCodeRate;
}
