/*
 * Parameter holder that bundles a Context, a udb user id and a from string; all fields are public
 * and mutable.
 */
package com.dallevex.nimo.gift.api.info;

import android.content.Context;

public class GiftUserCardInfo {

    public long udbUserId;
    public String from;
    public Context context;

    public GiftUserCardInfo(Context context, long udbUserId, String from) {
        this.udbUserId = udbUserId;
        this.from = from;
        this.context = context;
    }

    /**
     * The from field stays null with this constructor.
     */
    public GiftUserCardInfo(Context context, long udbUserId) {
        this.udbUserId = udbUserId;
        this.context = context;
    }

    public GiftUserCardInfo() {}
}
