package com.duowan.live.virtual.data;

import java.util.Map;

/**
 * One stream-delay sample: the time of each stage keyed by stage id, with the frame it belongs to.
 */
public class HYStreamDelayStatics {
    public Map<Long, Long> mHyStreamDelayMap;
    public long mDecodeFrameId;
    public long mPts;
}
