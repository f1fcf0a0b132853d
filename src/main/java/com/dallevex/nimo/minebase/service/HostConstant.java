/*
 * Holds production web and API base addresses as string constants. Each constant is paired,
 * through @TestEnvironment, with the address for the test environment. The field value itself is
 * always the production address, and the annotation carries the alternative.
 */
package com.dallevex.nimo.minebase.service;

import huya.com.network.host.HostUrl;
import huya.com.network.host.TestEnvironment;

/**
 * Each field is a static final String initialised with a literal, so Java inlines the value into
 * calling classes, and those classes must be recompiled when a value changes.
 */
public final class HostConstant extends HostUrl{

    /**
     * In every pair here, the test and production addresses differ only in host and keep the same
     * path, so a new entry should follow the same pattern.
     */
    @TestEnvironment("https://guild.staging.example")
    public static final String newClainUrl = "https://guild.streaming.example";

    //礼物墙
    @TestEnvironment("https://m-test.streaming.example/mkt/act/giftwall")
    public static final String giftWall = "https://m.streaming.example/mkt/act/giftwall";

    //获取服务器地址
    @TestEnvironment("https://video.staging.example")
    public static final String serverVideoUrl = "https://video.streaming.example";

    /**
     * The trailing comment on the next line labels this the family home page; it has no trailing
     * slash, unlike the wealth and anchor-level addresses.
     */
    @TestEnvironment("https://m-test.streaming.example/fam/home")
    public static final String familyHomeUrl = "https://m.streaming.example/fam/home";//家族首页

    @TestEnvironment("https://m-test.streaming.example/fragments/royal")
    public static final String  royalUrl = "https://m.streaming.example/fragments/royal"; //贵族

    /**
     * This address and the anchor-level one below end with a slash, so a caller that appends a
     * segment should not add another.
     */
    @TestEnvironment("https://m-test.streaming.example/fragments/wealth/")
    public static final String  wealthUrl ="https://m.streaming.example/fragments/wealth/"; //富豪

    @TestEnvironment("https://m-test.streaming.example/fragments/anchor-level/")
    public static final String otherAnchorLevelUrl = "https://m.streaming.example/fragments/anchor-level/";

    /**
     * [NiMoId] is a literal placeholder in both variants and this class never replaces it, so the
     * user's id has to be put in its place before the address is used.
     */
    @TestEnvironment("https://m-test.streaming.example/viewer/[NiMoId]/level")
    public static final String USER_LEVEL_URL = "https://m.streaming.example/viewer/[NiMoId]/level";

    //用户勋章
    @TestEnvironment("https://m-test.streaming.example/mkt/act/medalwall")
    public static final String userCardAchievements = "https://m.streaming.example/mkt/act/medalwall";
    //勋章绑定 - 积分成就
    @TestEnvironment("https://m-test.streaming.example/fragments/act/achievements")
    public static final String achievements = "https://m.streaming.example/fragments/act/achievements";
}
