/*
 * Gathers web-page and service addresses as static constants on a HostUrl subclass. Page addresses
 * are ServerUrl objects built from a pair of literals, the first on a host marked as a test host
 * and the second on the live host. Service addresses are plain String constants holding the live
 * value, each annotated with @TestEnvironment carrying a test-host counterpart. Nothing is
 * computed at run time; the values are fixed when the class initializes, and ServerUrl and
 * whatever reads the annotation make the choice within each pair.
 */
package com.dallevex.nimo.repository.api;

import huya.com.network.host.HostUrl;
import huya.com.network.host.ServerUrl;
import huya.com.network.host.TestEnvironment;

public class PersonalHostUrl extends HostUrl {

    /**
     * Each ServerUrl is created once, when this class is first initialized, and is shared by every
     * reader of the field. The argument order is test address first and live address second, and
     * every pair below keeps that order.
     */
    public static final ServerUrl coinDealerChargeUrl = new ServerUrl(
            "https://m-test.nimo.tv/recharge/currency-trading/place-order",
            "https://m.nimo.tv/recharge/currency-trading/place-order");

    public static final ServerUrl newReport = new ServerUrl(
            "https://m-test.nimo.tv/fragments/report",
            "https://m.nimo.tv/fragments/report");

    public static final ServerUrl myVideoUrl = new ServerUrl("https://m-test.nimo.tv/i/video",
            "https://m.nimo.tv/i/video");

    /**
     * The base ends in a path separator, so callers append a page name directly. WEALTH_URL,
     * OTHER_ANCHOR_LEVEL_URL and USER_PAGER_ANCHOR_URL below end the same way.
     */
    public static final ServerUrl WEB_ARTICLE_STATIC_URL = new ServerUrl("https://web-article-test" +
            ".nimostatic.tv/p/",
            "https://web-article.nimostatic.tv/p/");

    public static final ServerUrl ANCHOR_VIDEO_POST_TAGS_URL = new ServerUrl(
            "https://m-test.nimo.tv/fragments/tags-select",
            "https://m.nimo.tv/fragments/tags-select");

    public static final ServerUrl garagePageUrl = new ServerUrl(
            "https://act-test.nimo.tv/page/vehicle",
            "https://act.nimo.tv/page/vehicle");

    public static final ServerUrl ROYAL_URL = new ServerUrl(
            "https://m-test.nimo.tv/fragments/royal",
            "https://m.nimo.tv/fragments/royal");

    /**
     * Both strings carry bracketed placeholders for an id, a language and a theme. Nothing here
     * fills them, so a caller must replace all three before loading the page, or the brackets go
     * out as literal text.
     */
    public static final ServerUrl USER_LEVEL_DETAIL_URL = new ServerUrl(
            "https://m-test.nimo.tv/viewer/[NiMoId]/level?_lang=[lang]&_theme=[theme]",
            "https://m.nimo.tv/viewer/[NiMoId]/level?_lang=[lang]&_theme=[theme]");

    public static final ServerUrl FAMILY_HOME = new ServerUrl(
            "https://m-test.nimo.tv/fam/home",
            "https://m.nimo.tv/fam/home");

    //财富用户详情
    public final static ServerUrl WEALTH_URL = new ServerUrl(
            "https://m-test.nimo.tv/fragments/wealth/",
            "https://m.nimo.tv/fragments/wealth/");

    //主播其他等级详情页面
    public static final ServerUrl OTHER_ANCHOR_LEVEL_URL = new ServerUrl(
            "https://m-test.nimo.tv/fragments/anchor-level/",
            "https://m.nimo.tv/fragments/anchor-level/");

    public static final ServerUrl TAG_VIDEO_URL = new ServerUrl(
            "https://m-test.nimo.tv/tag-video",
            "https://m.nimo.tv/tag-video");

    public static final ServerUrl USER_PAGER_ANCHOR_URL = new ServerUrl(
            "https://m-test.nimo.tv/user/",
            "https://m.nimo.tv/user/");

    public static final ServerUrl POST_DETAIL_LINK = new ServerUrl(
            "https://m-test.nimo.tv/user-post-detail",
            "https://m.nimo.tv/user-post-detail");

    public static final ServerUrl NEW_REPORT = new ServerUrl(
            "https://m-test.nimo.tv/fragments/report",
            "https://m.nimo.tv/fragments/report");


    public static final ServerUrl GIFT_WALL_URL = new ServerUrl(
            "https://m-test.nimo.tv/mkt/act/giftwall",
            "https://m.nimo.tv/mkt/act/giftwall");

    public static final ServerUrl USER_CARD_ACHIEVEMENTS = new ServerUrl(
            "https://m-test.nimo.tv/mkt/act/medalwall",
            "https://m.nimo.tv/mkt/act/medalwall");


    public static final ServerUrl voteForSchedule = new ServerUrl(
            "https://m-test.nimo.tv/fragments/live-vote",
            "https://m.nimo.tv/fragments/live-vote");

    public static final ServerUrl LIVE_PREVIEW_URL = new ServerUrl(
            "https://m-test.nimo.tv/i/live-preview",
            "https://m.nimo.tv/i/live-preview");

    public static final ServerUrl GDPR_ACCOUNT_URL = new ServerUrl(
            "https://m-test.nimo.tv/delete-account",
            "https://m.nimo.tv/delete-account");

    public static final ServerUrl SOCIAL_LINK = new ServerUrl(
            "https://m-test.nimo.tv/i/social-link",
            "https://m.nimo.tv/i/social-link");

    /**
     * Unlike the ServerUrl fields, these are compile-time String constants, so javac copies each
     * value into every class that reads it. A change here reaches callers only once they are
     * recompiled, and the copied values are the live ones written here, not the annotation's.
     */
    @TestEnvironment("http://user.kfctest.com")
    public static final String USER_SERVER_API_DOMAIN = "https://user.nimo.tv";

    @TestEnvironment("http://api.kfctest.com")
    public static final String SERVER_API_DOMAIN = "https://api.nimo.tv";


    @TestEnvironment("http://sail-rank.kfctest.com")
    public static final String rankUrl = "https://sail-rank.nimo.tv";

    @TestEnvironment("http://userinfo.kfctest.com")
    public static final String USER_INFO_URL = "https://userinfo.nimo.tv";

    @TestEnvironment("https://video.kfctest.com")
    public static final String SERVER_VIDEO_DOMAIN = "https://video.nimo.tv";

    @TestEnvironment("https://guild.kfctest.com")
    public static final String NEW_CLAIN_URL = "https://guild.nimo.tv";

    //展示账号信息
    @TestEnvironment("http://user.kfctest.com/oversea/nimo/api/v1/user")
    public static final String ACCOUNT_URL_PATH = "https://user.nimo.tv/oversea/nimo/api/v1/user";
    /**
     * The literal is split with + across two lines, but javac folds concatenated literals, so the
     * field is still one constant string; the same holds for the other split values below.
     */
    @TestEnvironment("http://user.kfctest.com/oversea/nimo/api/v2/amazon")
    public static final String S3_PRESIGNED_URL_FOR_AVATAR_AMAZON_PATH = "https://user.nimo" +
            ".tv/oversea/nimo/api/v2/amazon";

    @TestEnvironment("https://article-test.nimo.tv")
    public static final String WEB_NEW_ARTICLE_STATIC_URL = "https://article.nimo.tv";

    @TestEnvironment("https://article-test.nimo.tv/p/multi/default/termsOfSale.html")
    public static final String WEB_ARTICLE_SALE_URL = "https://article.nimo" +
            ".tv/p/multi/default/termsOfSale.html";


    /**
     * Both the live value and the annotated test value end in a query parameter with no value, so
     * a caller appends the country directly after the equals sign.
     */
    @TestEnvironment("https://web-article-test.nimostatic.tv/p/default/userprotocol.html?_country=")
    public static final String WEB_SET_BIRTHDAY_URL = "https://web-article.nimostatic" +
            ".tv/p/default/userprotocol.html?_country=";

}
