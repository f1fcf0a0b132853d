/*
 * Template JSON bean: bound video address, PAG file key defaulting to index.pag, and the template
 * content.
 */
package com.duowan.live.anchor.uploadvideo.info;

import com.duowan.auk.NoProguard;
import com.duowan.live.anchor.uploadvideo.sdk.data.TemplateInfo;

/**
 * 模板json文件实体bean
 */
public class VideoTemplateJsonInfo implements NoProguard {
    //当前模版所绑定的视频地址
    public String videoUrl;
    public String pagFileNameKey = "index.pag";
    public TemplateInfo templateContent;
}
