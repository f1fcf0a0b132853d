/*
 * Plain holder pairing a template id and TemplateInfo content with title, description, file path
 * and video URL.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import com.duowan.live.anchor.uploadvideo.sdk.data.TemplateInfo;

public class VideoTemplateInfo {
    public int templateId;
    public TemplateInfo templateContent;
    public String title;
    public String filePath;
    public String desc;
    public String videoUrl;
}
