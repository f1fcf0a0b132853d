/*
 * Gathers the app's fixed addresses: service hosts used as path prefixes, web page addresses, some
 * taking the language code, and local folder paths. Hosts and pages are string literals; the
 * folder paths are computed once, when the class initializes, by asking the streamer API for named
 * subfolders. A host is joined with a service path, and a page with %s is formatted with a
 * language code before use.
 */
package com.dallevex.nimogameassist.core.config;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;

/**
 * Server hosts, web page addresses and local folders. The hosts are the "prefix" of the services'
 * paths, so they carry no trailing slash. Page addresses with %s take the language code. The
 * folders lie under the streamer's storage directory, so this class may only load once
 * NIMOBaseApi is set up.
 */
public class BaseConstant {

    // Service hosts
    public static final String WebUrl = "https://api.live.example";
    /**
     * Same value as WebUrl; changing one leaves the other unchanged.
     */
    public static final String SERVER_API_DOMAIN = "https://api.live.example";
    public static final String TafUrl = "https://wup.live.example";
    public static final String FansUrl = "https://fans.live.example";
    public static final String GUESSING_HOST = "https://guess.live.example";
    public static final String PAYMENT_URL = "https://pay.live.example";
    public static final String COMMISSION_URL = "https://commission.live.example";
    public static final String VIDEO_URL = "https://video.live.example";
    public static final String SHOW_COVER = "https://cover.live.example";
    public static final String SHOW_RANKING = "https://rank.live.example";
    public static final String ACCOUNT_HOST = "https://account.live.example";
    /**
     * Same value as ACCOUNT_HOST.
     */
    public static final String ACCOUNT_URL_PATH = "https://account.live.example";
    public static final String ACCOUNT_AMAZON_PATH = "https://upload.live.example";
    /**
     * Same value as ACCOUNT_AMAZON_PATH.
     */
    public static final String ACCOUNT_AMAZON_PATH_V2 = "https://upload.live.example";
    public static final String VIP_BASE_URL = "https://vip.live.example";
    public static final String AppUpdateVersion = "https://update.live.example";
    public static final String SEARCH_SAIL = "https://search.live.example";
    public static final String USER_INFO_URL = "https://user.live.example";
    public static final String newClainUrl = "https://clan.live.example";
    public static final String MOBILE_API_URL = "https://mobile.live.example";
    /**
     * Unlike the other hosts this one ends with a slash, so a path appended to it must not start
     * with one, or the url gets a double slash.
     */
    public static final String S3_BASE_URL = "https://s3.live.example/";
    /**
     * A full file address rather than a host, so nothing should be appended to it.
     */
    public static final String URL_GIFT_EFFECT_RESOURCE_MD5_LIST = "https://res.live.example/gift/effect_md5_list.json";
    public static final String APPLE_REDIRECT_ID = "YOUR_APPLE_REDIRECT_ID";

    // Web pages
    public static final String WEB_URL = "https://www.live.example";
    /**
     * Same value as WEB_URL.
     */
    public static final String SharedUrl = "https://www.live.example";
    public static final String GROWN_PAGE = "https://m.live.example/grown?_lang=%s";
    public static final String FANDESCRIPTION_URL = "https://m.live.example/fans/description?_lang=%s";
    public static final String NIMO_CLANINTRODUCTION_URL = "https://m.live.example/clan/introduction?_lang=%s";
    public static final String GUESSING_QUESTION_URL = "https://m.live.example/guessing/question?_lang=%s";
    public static final String LIVE_QUESTION_URL = "https://m.live.example/live/question?_lang=%s";
    /**
     * No %s here: the language code is appended by concatenation, so BAN_MIC_MANAGER_URL + "en"
     * ends in banmic?_lang=en, while String.format would ignore the argument and leave _lang
     * empty.
     */
    public static final String BAN_MIC_MANAGER_URL = "https://m.live.example/manager/banmic?_lang=";
    public static final String BAN_MANAGER_URL = "https://m.live.example/manager/ban?_lang=";
    /**
     * Already has a query, so any further parameter must be joined with & rather than ?.
     */
    public static final String YELLOW_CART_URL = "https://m.live.example/yellowcart?_theme=1";
    /**
     * This and the page addresses after it carry no query, so the first added parameter needs ?.
     */
    public static final String LIVE_PREVIEW_URL = "https://m.live.example/live/preview";
    public static final String ROYAL_URL = "https://m.live.example/royal";
    public static final String NEW_CUSTOMER_URL = "https://m.live.example/customer";
    public static final String LIVE_END_URL = "https://m.live.example/live/end";
    public static final String LEVEL_PRIVILEGE = "https://m.live.example/level/privilege";
    public static final String LEVEL_URL = "https://m.live.example/level";
    public static final String FAMEHALL_URL = "https://m.live.example/famehall";
    public static final String ACTIVITY_CENTER_URL = "https://m.live.example/activity/center";
    public static final String ACTIVITY_APPLY_URL = "https://m.live.example/activity/apply";
    public static final String WEEKLY_LIST = "https://m.live.example/rank/weekly";
    public static final String WEEK_STAR = "https://m.live.example/weekstar";
    public static final String WEEK_STAR_ENTRANCE_URL = "https://m.live.example/weekstar/entrance";
    public static final String WEEK_STAR_HOUR_URL = "https://m.live.example/weekstar/hour";
    public static final String WEEK_STAR_START_URL = "https://m.live.example/weekstar/start";
    public static final String SHOW_WEEK_URL = "https://m.live.example/weekstar/show";
    public static final String STAR_RANKING_URL = "https://m.live.example/rank/star";
    public static final String STAR_RANKING_URL_HOURS = "https://m.live.example/rank/star/hours";
    public static final String LUCKY_TURNTABLE = "https://m.live.example/turntable";
    public static final String DAILY_TASK_URL = "https://m.live.example/task/daily";
    public static final String DAILY_TASK_V2_URL = "https://m.live.example/task/daily/v2";
    public static final String GIFT_WALL_URL = "https://m.live.example/giftwall";
    public static final String GIFT_WALL_DIALOG_URL = "https://m.live.example/giftwall/dialog";
    public static final String GITF_BOX_URL = "https://m.live.example/giftbox";
    public static final String SHOW_WISH_DETAIL = "https://m.live.example/wish/detail";
    public static final String SHOW_WISH_RECOMMEND = "https://m.live.example/wish/recommend";
    public static final String SHOW_WISH_SETTING = "https://m.live.example/wish/setting";
    public static final String LIVING_GUARD_RANK_URL = "https://m.live.example/guard/rank";
    public static final String LIVING_GUARD_BUY_URL = "https://m.live.example/guard/buy";
    public static final String ESCROW_URL = "https://m.live.example/protocol/escrow";
    public static final String WEB_COMMISSION_URL = "https://m.live.example/commission";
    public static final String RED_GEM_DETAIL_URL = "https://m.live.example/commission/redgem";
    public static final String BLUE_GEM_DETAIL_URL = "https://m.live.example/commission/bluegem";
    public static final String FANSGROUP_URL = "https://m.live.example/fans/group";
    public static final String LIVE_RECORD_URL = "https://m.live.example/live/record";
    public static final String MINE_NEW_STREAMER_URL = "https://m.live.example/streamer/new";
    public static final String PK_RULE_URL = "https://m.live.example/pk/rule";
    public static final String MONTH_TEAM_URL = "https://m.live.example/team/month";
    public static final String WEB_BIRTHDAY_RULE_URL = "https://m.live.example/birthday/rule";
    public static final String LOTTERY_DETAIL_PAGE_URL = "https://m.live.example/lottery/detail";
    public static final String LOTTERY_DETAIL_START_PAGE_URL = "https://m.live.example/lottery/start";
    public static final String LOTTERY_RESULT_PAGE_URL = "https://m.live.example/lottery/result";

    // Local folders
    public static final String ANIMATION_FOLDER_PATH = folder("animation");
    public static final String IMAGE_FOLDER_PATH = folder("image");
    public static final String EXPRESSION_MODEL_FOLDER_PATH = folder("expression");
    public static final String GESTURE_MODEL_FOLDER_PATH = folder("gesture");
    public static final String NETWORK_MUSIC_FOLDER_PATH = folder("music");

    /**
     * Asks the streamer API for the subfolder called name under the app's directory, using the App
     * context; the path is stored in the constant, so later changes to the directory are not seen.
     */
    private static String folder(String name) {
        return NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(App.get(), name);
    }
}
