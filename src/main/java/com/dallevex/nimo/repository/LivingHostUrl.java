/*
 * Declares production base URLs for the API, video, follow, TAF, event, payment, user-info,
 * account and subscription endpoints as string constants. Each constant carries a @TestEnvironment
 * annotation that pairs it with a matching test-environment host.
 */
package com.dallevex.nimo.repository;

import huya.com.network.host.HostUrl;
import huya.com.network.host.TestEnvironment;

public class LivingHostUrl extends HostUrl {

    /**
     * These are static final Strings initialised from literals, so they are compile-time constants
     * and are copied into any class that reads them, such as LoginApiConstant, when that class is
     * compiled.
     */
    @TestEnvironment("http://api.streaming-test.example")
    public static final String SERVER_API_DOMAIN = "https://api.streaming.example";

    @TestEnvironment("https://video.streaming-test.example")
    public static final String SERVER_VIDEO_DOMAIN = "https://video.streaming.example";

    @TestEnvironment("http://follow.streaming-test.example")
    public static final String SERVER_API_FOLLOW_URL = "https://follow.streaming.example";

    @TestEnvironment("http://wup.streaming-test.example")
    public static final String SERVER_API_TAF_DOMAIN = "https://wup.streaming.example";

    @TestEnvironment("http://event.streaming-test.example")
    public static final String EVENT_URL = "https://event.streaming.example";

    @TestEnvironment("http://pay.streaming-test.example")
    public static final String PAYMENT_URL = "https://pay.streaming.example";

    @TestEnvironment("http://userinfo.streaming-test.example")
    public static final String USER_INFO_URL = "https://userinfo.streaming.example";
    
    //用户中心接口域名
    @TestEnvironment("http://user.streaming-test.example/oversea/nimo/api/v1/amazon")
    public static final String ACCOUNT_AMAZON_PATH = "https://user.streaming.example/oversea/nimo/api/v1/amazon";

    /**
     * Like the video domain, this test host uses https, while the other test hosts here use http.
     */
    @TestEnvironment("https://vip.streaming-test.example")
    public static final String SUBSCRIBE = "https://vip.streaming.example";

}
