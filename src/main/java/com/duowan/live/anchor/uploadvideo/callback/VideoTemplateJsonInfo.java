/*
 * Pairs a video URL with the TemplateInfo for it, both as public fields that start null.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import com.duowan.auk.NoProguard;
import com.duowan.live.anchor.uploadvideo.sdk.data.TemplateInfo;

public class VideoTemplateJsonInfo implements NoProguard {
    public String videoUrl;
    public TemplateInfo templateContent;
}
