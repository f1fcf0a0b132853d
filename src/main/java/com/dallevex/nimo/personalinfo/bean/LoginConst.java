/*
 * Holds string and integer constants: a preference file name and keys, external platform names,
 * event parameter keys, event ids and integer account type codes.
 */
package com.dallevex.nimo.personalinfo.bean;

public class LoginConst {
    /**
     * Preference file name and keys are plain strings, and nothing here ties a key to a file.
     */
    public static final String SETTING_PREFERENCE_FILE = "preference_setting";
    public static final String PREF_KEY_LOGIN_BEFORE = "login_before";
    public static final String PREF_KEY_CHOOSE_COUNTRY_CODE = "choose_country_code";
    public static final String PREF_KEY_CHOOSE_AREA_CODE = "choose_area_code";

    public static final String PREF_KEY_LOGIN_LAST_TYPE = "pref_key_login_last_type";

    /**
     * Lowercase platform name strings. Any comparison against them depends on this exact spelling.
     */
    public static final String THIRD_PLATFORM_TYPE_FACEBOOK = "facebook";
    public static final String THIRD_PLATFORM_TYPE_LINE = "line";
    public static final String THIRD_PLATFORM_TYPE_TWITTER = "twitter";
    public static final String THIRD_PLATFORM_TYPE_GOOGLE = "google";

    public static final String THIRD_PLATFORM_TYPE_INS = "instagram";
    public static final String THIRD_PLATFORM_TYPE_APPLE = "apple";

    /*  key   */
    public static final String EVENT_PARAM_KEY_PLATFORM = "platform";
    public static final String EVENT_PARAM_KEY_RESULT = "result";
    public static final String EVENT_PARAM_KEY_SITUATION = "situation";
    public static final String EVENT_PARAM_KEY_MODE = "mode";
    public static final String EVENT_PARAM_KEY_PAGE = "page";
    public static final String EVENT_PARAM_KEY_FROM = "from";
    public static final String EVENT_PARAM_KEY_UID = "uid";
    public static final String EVENT_PARAM_KEY_TYPE = "type";

    /*Event id*/
    public static final String EVENT_ID_SIGNUP_VOICE = "signup";
    /**
     * Event id strings, each a single lowercase word with no separators.
     */
    public static final String EVENT_ID_FORGET_PASSWORD_VOICE = "forgetpassword";
    public static final String EVENT_ID_SET_PHONE_VOICE = "setphone";
    public static final String EVENT_ID_CHANGE_PHONE_VOICE = "changephone";
    public static final String EVENT_ID_CHANGE_PASSWORD_VOICE = "changepassword";

    /**
     * Integer codes for external account types. Only 1, 2 and 6 are defined here, so the values 3
     * to 5 have no constant.
     */
    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_TWITTER  = 1;
    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_FACEBOOK = 2;

    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_INS = 6;
}
