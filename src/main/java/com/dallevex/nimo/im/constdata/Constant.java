/*
 * Constants shared across the app: text markers for where a screen was opened from, preference
 * keys and values, file names, a refresh interval and request codes. All are compile-time
 * constants except IM_FROM, a mutable static field that holds process-wide state.
 */
package com.dallevex.nimo.im.constdata;

public class Constant {

    /**
     * These markers are strings, so they must be compared with equals rather than ==.
     */
    public static final String FROM_HOME = "2";
    public static final String FROM_SETTING = "1";



    /**
     * This is neither final nor synchronized, starts at 0, and any code may overwrite it; each
     * reader sees whatever value was written last.
     */
    public static int IM_FROM = 0;



    public static final String GDPR_ACCOUNT_CANCEL = "gdpr_account_cancel";

    /** 开屏广告更新 **/
    public static final String SPLASH_AD_UPDATE_NAME = "splash_update.json";
    public static final String SPLASH_UPDATE_AD_STYLE = "random";
    public static final String SPLASH_UPDATE_AD_COUNT = "ad_count";
    public static final String SPLASH_UPDATE_AD_TYPE = "splash_ad_type";

    // local nimo json etag
    public static final String LOCAL_NIMO_JSON_ETAG_KEY = "local_nimo_json_etag_key";
    //默认的下载特效动画名称
    public static final String DEFAULT_ANIMATION_FILE = "gift_effect_default.zip";

    public static final String SET_H5_TITLE = "set_page_title";

    /**
     * The value is 5 × 60 × 1000 = 300,000 ms, which is five minutes. The product is computed in
     * int and fits before it is widened to long.
     */
    public static final long AUTO_REFRESH_TIME = 5 * 60 * 1000;

    public static final String SP_EVENT_ACTIVITY = "sp_event_activity";
    public static final String SP_EVENT_CAL = "sp_event_cal";
    public static final String SP_EVENT_NOTIFY = "sp_event_notify";
    public static final String SP_KEY_FIRST_GET_LOCATION = "sp_key_first_get_location";
    public static final String SP_VALUE_ENTER_APP = "sp_value_enter_app";
    public static final String SP_VALUE_EXIT_LIVING = "sp_value_exit_living";
    public static final String SP_VALUE_FIRST_GET_LOCATION = "sp_value_first_get_location";
    public static final String SP_VALUE_ENTER_APP_AGAIN = "sp_value_enter_app_again";
    public static final String SP_VALUE_FOLLOW_COUNT= "sp_value_follow_count";
    public static final String SP_VALUE_FIRST_FOLLOW = "sp_value_first_follow";
    public static final String SP_KEY_DIALOG_EJECT_MANAGER = "sp_key_dialog_eject_manager";
    public static final String NIGHT_DAY_CHANGE = "dayNightChange";
    public static final String SEARCH_KEYBOARD_STATUS = "search_keyboard_status";
    /**
     * The three request codes 140, 64206 and 64725 differ, so a single switch on the code can tell
     * the results apart.
     */
    public static final int REQUEST_CODE_TWITTER = 140;
    public static final int REQUEST_CODE_FACEBOOK = 64206;
    public static final int REQUEST_CODE_ZALO = 64725;

}
