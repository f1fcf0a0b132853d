package com.dallevex.component.user.api;

import com.dallevex.component.login.api.LoginApi;
import com.dallevex.component.login.api.TokenInfo;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.duowan.HUYA.UserId;

/**
 * The signed-in user as the protocol's UserId: uid and token from the login module, the UA the
 * host app gives it, and this installation's guid.
 */
public final class UserApi {

    private UserApi() {
    }

    public static UserId getUserId() {
        UserId userId = new UserId();
        userId.lUid = LoginApi.getUid();
        LoginApi.ILoginCallback callback = LoginApi.getCallback();
        if (callback != null) {
            TokenInfo tokenInfo = callback.getTokenInfo();
            if (tokenInfo != null) {
                userId.sToken = tokenInfo.getToken() != null ? tokenInfo.getToken() : "";
                userId.iTokenType = tokenInfo.getType();
            }
            String ua = callback.getHyHuYaUA();
            userId.sHuYaUA = ua != null ? ua : "";
        }
        String guid = NS.get(NSLaunchApi.class).getGuid();
        userId.sGuid = guid != null ? guid : "";
        return userId;
    }

    /**
     * The user the APM reports carry; the same user as getUserId.
     */
    public static UserId getApmUserId() {
        return getUserId();
    }
}
