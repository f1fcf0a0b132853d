/*
 * Holds four per-frame stage timestamps as public fields that callers fill in.
 */
package com.dallevex.mint.common.capability;

/**
 * 视频数据采集，用于数据统计的中间数据
 */
public class VideoCollect {
    public long captureTs;
    public long bufferTs;
    public long preprocessTs;
    public long encodeTs;
}
