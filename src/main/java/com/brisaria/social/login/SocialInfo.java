package com.brisaria.social.login;

/**
 * The third-party platforms a user can sign in or share with.
 */
public class SocialInfo {

    public enum PlaformType {
        TYPE_QQ,
        TYPE_WE_CHAT,
        TYPE_WEI_BO,
        TYPE_YY,
        TYPE_DOUYIN
    }
}
