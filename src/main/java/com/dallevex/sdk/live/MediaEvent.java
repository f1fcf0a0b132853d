package com.dallevex.sdk.live;

import java.util.Map;

/**
 * Records the media engine hands along with its messages: a video frame's SEI and the delay
 * samples of a stream.
 */
public class MediaEvent {

    /**
     * One SEI (supplemental data) of a video frame and its type.
     */
    public static class OneVideoSei {
        public byte[] sei;
        public int type;
    }

    /**
     * One stream-delay sample: the time of each stage keyed by stage id, with the frame it belongs
     * to.
     */
    public static class HYStreamDelayStatics {
        public Map<Long, Long> mHyStreamDelayMap;
        public long mDecodeFrameId;
        public long mPts;
    }

    /**
     * The timestamps of one frame of a sub stream, keyed by stage id.
     */
    public static class HYStreamFrameTsInfo {
        public long mStreamId;
        public Map<Long, Long> mFrameTsMap;
    }
}
