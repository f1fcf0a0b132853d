/*
 * Static accessors over the app's default PrefStore for the flags that ReclaimReporter uses to
 * judge how a live session ended: the last live state, the last live type, a crash flag, a recover
 * count and the voice setting. Each call fetches the store again through getPrefs, and nothing is
 * cached in this class.
 */
package com.dallevex.nimogameassist.common.monitor.reclaim;

import com.dallevex.nimogameassist.core.App;

import app.prefs.PrefStore;

public class ReclaimPrefs {

    public static boolean isLastLiveState() {
        // The false default means a store with no entry reads as not live.
        return getPrefs().getBoolean("lastLiveState", false);
    }

    public static void setLastLiveState(boolean lastLiveState) {
        getPrefs().putBoolean2("lastLiveState", lastLiveState);
    }


    public static int getLastLiveType() {
        // The -1 default for an unset key falls outside 0 to 2, so ReclaimReporter.getLiveType
        // maps it to NONE.
        return getPrefs().getInt("lastLiveType",-1);
    }

    public static void setLastLiveType(@ReclaimData.ReclaimLiveType int lastLiveType) {
        getPrefs().putInt2("lastLiveType", lastLiveType);
    }

    public static void setReclaimCrash(boolean reclaim) {
        getPrefs().putBoolean2("ReclaimCrash", reclaim);
    }

    public static boolean isReclaimCrash() {
        return getPrefs().getBoolean("ReclaimCrash", false);
    }

    public static void setRecoverCount(int recoverCount) {
        getPrefs().putInt2("recoverCount", recoverCount);
    }

    public static boolean isOpenVoice() {
        return getPrefs().getBoolean("openVoice", false);
    }

    public static void setOpenVoice(boolean openVoice) {
        getPrefs().putBoolean2("openVoice", openVoice);
    }

    public static PrefStore getPrefs() {
        return PrefStore.getDefault(App.get());
    }
}
