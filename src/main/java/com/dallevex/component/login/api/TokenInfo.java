package com.dallevex.component.login.api;

/**
 * The token the host's sign-in gave for a user: its type, the user's uid and the token itself.
 */
public class TokenInfo {

    private int type;
    private long uid;
    private String token = "";

    public TokenInfo() {
    }

    public TokenInfo(int type, long uid, String token) {
        this.type = type;
        this.uid = uid;
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
