/*
 * Pairs a user id with the rect it occupies, exposed through getters only; toString prints both
 * values.
 */
package com.dallevex.mint.common.draw.link;

import android.graphics.Rect;

public class CloudSeiInfo {
    private long uid;
    private Rect putRect;

    public CloudSeiInfo(long uid, Rect putRect) {
        this.uid = uid;
        this.putRect = putRect;
    }

    public long getUid() {
        return uid;
    }

    public Rect getPutRect() {
        return putRect;
    }

    public String toString() {
        return "CloudSeiInfo{" +
                "uid=" + uid +
                ", putRect=" + putRect +
                '}';
    }
}
