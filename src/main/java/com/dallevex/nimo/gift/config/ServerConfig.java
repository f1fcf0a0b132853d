/*
 * Lists the web page addresses used by the gift features, each a ServerUrl built from two full
 * addresses: the first on a test host (m-test or article-test) and the second on the live host
 * with the same path. GiftConstant turns each field into a String through getServerUrl() once,
 * when GiftConstant is initialized.
 */
package com.dallevex.nimo.gift.config;

import huya.com.network.host.ServerUrl;

public class ServerConfig {
    public static final ServerUrl royalUrl = new ServerUrl("https://m-test.live.example/fragments/royal","https://m.live.example/fragments/royal");
    public static final ServerUrl beanGiftUrl = new ServerUrl("https://m-test.live.example/mkt/act/super/bean_box_lottery","https://m.live.example/mkt/act/super/bean_box_lottery");
    public static final ServerUrl familyGiftUrl = new ServerUrl("https://m-test.live.example/mkt/act/super/family","https://m.live.example/mkt/act/super/family");
    public static final ServerUrl guardBuyPageUrl = new ServerUrl("https://m-test.live.example/fragments/guardian","https://m.live.example/fragments/guardian");
    /**
     * [NiMoId] is a literal token inside the path on both hosts, and nothing here fills it in, so
     * the caller has to replace it before the page is opened.
     */
    public static final ServerUrl userLevelUrl = new ServerUrl("https://m-test.live.example/viewer/[NiMoId]/level","https://m.live.example/viewer/[NiMoId]/level");
    public static final ServerUrl firstChargeOneDiamondLotteryUrl = new ServerUrl("https://m-test.live.example/mkt/act/super/one-diamond-turntable","https://m.live.example/mkt/act/super/one-diamond-turntable");
    public static final ServerUrl giftWall = new ServerUrl("https://m-test.live.example/mkt/act/giftwall","https://m.live.example/mkt/act/giftwall");
    public static final ServerUrl elfTreasureUrl = new ServerUrl("https://m-test.live.example/mkt/act/oneDollarActivity","https://m.live.example/mkt/act/oneDollarActivity");
    public static final ServerUrl fortuneGiftUrl = new ServerUrl("https://m-test.live.example/fragments/act/fortune-gift","https://m.live.example/fragments/act/fortune-gift");
    public static final ServerUrl luckyGiftUrl = new ServerUrl("https://m-test.live.example/fragments/act/lucky-gift","https://m.live.example/fragments/act/lucky-gift");
    public static final ServerUrl weekStarUrl = new ServerUrl("https://m-test.live.example/fragments/act/weekly-star","https://m.live.example/fragments/act/weekly-star");
    public static final ServerUrl interactiveGiftUrl = new ServerUrl("https://m-test.live.example/fragments/act/interactive-gift","https://m.live.example/fragments/act/interactive-gift");
    /**
     * Unlike the other pages, this one is on the article host and is a static .html file rather
     * than a path under /fragments or /mkt.
     */
    public static final ServerUrl customGiftUrl = new ServerUrl("https://article-test.live.example/p/multi/custom-gift.html","https://article.live.example/p/multi/custom-gift.html");
    public static final ServerUrl newFortuneGiftUrl = new ServerUrl("https://m-test.live.example/fragments/act/general-fortune-gift", "https://m.live.example/fragments/act/general-fortune-gift");
}
