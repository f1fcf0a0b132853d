package com.dallevex.nimo.im.api.info;

import android.content.Context;

/**
 * A request to open the video list.
 */
public class ImJumpVideoListInfo {
    public final Context context;

    public ImJumpVideoListInfo(Context context) {
        this.context = context;
    }
}
