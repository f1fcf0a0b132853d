package com.dallevex.component.login;

/**
 * The login state of this process. The values are held here only; the host sets them when the
 * user signs in or out.
 */
public final class LoginProperties {

    public enum LoginState {
        NoLogin,
        Logining,
        LoggedIn
    }

    public static class Value<T> {
        private volatile T mValue;

        public Value(T defaultValue) {
            mValue = defaultValue;
        }

        public T get() {
            return mValue;
        }

        public void set(T value) {
            mValue = value;
        }
    }

    public static final Value<Long> uid = new Value<>(0L);
    public static final Value<Long> lastLoginUid = new Value<>(0L);
    public static final Value<LoginState> loginState = new Value<>(LoginState.NoLogin);
    public static final Value<String> passport = new Value<>("");
    public static final Value<LoginInfo> loginInfo = new Value<>(new LoginInfo());

    private LoginProperties() {
    }
}
