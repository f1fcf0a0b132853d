/*
 * Holds one static provider of the current UserId and exposes it through static getters;
 * setProvider must be called before getUid or getUserId return anything useful.
 */
package com.dallevex.live.virtualbase.delegate;

import com.duowan.auk.util.L;
import com.dallevex.live.virtualbase.bean.nimo.UserId;

public class TalmeViaUserContext {

    private static final String TAG = "TalmeViaUserContext";

    public interface TalmeViaUserContextProvider {

        UserId getUserId();
    }

    static TalmeViaUserContextProvider provider;

    public static long getUid() {
        UserId userId = getUserId();
        if (userId != null) {
            return userId.lUid;
        } else {
            L.error(TAG, "UserId is null");
            return 0L;
        }
    }

    public static UserId getUserId() {
        return provider != null ? provider.getUserId() : null;
    }

    public static TalmeViaUserContextProvider getProvider() {
        return provider;
    }

    public static void setProvider(TalmeViaUserContextProvider provider) {
        TalmeViaUserContext.provider = provider;
    }
}
