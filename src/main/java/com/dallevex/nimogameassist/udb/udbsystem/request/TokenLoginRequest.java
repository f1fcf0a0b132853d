/*
 * Builds a token-login request by adding the account type, profile fields, birthday and language
 * id to the shared account parameters.
 */
package com.dallevex.nimogameassist.udb.udbsystem.request;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

import java.util.Map;

public class TokenLoginRequest extends BaseAccountRequest {
    /**
     * Codes sent as accountType, with PHONE (4) as the default; no constant is defined for 5.
     */
    public static final int TWITTER = 1;
    public static final int FACEBOOK = 2;
    public static final int GOOGLE = 3;
    public static final int PHONE = 4;
    public static final int INSTAGRAM = 6;
    public static final int LINE = 7;
    public static final int ZALO = 8;


    public int accountType = PHONE;
    public long userId;
    public String avatarUrl;
    public String nickName;
    public long udbUserId;
    private int lcid;
    public long birthday;

    /**
     * Reads the language id freshly on each call; the private lcid field plays no part in this.
     */
    public static String getLcid() {
        return NIMOBaseApi.getNimoStreamerApi().getLcid(true);
    }

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", userId);
        params.put("accountType", accountType);
        params.put("nickName", nickName);
        params.put("avatarUrl", avatarUrl);
        // These keys are also set by the base toMap; writing them here replaces the base values
        // with this request's udbUserId and region.
        params.put("udbUserId", udbUserId);
        params.put("countryCode", NIMOBaseApi.getNimoStreamerApi().getRegion());
        params.put("birthday", birthday);
        params.put("lcid", getLcid());
    }
}
