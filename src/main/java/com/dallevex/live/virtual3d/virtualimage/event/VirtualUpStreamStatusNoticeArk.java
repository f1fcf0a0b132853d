/*
 * Plain holder for an upstream stream status: the constructor copies its six arguments into public
 * fields, storing width, height, isClound and extra as iWidth, iHeight, isFromCloudMix and
 * callExtra.
 */
package com.dallevex.live.virtual3d.virtualimage.event;

public class VirtualUpStreamStatusNoticeArk {
    public boolean success;
    public String streamName;
    public int iWidth;
    public int iHeight;
    public boolean isFromCloudMix;
    public String callExtra;
    public VirtualUpStreamStatusNoticeArk(boolean success, String streamName, int width, int height, boolean isClound,
                                           String extra){
        this.success = success;
        this.streamName = streamName;
        this.iWidth = width;
        this.iHeight = height;
        this.isFromCloudMix = isClound;
        this.callExtra = extra;
    }
}
