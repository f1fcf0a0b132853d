/*
 * Collects page and service addresses for the personal module as interface constants. The first
 * five come from PersonalHostUrl literals and are compile-time constants. Every other field picks
 * a test or production string through NiMoAppApi.isTestEnvironment() when the interface is
 * initialized, so that choice stays fixed for the life of the loaded class. USER_LEVEL_URL and
 * USER_LEVEL_DETAIL_URL are templates with bracketed placeholders ([NiMoId], and also [lang] and
 * [theme]) that are not filled in here.
 */
package com.dallevex.nimo.mine.personal.constdata;

import com.dallevex.nimo.base.NiMoAppApi;

public interface PersonalServerHost {
    /**
     * 设置
     */
    String USER_INFO_URL = PersonalHostUrl.serverUserInfoUrl;

    /**
     * These are plain copies of PersonalHostUrl constants, so their values are settled at compile
     * time and do not pass through isTestEnvironment().
     */
    String WHATSAPP_URL = PersonalHostUrl.whatsAppUrl;

    String PAYMENT_URL = PersonalHostUrl.payPaymentUrl;

    String NEW_CLAIN_URL = PersonalHostUrl.newClainUrl;

    /**
     * Concatenating two constants gives another constant expression, so this is royalUrl with
     * /fragments/royal appended, resolved at compile time.
     */
    String ROYAL_URL = PersonalHostUrl.royalUrl + "/fragments/royal";

    /**
     * Ends with a slash, as WEALTH_URL and OTHER_ANCHOR_LEVEL_URL also do, so a trailing segment
     * can be appended directly.
     */
    String PERSON_URL = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/user/" : "https://m.app.example/user/";

    String FAMILY_HOME = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/fam/home" : "https://m.app.example/fam/home";

    String WEALTH_URL = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/fragments/wealth/" : "https://m.app.example/fragments/wealth/";

    String OTHER_ANCHOR_LEVEL_URL = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/fragments/anchor-level/" : "https://m.app.example/fragments/anchor-level/";


    /*用户成就*/
    String USER_ACHIEVEMENTS = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/fragments/act/achievements"  : "https://m.app.example/fragments/act/achievements";

    /*用户个人卡片成就*/
    String USER_CARD_ACHIEVEMENTS = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/mkt/act/medalwall"  : "https://m.app.example/mkt/act/medalwall";
    /*用户个人卡片礼物墙*/
    String USER_CARD_GIFT_WALL = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/mkt/act/giftwall"  : "https://m.app.example/mkt/act/giftwall";

    //举报
    String NEW_REPORT = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/fragments/report"  : "https://m.app.example/fragments/report";
    //用户等级
    String USER_LEVEL_URL = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/viewer/[NiMoId]/level" : "https://m.app.example/viewer/[NiMoId]/level";
    //加入标签
    String TAG_VIDEO_URL = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/tag-video" : "https://m.app.example/tag-video";
    // 预告表
    String scheduleUrl = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/fragments/live-vote" : "https://m.app.example/fragments/live-vote";
    /**
     * Uses the same host pair as the other page URLs but sits under the /i/ path, like Video_Url
     * below.
     */
    String livePreviewUrl = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/i/live-preview" : "https://m.app.example/i/live-preview";
    // 图片墙/动态
    String postDetailLink = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/user-post-detail" : "https://m.app.example/user-post-detail";
    // 动态发布添加标签
    String anchorVideoPostTagsUrl = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/fragments/tags-select" : "https://m.app.example/fragments/tags-select";
    // 个人主页的动态详情
    String Video_Url = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/i/video" : "https://m.app.example/i/video";

    /**
     * Points at a different host pair from every other environment-switched field in this
     * interface.
     */
    String webArticleUrl = NiMoAppApi.isTestEnvironment() ? "https://web-article-test.appstatic.example" : "https://web-article.appstatic.example";

    // 用户等级详情
    String USER_LEVEL_DETAIL_URL = NiMoAppApi.isTestEnvironment() ? "https://m-test.app.example/viewer/[NiMoId]/level?_lang=[lang]&_theme=[theme]" : "https://m.app.example/viewer/[NiMoId]/level?_lang=[lang]&_theme=[theme]";
}
