/*
 * Plain holder for one activity entry: its display text, a type that the code sets to one of the
 * three TYPE_ constants, and an activity id. toString prints all three fields for logging.
 */
package com.duowan.live.anchor.uploadvideo.data;

public class VideoActiveInfo {

    public static final int TYPE_DEFAULT = 0;//无动效
    public static final int TYPE_NEW_VIDEO = 1;//上期新功能
    public static final int TYPE_BANNER = 2;//主活动

    public String mText;
    public int mType;
    public int mActiveId;

    @Override
    public String toString() {
        return "VideoActiveInfo{" +
                "mText='" + mText + '\'' +
                ", mType=" + mType +
                ", mActiveId=" + mActiveId +
                '}';
    }
}
