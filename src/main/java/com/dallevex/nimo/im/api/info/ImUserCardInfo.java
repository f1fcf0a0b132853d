package com.dallevex.nimo.im.api.info;

import android.content.Context;

/**
 * A user whose card the message component wants shown, and where the tap came from.
 */
public class ImUserCardInfo {
    public final Context context;
    public final long udbUserId;
    public final String from;

    public ImUserCardInfo(Context context, long udbUserId, String from) {
        this.context = context;
        this.udbUserId = udbUserId;
        this.from = from;
    }
}
