package com.dallevex.nimo.im.api.info;

import android.app.Activity;

/**
 * Something the message component wants shared: the text, the link, and the share action type
 * the statistics use.
 */
public class ImShareInfo {
    public final Activity activity;
    public final String shareContent;
    public final String shareLink;
    public final int actionType;

    public ImShareInfo(Activity activity, String shareContent, String shareLink, int actionType) {
        this.activity = activity;
        this.shareContent = shareContent;
        this.shareLink = shareLink;
        this.actionType = actionType;
    }
}
