/*
 * Collects fully qualified class names of account activities as string constants, so these pages
 * can be referred to by name as strings.
 */
package com.dallevex.nimo.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginPages {

    /**
     * 账号页面
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Account{

        /**
         * The enclosing annotation has SOURCE retention, but its String fields are compile-time
         * constants that are inlined into the code using them, so they still work at run time.
         */
        String LOGIN_NEW = "com.dallevex.nimo.account.ui.LoginActivity";

        String LOGIN_REWARD = "com.dallevex.nimo.account.ui.LoginRewardActivity";

        //手机号登录
        String LOGIN_PHONE_CHECK = "com.dallevex.nimo.account.ui.login.LoginPhoneCheckActivity";
        /**
         * These four names cover phone login: checking the number, registering, signing in and the
         * welcome step.
         */
        String LOGIN_PHONE_REGISTER = "com.dallevex.nimo.account.ui.login.LoginPhoneRegisterActivity";
        String LOGIN_PHONE_SIGNIN = "com.dallevex.nimo.account.ui.login.LoginPhoneSignInActivity";
        String LOGIN_WELCOME = "com.dallevex.nimo.account.ui.login.LoginWelcomeActivity";

        /**
         * Remaining account pages for profile birthday, area code choice, phone binding and
         * password management.
         */
        String SET_BIRTHDAY = "com.dallevex.nimo.account.ui.SetBirthdayActivity";
        String CHOOSE_AREA_CODE = "com.dallevex.nimo.account.ui.ChooseAreaCodeActivity";
        String REBIND_PHONE = "com.dallevex.nimo.account.ui.RebindPhoneActivity";
        String BIND_PHONE = "com.dallevex.nimo.account.ui.BindPhoneActivity";
        String MODIFY_PASSWORD = "com.dallevex.nimo.account.ui.ModifyPasswordActivity";
        String SET_PASSWORD = "com.dallevex.nimo.account.ui.SetPasswordActivity";
        String REGISTER_FIND_PASSWORD = "com.dallevex.nimo.account.ui.RegisterOrFindPwdActivity";
    }



}
