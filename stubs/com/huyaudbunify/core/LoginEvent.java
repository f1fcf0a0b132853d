// Stand-in for com.huyaudbunify.core.LoginEvent (the account SDK, not available here): the message
// numbers and the events handed to HYHandler methods.
package com.huyaudbunify.core;

public class LoginEvent {
    /** An answer to a request: the payload of message ET_LOGIN_RES_NG. */
    public static final int ET_LOGIN_RES_NG = 110004;
    /** The session was ended by the server: message ET_LOGIN_KICKOFF. */
    public static final int ET_LOGIN_KICKOFF = 10019;
    /** uSrvResCode of an answer that reached the server. */
    public static final int SRV_RES_OK = 4;

    public static class LoginResNGEvent {
        public int uSrvResCode;
    }

    public static class ETLoginKickoff {
        public int uReason;

        public ETLoginKickoff(int uReason) {
            this.uReason = uReason;
        }
    }
}
