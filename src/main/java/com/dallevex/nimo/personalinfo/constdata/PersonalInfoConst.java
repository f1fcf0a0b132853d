/*
 * Collects two groups of string constants, which are implicitly public static final because they
 * are annotation-type members. One group holds keys that name personal-info items; the other holds
 * event IDs reported when those items are clicked. Only the string values matter at use sites.
 */
package com.dallevex.nimo.personalinfo.constdata;

/**
 * Desc:常数定义
 */
public @interface PersonalInfoConst {

    /**
     * Item keys; the values are lowercase except "ID", so exact-match lookups must keep that case.
     */
    String PERSONAL_ITEM_AVATAR = "avatar";
    String PERSONAL_ITEM_NICKNAME = "nickname";
    String PERSONAL_ITEM_ID = "ID";
    String PERSONAL_ITEM_ALUM = "alum";
    String PERSONAL_ITEM_STREAMER_DESC = "streamer_desc";
    String PERSONAL_ITEM_SEX = "sex";
    String PERSONAL_ITEM_BIRTHDAY = "birthday";
    String PERSONAL_ITEM_PHONE = "phone";
    String PERSONAL_ITEM_CONNECT_ACCOUNT = "connected_account";
    String PERSONAL_ITEM_ANCHOR_PAGE = "anchor_page";

    /**
     * Click event IDs; the last three do not follow the snake_case pattern of the rest, so compare
     * them verbatim.
     */
    String EVENT_ID_CHANGE_AVATAR_CLICK = "change_avatar_click";
    String EVENT_ID_CHANGE_NICKNAME_CLICK = "change_nickname_click";
    String EVENT_ID_CHANGE_SEX_CLICK = "change_sex_click";
    String EVENT_ID_CHANGE_BIRTHDAY_CLICK = "change_birthday_click";
    String EVENT_ID_CHANGE_CHANGE_PASSWORD_CLICK = "change_password_click";
    String EVENT_ID_CHANGE_BIND_PHONE_CLICK = "phone_bind_click";
    String EVENT_ID_CHANGE_BIND_EMAIL_CLICK = "email_bind_click";
    String EVENT_ID_PERSONAL_CONNECT_ACCOUNT = "PersonalInformation_ConnectedAccount_click";
    String EVENT_ID_PERSONAL_STREAMER_DESC = "PersonalInformation_StreamerDescription_click";
    String USR_CLICK_GDPR_ZHUXIAO1 = "usr/click/gdpr/zhuxiao1";
}
