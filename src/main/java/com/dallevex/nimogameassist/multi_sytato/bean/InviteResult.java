/*
 * Plain holder for one invite outcome: an error flag, an accept flag and the invitee's uid, all
 * filled by the constructor.
 */
package com.dallevex.nimogameassist.multi_sytato.bean;

public class InviteResult {
    public boolean isError;
    public boolean isAccept;
    public long inviteeUid;

    public InviteResult(boolean isError, boolean isAccept, long inviteeUid) {
        this.isError = isError;
        this.isAccept = isAccept;
        this.inviteeUid = inviteeUid;
    }
}
