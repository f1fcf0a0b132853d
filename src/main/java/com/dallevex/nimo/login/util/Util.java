package com.dallevex.nimo.login.util;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.TokenLoginRequest;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimobase.UserId;

/**
 * Helpers of the login flow: the dial prefix of a phone number, the server's account type of a
 * third-party platform and the base param a login request carries.
 */
public class Util {

    public static String getFinalAreaCode(String areaCode) {
        return AreaCodeUtil.getFinalAreaCode(areaCode);
    }

    /**
     * The account type the server knows for a platform; no platform (a phone or cached login)
     * is PHONE.
     */
    public static int getAccountType(OpenType type) {
        if (type == null) {
            return TokenLoginRequest.PHONE;
        }
        switch (type.value()) {
            case OpenType._TW:
                return TokenLoginRequest.TWITTER;
            case OpenType._FB:
                return TokenLoginRequest.FACEBOOK;
            case OpenType._GG:
                return TokenLoginRequest.GOOGLE;
            case OpenType._INS:
                return TokenLoginRequest.INSTAGRAM;
            case OpenType._LINE:
                return TokenLoginRequest.LINE;
            case OpenType._ZALO:
                return TokenLoginRequest.ZALO;
            case OpenType._APPLE:
                return TokenLoginRequest.APPLE;
            case OpenType._VK:
                return TokenLoginRequest.VK;
            case OpenType._YANDEX:
                return TokenLoginRequest.YANDEX;
            default:
                return TokenLoginRequest.PHONE;
        }
    }

    public static BaseParam createBaseParam() {
        return NiMoAppApi.getBaseParam();
    }

    /**
     * The app's base param with the user taken from the cached login data: its uid and the
     * biz token of its cookie.
     */
    public static BaseParam createBaseParamFromCacheInfo(AppLoginData data) {
        BaseParam baseParam = NiMoAppApi.getBaseParam();
        if (data == null) {
            return baseParam;
        }
        UserId userId = baseParam.userId != null ? baseParam.userId : new UserId();
        userId.lUid = data.uid;
        if (data.cookie != null && data.cookie.biztoken != null) {
            userId.sToken = data.cookie.biztoken;
        }
        baseParam.userId = userId;
        return baseParam;
    }
}
