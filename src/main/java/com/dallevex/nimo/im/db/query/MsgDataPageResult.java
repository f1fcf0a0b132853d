/*
 * Carries one page of a message query: the session it belongs to and whether more data remains to
 * load. Both fields stay false and null until their setters are called.
 */
package com.dallevex.nimo.im.db.query;

import com.calnorel.wup.msgcenterstruct.MsgSession;

public final class MsgDataPageResult {
    private boolean hasNextPage;
    private MsgSession msgSession;

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final MsgSession getMsgSession() {
        return this.msgSession;
    }

    public final void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final void setMsgSession(MsgSession msgSession) {
        this.msgSession = msgSession;
    }
}
