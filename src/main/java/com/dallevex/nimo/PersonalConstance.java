/*
 * Holds fixed values for profile screens: three integer account-type codes, slash-separated keys
 * grouped under click, state and usr, underscore-joined event ids, and short keys that name
 * profile items. A single INSTANCE with a private constructor mirrors a Kotlin object, so no other
 * instance can be created.
 */
package com.dallevex.nimo;

import kotlin.Metadata;

@Metadata
public final class PersonalConstance {
    /**
     * The three codes are 2, 6 and 1, not a contiguous range. Every field here except INSTANCE is
     * a compile-time constant, so callers compile the value into their own code, and changing one
     * means recompiling the code that reads it.
     */
    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_FACEBOOK = 2;
    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_INS = 6;
    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_TWITTER = 1;
    /**
     * These keys use a slash-separated path form, while the EVENT_ID values below are single
     * underscore-joined words.
     */
    public static final String CLICK_SIGNUP_INFO_FINISH = "click/signup_info_finish";
    public static final String CLICK_SIGNUP_INFO_SKIP = "click/signup_info_skip";
    public static final String CLICK_SIGNUP_NEXTSTEP = "click/signup_nextstep";
    public static final String CLICK_VERIFY_PHONE = "click/verify_phone";
    public static final String EVENT_ID_CHANGE_AVATAR_CLICK = "change_avatar_click";
    public static final String EVENT_ID_CHANGE_BIND_EMAIL_CLICK = "email_bind_click";
    public static final String EVENT_ID_CHANGE_BIND_PHONE_CLICK = "phone_bind_click";
    public static final String EVENT_ID_CHANGE_BIRTHDAY_CLICK = "change_birthday_click";
    public static final String EVENT_ID_CHANGE_CHANGE_PASSWORD_CLICK = "change_password_click";
    public static final String EVENT_ID_CHANGE_NICKNAME_CLICK = "change_nickname_click";
    public static final String EVENT_ID_CHANGE_SEX_CLICK = "change_sex_click";
    public static final String EVENT_ID_PERSONAL_ANCHOR_PAGE = "PersonalInformation_check_click";
    public static final String EVENT_ID_PERSONAL_CONNECT_ACCOUNT = "PersonalInformation_ConnectedAccount_click";
    public static final String EVENT_ID_PERSONAL_STREAMER_DESC = "PersonalInformation_StreamerDescription_click";
    public static final String PERSONAL_ITEM_ALUM = "alum";
    public static final String PERSONAL_ITEM_ANCHOR_PAGE = "anchor_page";
    public static final String PERSONAL_ITEM_AVATAR = "avatar";
    public static final String PERSONAL_ITEM_BIRTHDAY = "birthday";
    public static final String PERSONAL_ITEM_CONNECT_ACCOUNT = "connected_account";
    /**
     * Unlike the other item keys this one is upper case, and String equality is case-sensitive, so
     * "id" would not match it.
     */
    public static final String PERSONAL_ITEM_ID = "ID";
    public static final String PERSONAL_ITEM_NICKNAME = "nickname";
    public static final String PERSONAL_ITEM_PHONE = "phone";
    public static final String PERSONAL_ITEM_SEX = "sex";
    public static final String PERSONAL_ITEM_SOCIAL_LINK = "social_link";
    public static final String PERSONAL_ITEM_STREAMER_DESC = "streamer_desc";
    public static final String STATE_VERIFICATION_RESULT = "state/verification_result";
    public static final String STATE_VERIFY_PHONE = "state/verify_phone";
    public static final String USR_CLICK_GDPR_ZHUXIAO1 = "usr/click/gdpr/zhuxiao1";
    public static final PersonalConstance INSTANCE = new PersonalConstance();

    private PersonalConstance() {
    }
}
