/*
 * Serializable holder for one clip cut from a video: id, start and end points, title, cover, file
 * size, duration, path and a status.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import java.io.Serializable;

public class VideoClipInfo implements Serializable {

    // id
    public long id;

    // 剪辑视频起点
    public long start;

    // 剪辑视频终点
    public long end;

    // 视频标题
    public String title;

    // 视频封面
    public String cover;

    // 视频总大小
    public long fileSize;

    // 视频时长
    public long duration;

    // 视频路径
    public String desUrl;

    public int status;
}
