/*
 * Collects login-related server addresses and string keys, reusing two LivingHostUrl domains and
 * reading the phone-recovery URL from LoginServerConfig.
 */
package com.dallevex.nimo.repository;

import com.dallevex.nimo.login.config.LoginServerConfig;

public class LoginApiConstant {

    public static final String SERVER_API_DOMAIN = LivingHostUrl.SERVER_API_DOMAIN;
    public static final String SERVER_API_TAF_DOMAIN = LivingHostUrl.SERVER_API_TAF_DOMAIN;
    public static final String USER_SERVER_API_DOMAIN = "https://user.streaming.example";
    /**
     * Not a compile-time constant: getServerUrl() runs once when this class is initialised, and
     * the result stays fixed after that.
     */
    public static final String PHONE_LOST_FIND_URL = LoginServerConfig.phoneLostFindUrl.getServerUrl();

    /**
     * 佣金后台接口
     */
    public static final String MODULE_NIMO_COMMISSION = "NIMO_COMMISSION";
    public static final String MODULE_NIMO_TAF = "NIMO_TAF";

    public static final String VOICE_CODE_RECORD = "voice_code_record";
    public static final String VOICE_CODE_RECORD_KEY = "voice_code_record_key";
}
