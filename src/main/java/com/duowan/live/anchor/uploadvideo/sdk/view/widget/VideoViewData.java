/*
 * Holds an in point and an out point as two public mutable longs; the constructor takes the in
 * point first.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget;

public class VideoViewData {
    public long outPoint;
    public long inPoint;

    public VideoViewData(long inPoint, long outPoint) {
        this.inPoint = inPoint;
        this.outPoint = outPoint;
    }

}
