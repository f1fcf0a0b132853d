package com.dallevex.webp;

import com.duowan.auk.NoProguard;

/**
 * What the native decoder tells of an animated webp: its frame count and size, and the handle of
 * the decoder it opened for it.
 */
public class WebpInfo implements NoProguard {

    public long pWebpAnimDecoder;
    public int mFrameCount;
    public int mFrameWidth;
    public int mFrameHeight;

    public WebpInfo() {
    }
}
