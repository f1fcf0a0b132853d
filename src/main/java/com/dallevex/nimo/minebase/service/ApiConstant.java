/*
 * Holds the web page addresses the app opens. Some choose a test or production host through
 * NiMoAppApi.isTestEnvironment(), and the rest always point at the production host.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.nimo.base.NiMoAppApi;

public class ApiConstant {

    /**
     * Fixed address, not switched by the test environment check.
     */
    public static final String NEW_CLAIN_URL = "https://guild.streaming.example";
    /**
     * Being static final with a method call, this is evaluated once when the class is initialised,
     * so a later change to the environment flag does not alter it.
     */
    public static final String USER_ACHIEVEMENTS = NiMoAppApi.isTestEnvironment() ? "https://m-test.streaming.example/mkt/act/medalwall" :
                                                "https://m.streaming.example/mkt/act/medalwall";
    public static final String USER_GIFT_WALL = NiMoAppApi.isTestEnvironment() ? "https://m-test.streaming.example/mkt/act/giftwall"
                                :"https://m.streaming.example/mkt/act/giftwall";

    /**
     * The path holds a literal bracketed NiMoId token rather than an actual id.
     */
    public static final String USER_LEVEL_URL = "https://m.streaming.example/viewer/[NiMoId]/level";
    public static final String OTHER_ANCHOR_LEVEL_URL = "https://m.streaming.example/fragments/anchor-level/";

    //我的爱车
    public static final String GARAGE_PAGE_URL = NiMoAppApi.isTestEnvironment() ? "https://act-test.streaming.example/page/vehicle" : "https://act.streaming.example/page/vehicle";
    //守护榜单
    public static final String GUARD_RANK_URL = NiMoAppApi.isTestEnvironment() ? "https://m-test.streaming.example/fragments/guardian/rank" : "https://m.streaming.example/fragments/guardian/rank";

    //家族
    public static final String FAMILY_HOME = "https://m.streaming.example/fam/home";

    public static final String MYSTERY_PAGE_URL = NiMoAppApi.isTestEnvironment() ? "https://act-test.streaming.example/page/mystery" : "https://act.streaming.example/page/mystery";

    /**
     * Like the family and wealth entries, this uses the production host in every environment.
     */
    public static final String ROYAL_URL = "https://m.streaming.example/fragments/royal";
    public static final String WEALTH_URL = "https://m.streaming.example/fragments/wealth/";
}
