/*
 * Scopes config keys per user: the suffix is the user id minus 1 in debuggable builds and minus 2
 * otherwise, so id 1000 in a release build gives "998".
 */
package com.dallevex.live.config;

import com.duowan.HUYA.UserId;
import com.duowan.auk.ArkValue;
import com.dallevex.live.common.api.BaseApi;

public class DefaultConfigs implements IConfigs {

    @Override
    public String getKeySuffix() {
        UserId user = BaseApi.getUserId();
        // Without a user the id counts as 0, so the suffix becomes "-1" or "-2".
        long userId = user != null ? user.lUid : 0;
        if (ArkValue.debuggable()) {
            userId -= 1;
        } else {
            userId -= 2;
        }
        return userId + "";
    }

}
