package com.dallevex.sdk.api;

/**
 * What part of a VOD stream to export, from beginTimestamp (ms) to endTimestamp, and where to.
 */
public class HYVODExportConfig {
    public long beginTimestamp;
    public long endTimestamp;
    public String path;
}
