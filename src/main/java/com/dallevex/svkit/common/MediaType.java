/*
 * Integer codes for media kinds: video, image and audio, with -1 for unknown.
 */
package com.dallevex.svkit.common;

import androidx.annotation.Keep;

@Keep
public class MediaType {
        public static final int TYPE_UNKNOWN = -1;
        public static final int TYPE_VIDEO = 1;
        public static final int TYPE_IMAGE = 2;
        public static final int TYPE_AUDIO = 3;
}
