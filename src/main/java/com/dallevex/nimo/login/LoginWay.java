/*
 * Int codes naming how a login was made: token, password, registration or third-party platform,
 * checked only in source.
 */
package com.dallevex.nimo.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoginWay {
    public static final int TOKEN = 0;//登录
    public static final int PASSWORD = 1;//登录
    public static final int REGISTER = 2; //注册
    public static final int THIRD_PLATFORM = 3;//第三方登录

}
