/*
 * Carries the parameters of a share request as a plain mutable holder with a getter and setter per
 * field. Its string fields default to empty strings and its numeric fields to zero, so an unset
 * value reads as empty rather than null. Nothing here checks that the fields are consistent with
 * each other; whoever builds the request fills them through the setters.
 */
package com.dallevex.nimogameassist.bean;

import android.app.Activity;

import java.io.Serializable;

public class SharePersonalItem implements Serializable {

    private int actionType = 0;

    private String h5Url = "";

    private String content = "";

    /**
     * The only field without a default value; it stays null until setActivity is called.
     */
    private Activity activity;

    /**
     * Stays 0L, and getUdbUserIdForShareUser returns 0L, until a user id is set.
     */
    private long udbUserIdForShareUser = 0L;

    public int getActionType() {
        return actionType;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getContent() {
        return content;
    }

    public String getH5Url() {
        return h5Url;
    }

    public long getUdbUserIdForShareUser() {
        return udbUserIdForShareUser;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setUdbUserIdForShareUser(long udbUserIdForShareUser) {
        this.udbUserIdForShareUser = udbUserIdForShareUser;
    }
}
