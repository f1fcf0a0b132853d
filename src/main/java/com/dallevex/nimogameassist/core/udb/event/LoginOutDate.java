/*
 * Carries a origin string and a server code, stored in a private field that nothing here reads.
 */
package com.dallevex.nimogameassist.core.udb.event;

public class LoginOutDate {
    private int mServerCode;
    public String mFromWhere;

    public LoginOutDate(String fromWhere, int serverCode) {
        this.mFromWhere = fromWhere;
        this.mServerCode = serverCode;
    }
}
