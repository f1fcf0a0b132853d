/*
 * Declares three host constants for personal-info requests. Each TestEnvironment annotation pairs
 * the production host in the field with a separate host value for the test environment.
 */
package com.dallevex.nimo.minebase.common;

import huya.com.network.host.HostUrl;
import huya.com.network.host.TestEnvironment;

public class PersonalInfoHostUrl extends HostUrl {

    @TestEnvironment(value = "http://api.test.example")
    public static final String serverApiUrl = "https://api.app.example";

    @TestEnvironment(value = "http://user.test.example")
    public static final String serverUserUrl = "https://user.app.example";

    @TestEnvironment(value = "http://userinfo.test.example")
    public static final String serverUserInfoUrl = "https://userinfo.app.example";
}
