package com.duowan.live.anchor.uploadvideo.clipdownload.bean;

/**
 * The m3u8 playlist that a clip download ends in, handed to OnTaskDownloadListener.onSuccess.
 */
public class M3U8 {
}
