package com.dallevex.nimo.im.bean;

/**
 * A session to delete: its id, the owner's udb id, and the ids of its latest message and of that
 * message's source (-1 when the session has no messages).
 */
public class DeleteSessonBean {

    private long lId;
    private long udbId;
    private long lLatestMsgId;
    private long lsrcmsgId;

    public void setlId(long lId) {
        this.lId = lId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public void setlLatestMsgId(long lLatestMsgId) {
        this.lLatestMsgId = lLatestMsgId;
    }

    public void setLsrcmsgId(long lsrcmsgId) {
        this.lsrcmsgId = lsrcmsgId;
    }
}
