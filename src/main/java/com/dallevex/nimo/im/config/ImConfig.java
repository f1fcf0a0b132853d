package com.dallevex.nimo.im.config;

import com.dallevex.nimo.base.NiMoAppApi;

/**
 * Addresses of the IM pages. Each one is the "-test" host address in the test environment and the
 * production address otherwise, chosen when this class is first used.
 */
public class ImConfig {

    /**
     * Page that joins a group chat; "%d" takes the group's session id.
     */
    public static final ConfigUrl messageGroupJoinUrl =
            new ConfigUrl("https://m-test.live.example/msg/%d", "https://m.live.example/msg/%d");

    public static class ConfigUrl {
        public final String value;

        ConfigUrl(String test, String prod) {
            value = NiMoAppApi.isTestEnvironment() ? test : prod;
        }
    }
}
