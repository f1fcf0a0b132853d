/*
 * String constants naming the video and GIF media kinds.
 */
package com.duowan.live.anchor.uploadvideo.albums.constant;

public class Type {

    public static final String VIDEO = "video";
    public static final String GIF = "gif";

}
