/*
 * Holds the phone-recovery appeal page address as a ServerUrl built from two URLs, the m-test host
 * first.
 */
package com.dallevex.nimo.login.config;

import huya.com.network.host.ServerUrl;

public class LoginServerConfig {

    //手机找回
    public static final ServerUrl phoneLostFindUrl = new ServerUrl(
            "https://m-test.app.example/appeal", "https://m.app.example/appeal");
}
