package com.dallevex.component.login;

/**
 * How the current user signed in.
 */
public class LoginInfo {

    /**
     * The platform a sign-in goes through; the host's sign-in names its own.
     */
    public enum LoginType {
    }
}
