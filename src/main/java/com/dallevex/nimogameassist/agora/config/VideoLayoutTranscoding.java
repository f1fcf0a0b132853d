/*
 * Holds one mutable output configuration: canvas size, video and audio encoding settings, bitrate
 * bounds, a link area, and a map of per-user placements keyed by uid. The scalar fields are public
 * and are assigned directly by presets. Placements go through addUserLayout, addUserLayouts and
 * removeUserLayout, each of which resets userLayoutCount to the map size. toString renders every
 * field of interest together with each placement.
 */
package com.dallevex.nimogameassist.agora.config;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VideoLayoutTranscoding {

    // 旁路直播转码配置
    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public VideoCodecProfileType videoCodecProfile = VideoCodecProfileType.HIGH;
    public int videoGop = 30;
    public int videoFramerate = 15;
    public boolean lowLatency = false;
    public AudioSampleRateType audioSampleRate = AudioSampleRateType.TYPE_44100;
    public int audioBitrate = 48;
    public int audioChannels = 1;
    @Deprecated
    public int backgroundColor = 0xFF000000;
    public String userData = null;
    public String extraInfo = null;
    /**
     * These four default to 0 when a preset does not set them. UserLayoutBuilder.layoutScaled
     * treats a 0 link size as "use width and height".
     */
    public int minBitrate;
    public int maxBitrate;
    public int anchorLinkWidth;
    public int anchorLinkHeight;
    // 用户合图数量
    @Deprecated
    public int userLayoutCount;
    // 主播用户合图位置
    private Map<Long, VideoUserLayout> userLayouts;

    /**
     * The map is created here, so a newly constructed object always has an empty, non-null layout
     * map.
     */
    public VideoLayoutTranscoding() {
        userLayouts = new HashMap<>();
    }

    public int getFps() {
        return videoFramerate;
    }

    /**
     * Returns the same value as getVideoBitrate.
     */
    public int getKbps() {
        return videoBitrate;
    }

    /**
     * Returns -2 for a null layout or uid 0; otherwise returns 0. A second layout with an existing
     * uid replaces the first. Adding two layouts with uid 7 leaves userLayoutCount at 1.
     */
    public int addUserLayout(VideoUserLayout userLayout) {
        if (userLayout == null || userLayout.uid == 0) {
            return -2;
        }
        userLayouts.put(userLayout.uid, userLayout);
        userLayoutCount = userLayouts.size();
        return 0;
    }

    /**
     * Unlike addUserLayout, this does not reject uid 0. A null list only resyncs the count.
     */
    public void addUserLayouts(ArrayList<VideoUserLayout> layouts) {
        if (layouts != null) {
            for (VideoUserLayout layout : layouts) {
                userLayouts.put(layout.uid, layout);
            }
        }
        userLayoutCount = userLayouts.size();
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Hands out the live map. Changes made through it do not update userLayoutCount.
     */
    public Map<Long, VideoUserLayout> getUserLayouts() {
        return this.userLayouts;
    }

    public int getVideoBitrate() {
        return this.videoBitrate;
    }

    public int getVideoFramerate() {
        return this.videoFramerate;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Returns -2 when uid has no entry. Otherwise it removes the entry, resyncs the count and
     * returns 0.
     */
    public int removeUserLayout(long uid) {
        if (!userLayouts.containsKey(uid)) {
            return -2;
        }
        userLayouts.remove(uid);
        userLayoutCount = userLayouts.size();
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder("VideoLayoutTranscoding{");
        sb.append("width=");
        sb.append(width);
        sb.append(",");
        sb.append("height=");
        sb.append(height);
        sb.append(",");
        sb.append("videoBitrate=");
        sb.append(videoBitrate);
        sb.append(",");
        sb.append("videoFramerate=");
        sb.append(videoFramerate);
        sb.append(",");
        sb.append("lowLatency=");
        sb.append(lowLatency);
        sb.append(",");
        sb.append("videoGop=");
        sb.append(videoGop);
        sb.append(",");
        sb.append("audioBitrate=");
        sb.append(audioBitrate);
        sb.append(",");
        sb.append("maxBitrate=");
        sb.append(maxBitrate);
        sb.append(",");
        sb.append("minBitrate=");
        sb.append(minBitrate);
        sb.append(",");
        sb.append("mAnchorLinkWidth=");
        sb.append(anchorLinkWidth);
        sb.append(",");
        sb.append("mAnchorLinkHeight=");
        sb.append(anchorLinkHeight);
        sb.append(",");
        if (userLayouts != null) {
            Object userLayout;
            // The comma is appended in the loop's update clause, so every layout, including the
            // last, is followed by a comma before the closing brace.
            for (Iterator<VideoUserLayout> iterator = userLayouts.values().iterator(); iterator.hasNext(); sb.append(",")) {
                userLayout = iterator.next();
                sb.append("VideoUserLayoutTranscoding=");
                // A null map value prints as "{}" instead of "null".
                if (userLayout == null) {
                    userLayout = "{}";
                }
                sb.append(userLayout);
            }
        }
        return sb.append("}").toString();
    }

    /**
     * Each constant carries its rate in hertz. getValue reads it from the given constant, so a
     * null argument throws NullPointerException.
     */
    public enum AudioSampleRateType {
        TYPE_32000(32000), TYPE_44100(44100), TYPE_48000(48000);

        private int value;

        AudioSampleRateType(int value) {
            this.value = value;
        }

        public static int getValue(AudioSampleRateType type) {
            return type.value;
        }
    }

    /**
     * The values are the H.264 profile_idc numbers for the Baseline, Main and High profiles.
     */
    public enum VideoCodecProfileType {
        BASELINE(66), MAIN(77), HIGH(100);

        private int value;

        VideoCodecProfileType(int value) {
            this.value = value;
        }

        public static int getValue(VideoCodecProfileType type) {
            return type.value;
        }
    }

    /**
     * Placement of one user's video on the output canvas. alpha defaults to 1 and every other
     * field defaults to 0.
     */
    public static class VideoUserLayout {
        // 主播uid
        public long uid;
        // X偏移
        public int x;
        // Y偏移
        public int y;
        // 宽度
        public int width;
        // 高度
        public int height;
        // Z轴排序
        public int zOrder;
        // 透明度
        public float alpha = 1;
        // 设置单个视图的混音输出状态
        public int audioChannel;

        @Override
        @NonNull
        public String toString() {
            return "{uid=" + uid + ",x=" + x + ",y=" + y + ",width=" + width + ",height=" + height + ",zOrder=" + zOrder + ",alpha=" + alpha + ",audioChannel=" + audioChannel + "}";
        }
    }
}
