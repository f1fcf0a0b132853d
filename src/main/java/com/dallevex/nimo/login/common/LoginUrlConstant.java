/*
 * Holds string keys for in-app web links such as the privacy policy, user agreement, US GDPR
 * pages, an Instagram activity, a birthday page and phone recovery. Each constant's value is
 * exactly its own name, so a key reads the same in code, logs and lookups.
 */
package com.dallevex.nimo.login.common;

public class LoginUrlConstant {

    //应用跳转id
    public static final String APPLE_REDIRECT_ID = "APPLE_REDIRECT_ID";

    /*外链的静态文件*/
    //隐私政策
    public static final String WEB_ARTICLE_STATIC_POLICY_URL = "WEB_ARTICLE_STATIC_POLICY_URL";

    //用户协议
    public static final String WEB_ARTICLE_STATIC_PROTOCOL_URL = "WEB_ARTICLE_STATIC_PROTOCOL_URL";

    //美国Gdpr 相关 用户协议H5
    public static final String WEB_GDPR_US_TERMS_USERPROTOCOL_URL = "WEB_GDPR_US_TERMS_USERPROTOCOL_URL";

    //美国Gdpr 相关 隐私协议 H5
    public static final String WEB_GDPR_US_PRIVACY_PRIVACY_POLICY_URL = "WEB_GDPR_US_PRIVACY_PRIVACY_POLICY_URL";

    //活動 认识INS达人
    public static final String WEB_INS_REPRESENTATION = "WEB_INS_REPRESENTATION";

    public static final String WEB_SET_BIRTHDAY_URL = "WEB_SET_BIRTHDAY_URL";

    //手机找回
    public static final String WEB_PHONE_LOST_FIND_URL = "WEB_PHONE_LOST_FIND_URL";

}
