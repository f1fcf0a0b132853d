/*
 * Carries the Context and ids a live-room jump needs; the constructor takes roomId before
 * anchorId, both long, so swapped arguments still compile.
 */
package com.dallevex.nimo.mine.personal.bean;

import android.content.Context;

public class JumpLivingRoomBean {
    public Context context;
    public long anchorId;
    public long roomId;
    public long roomType;
    public int templateType;
    public String loadingPicUrl;

    public JumpLivingRoomBean(Context context, long roomId, long anchorId, long roomType, int templateType, String loadingPicUrl) {
        this.context = context;
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.roomType = roomType;
        this.templateType = templateType;
        this.loadingPicUrl = loadingPicUrl;
    }
}
