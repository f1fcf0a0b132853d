/*
 * Declares updates to the user's identity and the app's settings, and a read of them as an
 * NSUserInfo, an immutable snapshot that only its Builder makes.
 */
package com.dallevex.mtp.hyns.api;

import java.util.Map;

/**
 * Who the network services act for: the user, their login token and the app's settings that go
 * with every request.
 */
public interface NSUserInfoApi {

    void updateUid(long uid);

    void updateToken(String token);

    void updateTokenType(int tokenType);

    void updateIsLogin(boolean isLogin);

    void updateAppSrc(String appSrc);

    void updateDynamicConfig(Map<String, String> config);

    NSUserInfo getUserInfo();

    /**
     * Fields are public and final; to change one, take newBuilder, which starts from every current
     * value, set it and build a new instance.
     */
    class NSUserInfo {
        public final long uid;
        public final String token;
        public final int tokenType;
        public final boolean isLogin;
        public final String appSrc;

        private NSUserInfo(Builder builder) {
            uid = builder.uid;
            token = builder.token;
            tokenType = builder.tokenType;
            isLogin = builder.isLogin;
            appSrc = builder.appSrc;
        }

        public Builder newBuilder() {
            return new Builder().setUid(uid).setToken(token).setTokenType(tokenType)
                    .setIsLogin(isLogin).setAppSrc(appSrc);
        }

        public static class Builder {
            private long uid;
            /**
             * token and appSrc start as "" and their setters turn null into "", so a built
             * NSUserInfo never holds null for them; uid and tokenType default to 0 and isLogin to
             * false.
             */
            private String token = "";
            private int tokenType;
            private boolean isLogin;
            private String appSrc = "";

            public Builder setUid(long uid) {
                this.uid = uid;
                return this;
            }

            public Builder setToken(String token) {
                this.token = token != null ? token : "";
                return this;
            }

            public Builder setTokenType(int tokenType) {
                this.tokenType = tokenType;
                return this;
            }

            public Builder setIsLogin(boolean isLogin) {
                this.isLogin = isLogin;
                return this;
            }

            public Builder setAppSrc(String appSrc) {
                this.appSrc = appSrc != null ? appSrc : "";
                return this;
            }

            public NSUserInfo build() {
                return new NSUserInfo(this);
            }
        }
    }
}
