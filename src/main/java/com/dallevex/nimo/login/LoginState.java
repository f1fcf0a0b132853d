/*
 * Int codes for login state, also usable as an annotation on int parameters; SOURCE retention
 * keeps it out of class files.
 */
package com.dallevex.nimo.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoginState {
    //退出登录
    public static final int LOGOUT = 0;
    //已经登录
    public static final int LOGGED = 1;
    //游客登录
    public static final int ANONYMITY = 2;
    //登录失败
    public static final int FAILED = 3;

}
