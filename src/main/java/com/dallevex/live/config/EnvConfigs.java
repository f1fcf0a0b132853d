/*
 * Gives a user-independent suffix, "-1" in debuggable builds and "-2" otherwise, which matches
 * DefaultConfigs when there is no user.
 */
package com.dallevex.live.config;

import com.duowan.auk.ArkValue;

public class EnvConfigs implements IConfigs {

    @Override
    public String getKeySuffix() {
        long value;
        if (ArkValue.debuggable()) {
            value = -1;
        } else {
            value = -2;
        }
        return value + "";
    }
}
