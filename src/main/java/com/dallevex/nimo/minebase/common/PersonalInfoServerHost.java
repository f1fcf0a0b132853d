/*
 * Collects the server domains and page addresses used for account, avatar upload, user info and
 * badge wall features. Most are fixed. The user page, account deletion page and badge wall page
 * pick a test or production address from NiMoAppApi.isTestEnvironment().
 */
package com.dallevex.nimo.minebase.common;

import com.dallevex.nimo.base.NiMoAppApi;

public interface PersonalInfoServerHost {
    String SERVER_API_DOMAIN = "https://api.app.example";
    String ACCOUNT_URL_PATH = "https://user.app.example/oversea/app/api/v1/user";
    /**
     * 获取预签名的url
     */
    String S3_PRESIGNED_URL_FOR_AVATAR_AMAZON_PATH = "https://user.app.example/oversea/app/api/v2/amazon";
    String USER_SERVER_API_DOMAIN = "https://user.app.example";
    /**
     * This is not a compile-time constant, so the environment check runs once when the interface
     * is initialized. Changing the environment afterwards does not change the value.
     */
    String USER_PAGER_ANCHOR_URL = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/user/" : "https://m.app.example/user/";
    String USER_INFO_URL = "https://userinfo.app.example";
    String GDPR_ACCOUNT_URL = NiMoAppApi.isTestEnvironment() ? "https://m-dev.app.example/delete-account" : "https://m.app.example/delete-account";

    //勋章墙
    String USER_CARD_ACHIEVEMENTS = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/mkt/act/medalwall" :"https://m.app.example/mkt/act/medalwall";


}
