/*
 * Groups cloud-mix constants inside annotation types, whose members are implicitly public static
 * final. Source retention drops the annotations after compilation, but the constant fields stay
 * usable. The values name node types, task map keys, input kinds, scale modes, mix types and text
 * alignment. getMixType derives a MixType from which media are present.
 */
package com.dallevex.mint.common.cloudmix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CloudMixConstants {

    /**
     * NodeType 任务类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NodeType {
        /**
         * These codes fill the node_type field of task JSON; ForwardCdnHelper sends FORWARD_CDN.
         */
        int FORWARD_CDN = 107;
        int CLOUD_MIX = 108;
    }

    /**
     * CloudMixTaskKey 任务key value 一般是json
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CloudMixTaskKey {
        /**
         * Each key names an entry in a task map whose value is usually JSON; forwardCdnMap stores
         * its JSON under FOWWARD_CDN_KEY.
         */
        String LOW_LATENCY_CLOUD_MIX_KEY = "low_latency_cloud_mix_key";
        String SMOOTH_CLOUD_MIX_KEY = "smooth_cloud_mix_key";
        String FOWWARD_CDN_KEY = "forward_cdn_key";
        String MERGE_CLOUD_MIX_KEY = "merge_cloud_mix_key";
        String SEAT_CLOUD_MIX_KEY = "seat_cloud_mix_key";
    }

    /**
     * MixInputType
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MixInputType {
        /**
         * These strings fill the type field of mix input JSON; CloudMixHelper writes SINGLE_TEXT
         * and IMAGE_RESOURCE.
         */
        String SINGLE_TEXT = "single_text";
        String IMAGE_RESOURCE = "image_resource";
        String IMAGE_URL = "image_url";
        String FRAME_ANIMATION = "frame_animation";
        String AV_STREAM = "av_stream";
        String PROPERTY_ANIMATION = "property_animation"; // 属性动画
    }

    /**
     * MixScaleType
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MixScaleType {
        /**
         * 无缩放
         */
        int NONE = 0;
        /**
         * 中心裁剪
         */
        int CENTER_CROP = 1;
        /**
         * 中心缩放
         */
        int CENTER_INSIDE = 2;
    }

    /**
     * CloudMixType
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MixType {
        /**
         * 无
         */
        int NONE = -1;
        /**
         * 音视频都有
         */
        int VIDEO_AND_AUDIO = 0;
        /**
         * 仅有音频
         */
        int ONLY_AUDIO = 1;
        /**
         * 仅有视频
         */
        int ONLY_VIDEO = 2;
    }

    /**
     * TextProperty
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextProperty {
        /**
         * 水平居中
         */
        String CENTER_HORIZONTAL = "center_horizontal";
        /**
         * 垂直居中
         */
        String CENTER_VERTICAL = "center_vertical";
        /**
         * 居中
         */
        String CENTER = "center";
        /**
         * 右对齐
         */
        String RIGHT = "right";
    }

    /**
     * 根据是否有视频、是否有音频得到混流类型
     *
     * @param hasVideo 是否有视频
     * @param hasAudio 是否有音频
     * @return 混流类型
     */
    public static int getMixType(boolean hasVideo, boolean hasAudio) {
        // NONE is never returned: with neither video nor audio the result is ONLY_AUDIO, and video
        // alone gives ONLY_VIDEO.
        if (hasVideo && hasAudio) {
            return MixType.VIDEO_AND_AUDIO;
        }
        if (hasVideo) {
            return MixType.ONLY_VIDEO;
        }
        return MixType.ONLY_AUDIO;
    }

}
