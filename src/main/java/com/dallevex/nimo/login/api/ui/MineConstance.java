/*
 * Gathers the strings used for analytics events in the login, registration, phone-binding,
 * password and profile flows, plus parameter names, parameter values and third-party platform
 * identifiers. Nothing here runs. What a caller passes on is the string value, not the constant
 * name, so editing a value changes the data sent while renaming a constant changes only source
 * code.
 */
package com.dallevex.nimo.login.api.ui;

/**
 * Every member is a public static final String with a literal, so its value is copied into callers
 * at compile time and a changed value reaches other modules only once they are recompiled.
 */
public class MineConstance {


    /********************* 其他页面******************************************/
    public static final String NON_EIGHTEEN_POPPUP_CLICK = "non_eighteen_poppup_click";
    /**
     * The value joins "1rewards" and "click" with no underscore, so a check for a "_click" suffix
     * will not match it.
     */
    public static final String EVENT_ID_INVITE_HOME_1REWARDSCLICK = "invite_home_1rewardsclick";
    public static final String EVENT_ID_LIVE_SIGN_UP_CLICK = "live_signup_click";
    public static final String EVENT_ID_ROOM_BASENSITIVED = "room_besensitived";

    /**
     * Values in this file use two styles: some have a category prefix and a slash, such as state/
     * and click/, while others are bare snake_case words. Anything matching on these strings has
     * to use the exact text, prefix included.
     */
    public static final String STATE_VERIFY_PHONE = "state/verify_phone";
    public static final String STATE_VERIFICATION_RESULT = "state/verification_result";
    public static final String CLICK_VERIFY_PHONE = "click/verify_phone";
    public static final String BIRTH_WRITE_CONFIRM = "birth_write_confirm";
    public static final String BITTH_WRITE_ENTER = "bitth_write_enter";
    public static final String CLICK_REFINE_PERSON_INFO = "click/refine_person_infopage_confirm";

    /********************  引流页面注册渠道******************************************/
    public static final String CLICK_SIGNUP_NEXTSTEP = "click/signup_nextstep";
    /**
     * Together with CLICK_SIGNUP_NEXTSTEP above, these values share the stem click/signup_ and
     * differ only in the last word.
     */
    public static final String CLICK_SIGNUP_INFO_FINISH = "click/signup_info_finish";
    public static final String CLICK_SIGNUP_INFO_SKIP = "click/signup_info_skip";

    /********************  New user coin弹窗点击******************************************/
    public static final String EVENT_ID_NEW_USER_RECEIVE_COIN_SHOW = "show/newuser_login_coin_popup";
    /**
     * Sits in the same group as the show/ popup event but uses the click/ prefix, and its value
     * says nick_login rather than quick login.
     */
    public static final String EVENT_ID_QUICK_LOGIN_CLICK = "click/nick_login";

    /********************  修改昵称******************************************/
    public static final String EVENT_ID_CHANGE_NICKNAME_CLICK = "change_nickname_click";

    /********************  修改头像******************************************/
    public static final String EVENT_ID_CHANGE_AVATAR_CLICK = "change_avatar_click";

    /********************  修改生日******************************************/
    public static final String EVENT_ID_CHANGE_BIRTHDAY_CLICK = "change_birthday_click";

    /********************  修改性别******************************************/
    public static final String EVENT_ID_CHANGE_SEX_CLICK = "change_sex_click";

    /********************  修改手机号******************************************/
    public static final String EVENT_ID_CHANGE_BIND_PHONE_CLICK = "phone_bind_click";

    /********************  修改邮箱******************************************/
    public static final String EVENT_ID_CHANGE_BIND_EMAIL_CLICK = "email_bind_click";

    /********************  修改密码******************************************/
    public static final String EVENT_ID_CHANGE_CHANGE_PASSWORD_CLICK = "change_password_click";

    /**
     * Values in this group start with three different stems: changpw_, changepw_ and gobind_. A
     * match on any single shared prefix would miss part of the group.
     */
    public static final String EVENT_ID_CHANGEPW_ENTER = "changpw_enter";

    public static final String EVENT_ID_CHANGEPW_GOBIND_CLICK = "gobind_click";

    public static final String EVENT_ID_CHANGEPW_NEXT_CLICK = "changepw_next_click";

    public static final String EVENT_ID_CHANGEPW_OK_CLICK = "changepw_ok_click";

    public static final String EVENT_ID_CHANGEPW_SEND_CLICK = "changpw_send_click";

    public static final String EVENT_ID_CHANGEPW_RESEND_CLICK = "changpw_resend_click";

    public static final String EVENT_ID_CHANGPW_PASSWORD_VISIBLE_CLCIK = "changpw_password_visible_click";

    /********************  绑定手机号******************************************/
    public static final String EVENT_ID_CHANGE_BINDINGPHONE_CLICK = "change_bindingphone_click";

    /********************  绑定手机号******************************************/
    public static final String EVENT_ID_BINDINGPHONE_SEND_CLICK = "bindingphone_send_click"; //绑定手机号发送验证码

    /**
     * These values share the stem bindingphone_, while EVENT_ID_CHANGE_BINDINGPHONE_CLICK above
     * starts with change_bindingphone_, so the two sets stay apart by prefix.
     */
    public static final String EVENT_ID_BIDINGPHONE_PASSWORD_VISIBLE_CLCIK = "bindingphone_password_visible_click"; //绑定手机号密码眼睛

    public static final String EVENT_ID_BINDINGPHONE_DONE_CLICK = "bindingphone_done_click"; //绑定手机号完成绑定

    public static final String EVENT_ID_BINDINGPHONE_ENTER = "bindingphone_enter"; //绑定手机号页面启动

    /********************  修改绑定手机号******************************************/
    public static final String EVENT_ID_CHANGE_BINDINGPHONE_PHONE_ENTER = "change_bindingphone_phone_enter"; //修改绑定手机号发送验证码进入

    /**
     * The change-binding values share change_bindingphone_, and the unbinding pair below uses
     * change_unbindingphone_. A prefix test on change_bindingphone_ therefore does not catch
     * unbinding events.
     */
    public static final String EVENT_ID_CHANGE_BINDINGPHONE_CODE_ENTER = "change_bindingphone_code_enter"; //修改绑定手机号验证码完成

    public static final String EVENT_ID_CHANGE_BINDINGPHONE_RESEND_CLICK = "change_bindingphone_resend_click"; // 修改绑定手机号返送

    public static final String EVENT_ID_CHANGE_BINDINGPHONE_SUCCESS = "change_bindingphone_success"; // 修改绑定手机号成功

    /********************  解绑手机号******************************************/
    public static final String EVENT_ID_CHANGE_UNBINDINGPHONE_CODE_ENTER = "change_unbindingphone_code_enter"; // 解绑手机号验证码完成

    public static final String EVENT_ID_CHANGE_UNBINDINGPHONE_RESEND_CLICK = "change_unbindingphone_resend_click"; // 解绑手机号返送

    /********************  忘记密码******************************************/
    public static final String EVENT_ID_FORGET_PW_CLICK = "forgetpw_click";

    /**
     * Most values here start with forgotpw_, but EVENT_ID_FORGET_PW_CLICK uses forgetpw_ and the
     * voice entry uses forgetpassword. Filtering on forgotpw_ alone would leave those two out.
     */
    public static final String EVENT_ID_FORGET_PASSWORD_SEND_CLICK = "forgotpw_send_click"; //忘记密码发送验证码

    public static final String EVENT_ID_FORGOTPW_PASSWORD_VISIBLE_CLCIK = "forgotpw_password_visible_click"; //忘记密码密码眼睛

    public static final String EVENT_ID_FORGET_PASSWORD_OK_CLICK = "forgotpw_ok_click"; //忘记密码点击完成

    public static final String EVENT_ID_FORGET_PASSWORD_CODE_INPUT = "forgotpw_code_input"; //忘记密码验证码

    public static final String EVENT_ID_FORGET_PASSWORD_RESEND_CLICK = "forgotpw_resend_click"; // 忘记密码验证码返送

    /**
     * Like EVENT_ID_SIGNUP_VOICE ("signup") and the voice group at the end of the file, this value
     * is a bare word with no _click or _enter suffix.
     */
    public static final String EVENT_ID_FORGET_PASSWORD_VOICE = "forgetpassword"; // 忘记密码语音正确

    /********************  注册全流程******************************************/
    // 点击注册
    public static final String EVENT_ID_SIGNUP_CLICK = "signup_click";

    // 注册发送验证码
    public static final String EVENT_ID_SIGNUP_SEND_CLICK = "signup_send_click";

    // 未收到验证码
    public static final String EVENT_ID_SIGNUP_NOT_RECEIVE_CODE_CLICK = "signup_uncode_click";

    // 语音转文字 成功验证
    public static final String EVENT_ID_SIGNUP_VOICE = "signup";

    // 重新发送验证码次数
    public static final String EVENT_ID_SIGNUP_RESEND_CLICK = "signup_resend_click";

    // 输入完成
    public static final String EVENT_ID_SIGNUP_OK_CLICK = "signup_ok_click";

    // 用户输入验证码
    public static final String EVENT_ID_SIGNUP_CODE_INPUT = "signup_code_input";

    // 注册成功
    public static final String EVENT_ID_SIGNUP_SUCCESS = "signup_success";

    // 点击密码可见效果
    public static final String EVENT_ID_SIGNUP_PASSWORD_VISIBLE_CLCIK = "signup_password_visible_click";


    /********************  用户用谷歌或facebook注册列表******************************************/
    //	注册平台后 谷歌失败注册
    public static final String EVENT_ID_SIGNUP_PHONE_GOOGLE_FAIL = "signup_phone_google_fail";

    //	注册平台后 facebook失败注册
    public static final String EVENT_ID_SIGNUP_PHONE_FACEBOOK_FAIL = "signup_phone_facebook_fail";

    //	注册平台后  zalo失败注册
    public static final String EVENT_ID_SIGNUP_PHONE_ZALO_FAIL = "signup_phone_zalo_fail";

    //	注册平台后 twitter失败注册
    public static final String EVENT_ID_SIGNUP_PHONE_TWITTER_FAIL = "signup_phone_twitter_fail";

    //	注册平台后 line失败注册
    public static final String EVENT_ID_SIGNUP_PHONE_LINE_FAIL = "signup_phone_line_fail";

    //	注册平台后 ins失败注册
    public static final String EVENT_ID_SIGNUP_PHONE_INS_FAIL = "signup_phone_ins_fail";

    /********************  第一次用第三方账号注册******************************************/
    // 点击注册平台
    public static final String EVENT_ID_SIGNUP_PHONE_PLATFORM_CLICK = "signup_phone_platform_click";//注册

    //	注册平台后 账号直接注册成功
    public static final String EVENT_ID_SIGNUP_PHONE_PLATFORM_SUCCESS = "signup_phone_platform_success";//注册

    /********************  用户从用谷歌或facebook注册列表点击注册输入验证码******************************************/
    // 点击注册平台
    public static final String EVENT_ID_SIGNUP_CODE_PLATFORM_CLICK = "signup_code_platform_click";

    //	注册平台后 账号直接注册成功
    public static final String EVENT_ID_SIGNUP_CODE_PLATFORM_SUCCESS = "signup_code_platform_success";

    //	注册平台后 谷歌失败注册
    public static final String EVENT_ID_SIGNUP_CODE_GOOGLE_FAIL = "signup_code_google_fail";

    //	注册平台后 facebook失败注册
    public static final String EVENT_ID_SIGNUP_CODE_FACEBOOK_FAIL = "signup_code_facebook_fail";

    //	注册平台后 zalo失败注册
    public static final String EVENT_ID_SIGNUP_CODE_ZALO_FAIL = "signup_code_zalo_fail";

    //	注册平台后 twitter失败注册
    public static final String EVENT_ID_SIGNUP_CODE_TWITTER_FAIL = "signup_code_twitter_fail";

    //	注册平台后 line失败注册
    public static final String EVENT_ID_SIGNUP_CODE_LINE_FAIL = "signup_code_line_fail";

    //	注册平台后 ins失败注册
    public static final String EVENT_ID_SIGNUP_CODE_INS_FAIL = "signup_code_ins_fail";

    /********************  登录全流程******************************************/
    // 点击登录
    public static final String EVENT_ID_LOGIN_CLICK = "login_click";

    // 进入登录
    public static final String EVENT_ID_LOGIN_ENTER_ALL = "login_enter_all";

    // 点击密码可见效果
    public static final String EVENT_ID_LOGIN_PASSWORD_VISIBLE_CLCIK = "login_password_visible_click";

    // 登录成功
    public static final String EVENT_ID_LOGIN_SUCCESS = "login_success";


    // 用户地区码
    public static final String EVENT_ID_REGISTER_USER_COUNTRY_CODE = "register_user_country_code";

    // 选择区号
    public static final String EVENT_ID_AREA_CODE_CHOOSE = "area_code_choose";

    /********************  用户用谷歌或facebook用手机号注册返回******************************************/
    // 返回按钮
    public static final String EVENT_ID_SINGIN_BACK_CLICK = "back_click";

    // 手机号已注册弹框
    public static final String EVENT_ID_SIGNUP_PHONE_ALREADY_REGISTERED_POPUP = "signup_phone_already_registered_popup";

    // ok按钮
    public static final String EVENT_ID_SIGNUP_PHONE_POPUP_SIGNUP_CLICK = "signup_phone_popup_signup_click";

    // close按钮
    public static final String EVENT_ID_SIGNUP_PHONE_POPUP_CANCEL_CLICK = "signup_phone_popup_cancel_click";

    // 格式错误提示
    public static final String EVENT_ID_SIGNUP_PHONE_FORMAT_ERROR_DIALOG = "signup_phoneerror_popup_show";

    // 格式错误提示
    public static final String EVENT_ID_SIGNUP_PHONE_FORMAT_ERROR_TOAST = "signup_phoneerror_toast_show";

    //未注册弹框
    public static final String EVENT_ID_SIGNUP_LEAD_DIALOG = "no_signup_lead";

    //未注册  取消按钮
    public static final String EVENT_ID_SIGNUP_LEAD_CANCEL_CLICK = "no_signup_lead_no_click";

    //未注册   注册按钮
    public static final String EVENT_ID_SIGNUP_LEAD_SIGNUP_CLICK = "no_signup_lead_signupnow_click";

    //login_type, 点击平台登录
    public static final String EVENT_ID_THRID_CLICK = "login_platform_click";

    //平台登录失败
    public static final String EVENT_ID_LOGIN_FACEBOOK_FAIL = "login_facebook_fail";
    /**
     * Together with the facebook entry above, the nine login failure ids follow
     * login_<platform>_fail. The all_ group below repeats this for the same nine platforms in the
     * same order, with all_ in place of login_.
     */
    public static final String EVENT_ID_LOGIN_GOOGLE_FAIL = "login_google_fail";
    public static final String EVENT_ID_LOGIN_ZALO_FAIL = "login_zalo_fail";
    public static final String EVENT_ID_LOGIN_TWITTER_FAIL = "login_twitter_fail";
    public static final String EVENT_ID_LOGIN_LINE_FAIL = "login_line_fail";
    public static final String EVENT_ID_LOGIN_INS_FAIL = "login_ins_fail";
    public static final String EVENT_ID_LOGIN_VK_FAIL = "login_vk_fail";
    public static final String EVENT_ID_LOGIN_YANDEX_FAIL = "login_yandex_fail";
    /**
     * Platform words inside these ids do not always match THIRD_PLATFORM_TYPE values. For example,
     * "login_" + THIRD_PLATFORM_TYPE_INS + "_fail" gives login_instagram_fail, not login_ins_fail.
     * Zalo has failure ids but no platform type, so these ids cannot be built by joining strings.
     */
    public static final String EVENT_ID_LOGIN_APPLE_FAIL = "login_apple_fail";

    //所有平台登录，场景判断
    public static final String EVENT_ID_ALL_PLATFORM_CLICK = "all_platform_click";
    /**
     * These two values contain no platform word, unlike the failure ids that follow them.
     */
    public static final String EVENT_ID_ALL_PLATFORM_SUCCESS = "all_platform_success";
    public static final String EVENT_ID_ALL_FACEBOOK_FAIL = "all_facebook_fail";
    public static final String EVENT_ID_ALL_GOOGLE_FAIL = "all_google_fail";
    public static final String EVENT_ID_ALL_ZALO_FAIL = "all_zalo_fail";
    public static final String EVENT_ID_ALL_TWITTER_FAIL = "all_twitter_fail";
    public static final String EVENT_ID_ALL_LINE_FAIL = "all_line_fail";
    public static final String EVENT_ID_ALL_INS_FAIL = "all_ins_fail";
    public static final String EVENT_ID_ALL_VK_FAIL = "all_vk_fail";
    public static final String EVENT_ID_ALL_YANDEX_FAIL = "all_yandex_fail";
    public static final String EVENT_ID_ALL_APPLE_FAIL = "all_apple_fail";


    //所有登录的平台
    public static final String THIRD_PLATFORM_TYPE_GOOGLE = "google";
    public static final String THIRD_PLATFORM_TYPE_FACEBOOK = "facebook";
    public static final String THIRD_PLATFORM_TYPE_TWITTER = "twitter";
    public static final String THIRD_PLATFORM_TYPE_LINE = "line";
    public static final String THIRD_PLATFORM_TYPE_INS = "instagram";
    public static final String THIRD_PLATFORM_TYPE_VK = "vk";
    public static final String THIRD_PLATFORM_TYPE_YANDEX = "yandex";
    /**
     * Of the nine platform types, huawei is the only one without a login_ or all_ failure event.
     */
    public static final String THIRD_PLATFORM_TYPE_HUAWEI = "huawei";
    public static final String THIRD_PLATFORM_TYPE_APPLE = "apple";

    //事件result参数类型
    public static final String EVENT_PARAM_KEY_STATUS = "status";
    /**
     * These values are parameter names. The constants from EVENT_PARAM_TYPE_NOLOGIN to
     * EVENT_PARAM_RESULT_LOGOUT are short values rather than names, for example "nologin" beside
     * the name "type".
     */
    public static final String EVENT_PARAM_KEY_PAGE = "page";
    public static final String EVENT_PARAM_KEY_TYPE = "type";
    public static final String EVENT_PARAM_KEY_RESULT = "result";
    public static final String EVENT_PARAM_KEY_SITUATION = "situation";
    public static final String EVENT_PARAM_KEY_MODE = "mode";
    public static final String EVENT_PARAM_KEY_RANGE = "range";
    public static final String EVENT_PARAM_KEY_POSITION = "position";
    public static final String EVENT_PARAM_KEY_CONTENTID = "contentid";
    public static final String EVENT_PARAM_KEY_FAIL_CAUSE = "failcause";
    public static final String EVENT_PARAM_KEY_UID = "uid";
    public static final String EVENT_PARAM_KEY_PLATFORM = "platform";
    public static final String EVENT_PARAM_KEY_FROM = "from";

    /**
     * The constant is not named with the EVENT_PARAM_KEY_ prefix, but its value "livetype" has the
     * same form as the parameter names above.
     */
    public static final String EVENT_PARAM_LIVE_TYPE = "livetype";
    /**
     * These form two opposing pairs: nologin with logined, and nostreamer with streamer.
     */
    public static final String EVENT_PARAM_TYPE_NOLOGIN = "nologin";
    public static final String EVENT_PARAM_TYPE_LOGINED = "logined";
    public static final String EVENT_PARAM_TYPE_NOSTREAMER = "nostreamer";
    public static final String EVENT_PARAM_TYPE_STREAMER = "streamer";
    public static final String EVENT_PARAM_RESULT_OPEN = "open";
    public static final String EVENT_PARAM_RESULT_CLOSE = "close";
    public static final String EVENT_PARAM_RESULT_CANCEL = "cancel";
    public static final String EVENT_PARAM_RESULT_CLEAR = "clear";
    public static final String EVENT_PARAM_RESULT_LOGOUT = "logout";

    // 语音验证码
    public static final String EVENT_ID_CHANGE_PHONE_VOICE = "changephone";
    /**
     * These are bare words with no action suffix, in the same form as "signup" and
     * "forgetpassword" defined earlier.
     */
    public static final String EVENT_ID_SET_PHONE_VOICE = "setphone";
    public static final String EVENT_ID_CHANGE_PASSWORD_VOICE = "changepassword";
    /**
     * The three voice_verification_code_ values differ only in their last word: click, enter or
     * resend.
     */
    public static final String EVENT_ID_VOICE_VERIFICATION_CODE_CLICK = "voice_verification_code_click";
    public static final String EVENT_ID_VOICE_VERIFICATION_CODE_ENTER = "voice_verification_code_enter";
    public static final String EVENT_ID_VOICE_VERIFICATION_CODE_RESEND = "voice_verification_code_resend";

    // 手机号注册
    public static final String TYPE_MOBILE_PHONE = "phonenum";

}
