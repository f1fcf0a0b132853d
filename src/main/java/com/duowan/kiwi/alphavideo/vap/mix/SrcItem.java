package com.duowan.kiwi.alphavideo.vap.mix;

import android.graphics.Bitmap;

/**
 * One source slot of an animation that the host fills (IFetchResource): the tag that names it,
 * and the bitmap fetched for it (recycled when the resources are released).
 */
public class SrcItem {

    private final String tag;

    public Bitmap bitmap;

    public SrcItem(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
