/*
 * Three event types for the login bus, each holding its data in final fields set once by its
 * constructor: a sign-in with its LoginInfo and uid, a uid switch from preUid to uid, and a
 * finished logout.
 */
package com.dallevex.component.login.api;

import com.dallevex.component.login.LoginInfo;

/**
 * The login events posted to the event bus.
 */
public final class LoginEvent {

    private LoginEvent() {
    }

    public static class LoginSuccess {
        public final LoginInfo loginInfo;
        public final long uid;

        public LoginSuccess(LoginInfo loginInfo, long uid) {
            this.loginInfo = loginInfo;
            this.uid = uid;
        }
    }

    public static class UidChanged {
        public final long preUid;
        public final long uid;

        public UidChanged(long preUid, long uid) {
            this.preUid = preUid;
            this.uid = uid;
        }
    }

    public static class LogOutFinished {
        public final long uid;

        public LogOutFinished(long uid) {
            this.uid = uid;
        }
    }
}
