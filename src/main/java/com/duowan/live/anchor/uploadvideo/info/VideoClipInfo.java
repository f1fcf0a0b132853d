/*
 * Plain serializable record of a clip: id, address, title, duration, status, file size, start and
 * end, and cover.
 */
package com.duowan.live.anchor.uploadvideo.info;

import java.io.Serializable;

public class VideoClipInfo implements Serializable {
    public long id;
    public String desUrl;
    public String title;
    public long duration;
    public int status;
    public long fileSize;
    public long start;
    public long end;
    public String cover;
}
