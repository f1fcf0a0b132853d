// Stand-in for com.facebook.AccessToken (Facebook Android SDK, not resolvable here): a signed-in
// user's token. The stand-in sign-in never yields one.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
