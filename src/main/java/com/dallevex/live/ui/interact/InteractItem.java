package com.dallevex.live.ui.interact;

import android.view.View;

/**
 * One row of an InteractChannelContainer: its id, its view and its weight (attribute). A higher
 * weight sits nearer the top; Integer.MAX_VALUE pins the row to the top and Integer.MIN_VALUE to the
 * bottom.
 */
public class InteractItem {
    public final int mId;
    public final View mView;
    public int attribute;

    public InteractItem(int mId, View mView, int attribute) {
        this.mId = mId;
        this.mView = mView;
        this.attribute = attribute;
    }
}
