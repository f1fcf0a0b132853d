/*
 * Declares the production base URLs of the follow, user, rank, offline-push and wup services as
 * static constants of a HostUrl subclass. Each constant carries a @TestEnvironment annotation that
 * records a separate test-host URL beside it.
 */
package com.dallevex.nimo.im.constdata;

import huya.com.network.host.HostUrl;
import huya.com.network.host.TestEnvironment;

public class ImHostUrl extends HostUrl {

    /**
     * The test hosts use http except offline push, while every production value uses https.
     */
    @TestEnvironment("http://follow.test.example")
    public final static String serverFollowUrl = "https://follow.prod.example";

    @TestEnvironment("http://user.test.example")
    public final static String serverUserUrl = "https://user.prod.example";
    @TestEnvironment("http://sail-rank.test.example")
    public final static String rankUrl = "https://sail-rank.prod.example"; //PRODUCT

    @TestEnvironment("https://offlinepush.test.example")
    public final static String offLinePushUrl = "https://offlinepush.prod.example";

    @TestEnvironment("http://wup.test.example")
    public final static String tafApiUrl = "https://wup.prod.example";

}
