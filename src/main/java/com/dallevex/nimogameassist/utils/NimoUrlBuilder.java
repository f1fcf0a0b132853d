/*
 * Builds query-string addresses for in-app H5 pages. Each method starts from a base address, which
 * is a BaseConstant field, or PK_RANK_URL for the rank page. It then appends "?" and "&"-joined
 * key=value pairs in a fixed order. Booleans become 1 or 0, and the app language comes from
 * LanguageUtils for the current App. String arguments are appended exactly as given, with no
 * encoding step. Apart from PK_RANK_URL the builders share no state, and they can be called in any
 * order.
 */
package com.dallevex.nimogameassist.utils;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.Locale;

import language.LanguageUtils;

public class NimoUrlBuilder {

    /**
     * Picked once, when the class is initialized, from the QA-channel flag; the flag is not read
     * again afterwards.
     */
    private static final String PK_RANK_URL = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ?
                                              "https://m-test.live-app.example/mkt/act/super/pk-rank" :
                                              "https://m.live-app.example/mkt/act/super/pk-rank";

    /**
     * 排行榜页
     */
    public static String buildPkRankUrl(int tab, long uid) {
        NLog.info("WebUrlParamUtils", "tab:" + tab + "  uid:" + uid);
        // Locale.ENGLISH keeps the %d digits in ASCII on any device locale. For example, tab 2 and
        // uid 42 yield
        // "...?_pageType=wap&_rankCountry=<country>&_anchorId=42&_roomId=<room>&_gameId=<game>&_tab=2&_lang=<lang>".
        // The room and game ids are read from GalneNexPrefs at call time.
        return String.format(Locale.ENGLISH,
                PK_RANK_URL + "?_pageType=wap&_rankCountry=%s&_anchorId=%d" +
                        "&_roomId=%s&_gameId=%s&_tab=%d&_lang=%s"
                ,NLoginApi.getCountryCode()
                ,uid
                , String.valueOf(GalneNexPrefs.roomId.get())
                ,String.valueOf(GalneNexPrefs.gameId.get())
                ,tab
                ,LanguageUtils.getAppLanguageId(App.get())
        );
    }

    public static String buildBirthdayRuleUrl(long anchorId, long roomId,
                                              String anchorLang, String anchorCountryCode) {
        // _isStreamer is always 1. For example, anchorId 7 and roomId 9 give
        // "?_isStreamer=1&_anchorId=7&_roomId=9&_lang=<lang>&_anchorLang=...&_anchorCountryCode=...".
        // A null anchorLang or country code is appended as the text "null" by StringBuilder.
        StringBuilder url = new StringBuilder(BaseConstant.WEB_BIRTHDAY_RULE_URL);
        url.append("?").append("_isStreamer=").append("1")
                .append("&").append("_anchorId=").append(anchorId)
                .append("&").append("_roomId=").append(roomId)
                .append("&").append("_lang=").append(LanguageUtils.getAppLanguageId(App.get()))
                .append("&").append("_anchorLang=").append(anchorLang)
                .append("&").append("_anchorCountryCode=").append(anchorCountryCode);
        return url.toString();
    }


    public static String buildDailyTaskV2Url(long anchorId, long roomId) {
        // Same three parameters as buildDailyTaskUrl; the two methods differ only in their base
        // constant.
        StringBuilder url = new StringBuilder(BaseConstant.DAILY_TASK_V2_URL);
        url.append("?").append("_isStreamer=").append("1")
                .append("&").append("_anchorId=").append(anchorId)
                .append("&").append("_roomId=").append(roomId);
        return url.toString();
    }
    public static String buildDailyTaskUrl(long anchorId, long roomId) {
        StringBuilder url = new StringBuilder(BaseConstant.DAILY_TASK_URL);
        url.append("?").append("_isStreamer=").append("1")
                .append("&").append("_anchorId=").append(anchorId)
                .append("&").append("_roomId=").append(roomId);
        return url.toString();
    }
    public static String buildGiftWallUrl(long anchorId) {
        // The last key is spelled "from_", with a trailing underscore, and always carries
        // "public_info".
        StringBuilder url = new StringBuilder(BaseConstant.GIFT_WALL_DIALOG_URL);
        url.append("?").append("_anchorId=").append(anchorId)
                .append("&").append("_lang=").append(LanguageUtils.getAppLanguageId(App.get()))
                .append("&").append("from_=").append("public_info");
        return url.toString();
    }


    /**
     * ############################################ 守护 ######################################
     * 开通守护h5地址
     */
    public static String buildGuardBuyUrl(long guardedUid, boolean fillMode) {
        // For example, guardedUid 5 with fillMode true gives
        // "?_guardedUid=5&_lang=<lang>&_fillMode=1".
        StringBuilder url = new StringBuilder(BaseConstant.LIVING_GUARD_BUY_URL);
        url.append("?").append("_guardedUid=").append(guardedUid)
                .append("&").append("_lang=").append(LanguageUtils.getAppLanguageId(App.get()))
                .append("&").append("_fillMode=").append(fillMode ? 1 : 0);

        return url.toString();
    }

    /**
     * 守护榜单h5地址
     */
    public static String buildGuardRankUrl(long anchorId, boolean fillMode) {
        // Same shape as the buy address; the anchor id is sent under the _guardedUid key.
        StringBuilder url = new StringBuilder(BaseConstant.LIVING_GUARD_RANK_URL);
        url.append("?").append("_guardedUid=").append(anchorId)
                .append("&").append("_lang=").append(LanguageUtils.getAppLanguageId(App.get()))
                .append("&").append("_fillMode=").append(fillMode ? 1 : 0);

        return url.toString();
    }

    /**
     * ############################################ lucky turntable ######################################
     */

    public static String buildLuckyTurntableUrl(long anchorId, long roomId, String anchorLang, String anchorCountryCode, String uuid){

        // All five values are appended as given; a null uuid, language or country code becomes the
        // text "null".
        StringBuilder url = new StringBuilder(BaseConstant.LUCKY_TURNTABLE);
        url.append("?").append("_anchorId=").append(anchorId)
                .append("&").append("_roomId=").append(roomId)
                .append("&").append("_anchorLang=").append(anchorLang)
                .append("&").append("_anchorCountryCode=").append(anchorCountryCode)
                .append("&").append("_uuid=").append(uuid);
        return url.toString();
    }
    /**
     * 心愿详情页
     */
    public static String buildShowWishUrl(long anchorId, String anchorLang, int theme) {
        // theme is appended as a plain decimal int after the anchor id and language.
        StringBuilder url = new StringBuilder(BaseConstant.SHOW_WISH_DETAIL);
        url.append("?").append("_anchorId=").append(anchorId)
                .append("&").append("_anchorLang=").append(anchorLang)
                .append("&").append("_theme=").append(theme)
        ;
        return url.toString();
    }

    //周星榜单
    public static String buildWeeklyListUrl(long anchorId, long roomId, String anchorLang, String rankCountry, String uuid){
        // Uses _rankCountry where the week-star builders use _anchorCountryCode; the other keys
        // match buildWeekStarUrl.
        StringBuilder url = new StringBuilder(BaseConstant.WEEKLY_LIST);
        url.append("?").append("_anchorId=").append(anchorId)
                .append("&").append("_roomId=").append(roomId)
                .append("&").append("_anchorLang=").append(anchorLang)
                .append("&").append("_rankCountry=").append(rankCountry)
                .append("&").append("_uuid=").append(uuid);
        return url.toString();
    }

    //周星活动（主播）
    public static String buildWeekStarUrl(long anchorId, long roomId, String anchorLang, String anchorCountryCode, String uuid){
        // Same five parameters in the same order as buildLuckyTurntableUrl; only the base constant
        // differs.
        StringBuilder url = new StringBuilder(BaseConstant.WEEK_STAR);
        url.append("?").append("_anchorId=").append(anchorId)
                .append("&").append("_roomId=").append(roomId)
                .append("&").append("_anchorLang=").append(anchorLang)
                .append("&").append("_anchorCountryCode=").append(anchorCountryCode)
                .append("&").append("_uuid=").append(uuid);


        return url.toString();
    }

    //周星活动-开播入口页
    public static String buildWeekStarStartUrl(long anchorId, boolean hasLiveLimit){
        // hasLiveLimit is sent as _isShow, with true giving 1 and false giving 0.
        StringBuilder url = new StringBuilder(BaseConstant.WEEK_STAR_START_URL);
        url.append("?").append("_anchorId=").append(anchorId)
                .append("&").append("_isShow=").append(hasLiveLimit ? 1 : 0);
        return url.toString();
    }

   //周星活动-主播个人中心入口地址
    public static String buildWeekStarEntranceUrl(long anchorId, boolean hasLiveLimit){
        StringBuilder url = new StringBuilder(BaseConstant.WEEK_STAR_ENTRANCE_URL);
        // _from is fixed at 1 and placed first, for example "?_from=1&_anchorId=7&_isShow=0".
        url.append("?")
                .append("_from=").append(1)
                .append("&")
                .append("_anchorId=").append(anchorId)
                .append("&")
                .append("_isShow=").append(hasLiveLimit ? 1 : 0);
        return url.toString();
    }

    //周星活动-直播间榜单功能扩展页
    public static String buildWeekStarHourUrl(long anchorId, boolean hasLiveLimit){
        // Same parameters as buildWeekStarEntranceUrl; only the base constant differs.
        StringBuilder url = new StringBuilder(BaseConstant.WEEK_STAR_HOUR_URL);
        url.append("?")
                .append("_from=").append(1)
                .append("&")
                .append("_anchorId=").append(anchorId)
                .append("&")
                .append("_isShow=").append(hasLiveLimit ? 1 : 0);
        return url.toString();
    }


    //进入抽奖列表页面
    public static String buildLotteryDetailUrl(long anchorId,long roomId,int showType){
        StringBuilder url = new StringBuilder(BaseConstant.LOTTERY_DETAIL_PAGE_URL);
        // _showType comes first, and _isStreamer is fixed at 1.
        url.append("?").append("_showType=").append(showType)
                .append("&")
                .append("_isStreamer=").append("1")
                .append("&")
                .append("_anchorId=").append(anchorId)
                .append("&")
                .append("_roomId=").append(roomId);
        return url.toString();
    }

    //进入抽奖和公示页面
    public static String buildLotteryResultUrl(long anchorId,long roomId, String lotteryId,int showType){
        StringBuilder url = new StringBuilder(BaseConstant.LOTTERY_RESULT_PAGE_URL);
        // lotteryId is sent under the _bagId key, ahead of the same four keys that
        // buildLotteryDetailUrl uses.
        url
                .append("?")
                .append("_bagId=").append(lotteryId)
                .append("&")
                .append("_showType=").append(showType)
                .append("&")
                .append("_isStreamer=").append("1")
                .append("&")
                .append("_anchorId=").append(anchorId)
                .append("&")
                .append("_roomId=").append(roomId);
        return url.toString();
    }
}
