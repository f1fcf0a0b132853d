/*
 * Declares the metadata retriever interface and nests MediaInfo2, the plain mutable record that
 * HyMediaRetriever's static probes fill and return.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

/**
 * Interface for metadata retriever
 */
public interface IMetadataRetriever {
    class MediaInfo2 {

        //视频的时长
        public long duration;
        //视频的宽度
        public int width;
        //视频的高度
        public int height;

        public String title;

        /**
         * Set when the stored rotation is 90 or 270, or when height exceeds width after
         * normalisation.
         */
        public boolean isPortrait;

        /**
         * Set only by probeImageInfo, and there it is always true; toString does not include it.
         */
        public boolean isValid;

        @Override
        public String toString() {
            return "MediaInfo{" +
                    "duration=" + duration +
                    ", width=" + width +
                    ", height=" + height +
                    ", title=" + title +
                    ", isPortrait=" + isPortrait +
                    '}';
        }
    }
}
