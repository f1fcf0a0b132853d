/*
 * Builds query-string URLs for in-app web pages of the live room. Each builder appends fixed
 * parameter names and values to a base address. Most take every value as an argument.
 * createPKRankUrl, getGiftWallWebViewDialogUrl and getGuardRankUrl also read state themselves,
 * such as the app language, the login country or the current room properties. Values are appended
 * exactly as given, with no encoding. A null String argument becomes the text "null" through
 * concatenation or StringBuilder.append.
 */
package com.dallevex.nimogameassist.utils;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.language.utils.LanguageUtils;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

public class WebUrlParamUtils {
    /**
     * Chosen from the channel flag once, when the class is first initialized, so a later channel
     * change does not switch hosts.
     */
    private static final String PK_RANK_H5 = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ? "https://m-test.streaming.example/mkt/act/super/pk-rank" : "https://m.streaming.example/mkt/act/super/pk-rank";

    /**
     * Takes the country, room id and room type from shared state at call time rather than from
     * arguments. The tab and uid are logged before the URL is built, and the app language id goes
     * last.
     */
    public static String createPKRankUrl(int tab, long uid) {
        NLog.info("WebUrlParamUtils", "tab:" + tab + "  uid:" + uid);
        return PK_RANK_H5 + "?_pageType=wap" + "&_rankCountry=" + NLoginApi.getCountryCode() + "&_anchorId=" + uid + "&_roomId=" + String.valueOf(Properties.roomId.get()) + "&_gameId=" + String.valueOf(Properties.roomType.get()) + "&_tab=" + tab + "&_lang=" + LanguageUtils.getAppLanguageId(App.get());
    }

    /**
     * 直播间-榜单-打开周星榜面板
     */
    public static String getWeekListWebViewUrl(long uid, long roomId, String anchorLang, String anchorCountryCode, String uuid) {
        StringBuilder stringBuilder = new StringBuilder();
        // Example: uid 42 and room 7 give the weekly list base followed by
        // ?_anchorId=42&_roomId=7&_anchorLang=…&_rankCountry=…&_uuid=…. This page receives the
        // country as _rankCountry, unlike the builders below, which use _anchorCountryCode.
        stringBuilder.append(BaseConstant.WEEKLY_LIST)
                .append("?")
                .append("_anchorId=")
                .append(uid)
                .append("&")
                .append("_roomId=")
                .append(roomId)
                .append("&")
                .append("_anchorLang=")
                .append(anchorLang)
                .append("&")
                .append("_rankCountry=")
                .append(anchorCountryCode)
                .append("&")
                .append("_uuid=")
                .append(uuid);
        return stringBuilder.toString();
    }

    /**
     * 直播间-榜单-打开周明星页面
     */
    public static String getWeekStarWebViewUrl(long uid, long roomId, String anchorLang, String anchorCountryCode, String uuid) {
        StringBuilder stringBuilder = new StringBuilder();
        // Same five parameters as the weekly list URL, except that the country goes out as
        // _anchorCountryCode.
        stringBuilder.append(BaseConstant.WEEK_STAR)
                .append("?")
                .append("_anchorId=")
                .append(uid)
                .append("&")
                .append("_roomId=")
                .append(roomId)
                .append("&")
                .append("_anchorLang=")
                .append(anchorLang)
                .append("&")
                .append("_anchorCountryCode=")
                .append(anchorCountryCode)
                .append("&")
                .append("_uuid=")
                .append(uuid);
        return stringBuilder.toString();
    }

    /**
     * 大转盘界面
     */
    public static String getLuckyTurntableWebViewUrl(long uid, long roomId, String anchorLang, String anchorCountryCode, String uuid) {
        StringBuilder stringBuilder = new StringBuilder();
        // Parameter set identical to the week star page; only the base address differs.
        stringBuilder.append(BaseConstant.LUCKY_TURNTABLE)
                .append("?")
                .append("_anchorId=")
                .append(uid)
                .append("&")
                .append("_roomId=")
                .append(roomId)
                .append("&")
                .append("_anchorLang=")
                .append(anchorLang)
                .append("&")
                .append("_anchorCountryCode=")
                .append(anchorCountryCode)
                .append("&")
                .append("_uuid=")
                .append(uuid);

        return stringBuilder.toString();
    }


    /**
     * 盲盒
     */
    public static String getGiftBoxWebViewUrl(long uid, long roomId, String anchorLang, String anchorCountryCode, String uuid) {
        StringBuilder stringBuilder = new StringBuilder();
        // Same parameters as the turntable URL, sent to the GITF_BOX_URL base address.
        stringBuilder.append(BaseConstant.GITF_BOX_URL)
                .append("?")
                .append("_anchorId=")
                .append(uid)
                .append("&")
                .append("_roomId=")
                .append(roomId)
                .append("&")
                .append("_anchorLang=")
                .append(anchorLang)
                .append("&")
                .append("_anchorCountryCode=")
                .append(anchorCountryCode)
                .append("&")
                .append("_uuid=")
                .append(uuid);
        return stringBuilder.toString();
    }

    /**
     * 每日任务
     */
    public static String getDailyTaskWebViewUrl(long uid, long roomId) {
        StringBuilder stringBuilder = new StringBuilder();
        // The streamer flag is always 1 here, followed by the anchor and room ids. For example,
        // uid 42 and room 7 give ?_isStreamer=1&_anchorId=42&_roomId=7.
        stringBuilder.append(BaseConstant.DAILY_TASK_URL)
                .append("?")
                .append("_isStreamer=")
                .append("1")
                .append("&")
                .append("_anchorId=")
                .append(uid)
                .append("&")
                .append("_roomId=")
                .append(roomId);
        return stringBuilder.toString();
    }

    /**
     * 每日任务
     */
    public static String getDailyTaskV2WebViewUrl(long uid, long roomId) {
        StringBuilder stringBuilder = new StringBuilder();
        // Same query as getDailyTaskWebViewUrl; only the base address differs.
        stringBuilder.append(BaseConstant.DAILY_TASK_V2_URL)
                .append("?")
                .append("_isStreamer=")
                .append("1")
                .append("&")
                .append("_anchorId=")
                .append(uid)
                .append("&")
                .append("_roomId=")
                .append(roomId);
        return stringBuilder.toString();
    }

    /**
     * 我收到的礼物
     */
    public static String getGiftWallWebViewUrl(long uid) {
        StringBuilder stringBuilder = new StringBuilder();
        // Type and anchor flag are fixed to 1 and true, so only the uid varies between calls.
        stringBuilder.append(BaseConstant.GIFT_WALL_URL)
                .append("?")
                .append("_type=")
                .append("1")
                .append("&")
                .append("_uid=")
                .append(uid)
                .append("&")
                .append("_isAnchor=")
                .append("true");
        return stringBuilder.toString();
    }

    /**
     * 对话框形式
     */
    public static String getGiftWallWebViewDialogUrl(long uid) {
        StringBuilder stringBuilder = new StringBuilder();
        // The language id is read from the app at call time. The last key is spelled from_ and
        // always carries the value public_info.
        stringBuilder.append(BaseConstant.GIFT_WALL_DIALOG_URL).append("?")
                .append("_anchorId=").append(uid)
                .append("&")
                .append("_lang=").append(LanguageUtils.getAppLanguageId(App.get()))
                .append("&")
                .append("from_=").append("public_info");
        return stringBuilder.toString();
    }

    /**
     * 许愿单
     */
    public static String getShowWishDetailWebViewUrl(long uid, String anchorLang, int _theme) {
        StringBuilder stringBuilder = new StringBuilder();
        // _theme is passed through as the caller's integer, without range checks.
        stringBuilder.append(BaseConstant.SHOW_WISH_DETAIL)
                .append("?")
                .append("_anchorId=")
                .append(uid)
                .append("&")
                .append("_anchorLang=")
                .append(anchorLang)
                .append("&")
                .append("_theme=")
                .append(_theme);
        return stringBuilder.toString();
    }

    /**
     * 周星入口链接
     * isShow: true 打开之后是否展开
     */
    public static String getWeekStarEntranceUrl(long uid, boolean isShow) {
        StringBuilder stringBuilder = new StringBuilder();
        // Booleans are sent as 1 or 0. For example, uid 42 with isShow true gives
        // ?_from=1&_anchorId=42&_isShow=1.
        stringBuilder.append(BaseConstant.WEEK_STAR_ENTRANCE_URL)
                .append("?")
                .append("_from=").append(1)
                .append("&")
                .append("_anchorId=").append(uid)
                .append("&")
                .append("_isShow=").append(isShow ? 1 : 0);
        return stringBuilder.toString();
    }

    /**
     * 周星 - 明星风采
     */
    public static String getWeekStarHourUrl(long uid, boolean isShow) {
        StringBuilder stringBuilder = new StringBuilder();
        // Same query layout as the entrance URL, including the fixed _from=1.
        stringBuilder.append(BaseConstant.WEEK_STAR_HOUR_URL)
                .append("?")
                .append("_from=").append(1)
                .append("&")
                .append("_anchorId=").append(uid)
                .append("&")
                .append("_isShow=").append(isShow ? 1 : 0);
        return stringBuilder.toString();
    }

    /**
     * 周星 - 开启明星
     */
    public static String getWeekStarStartUrl(long uid, boolean isShow) {
        StringBuilder stringBuilder = new StringBuilder();
        // Unlike the other two week star builders, this one sends no _from parameter.
        stringBuilder.append(BaseConstant.WEEK_STAR_START_URL)
                .append("?")
                .append("_anchorId=").append(uid)
                .append("&")
                .append("_isShow=").append(isShow ? 1 : 0);
        return stringBuilder.toString();
    }

    /**
     * 获取守护列表H5Url
     */
    public static String getGuardRankUrl(long uid, boolean isFillMode) {
        StringBuilder stringBuilder = new StringBuilder();
        // The query holds the guarded uid, the current app language and the fill mode flag as 1 or
        // 0. For example, uid 42 with isFillMode false ends in _fillMode=0.
        stringBuilder.append(BaseConstant.LIVING_GUARD_RANK_URL)
                .append("?")
                .append("_guardedUid=").append(uid)
                .append("&")
                .append("_lang=").append(LanguageUtils.getAppLanguageId(App.get()))
                .append("&")
                .append("_fillMode=").append(isFillMode ? 1 : 0);
        return stringBuilder.toString();
    }

}
