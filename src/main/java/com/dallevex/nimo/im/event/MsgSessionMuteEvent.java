/*
 * Pairs a session id with its mute value; the constructor takes the id before the mute value.
 */
package com.dallevex.nimo.im.event;

public final class MsgSessionMuteEvent {
    public int iMute;
    public long iSessionId;

    public MsgSessionMuteEvent(long iSessionId, int iMute) {
        this.iSessionId = iSessionId;
        this.iMute = iMute;
    }
}
