/*
 * Stores voice-room host settings: lock-all-seats and mute-all-guests flags, cached at
 * construction from the "voice_room_setting" preference file with a default of false and written
 * through by their setters. A mirror setting is kept only in storage. Its methods are static and
 * read or write the file directly, so they work without an instance.
 */
package com.dallevex.nimogameassist.manager.settingconfig;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;

public class LantaRenSetting {
    private static final String SHARE_NAME = "voice_room_setting";
    private static final String MUTE_ALL_GUEST_KEY = "mute_all_guest";
    private static final String LOCK_ALL_SEATE_KEY = "lock_all_seate";
    private static final String KEY_MIRROR_TYPE = "mirror_type";
    private boolean mLockAllSeats;
    private boolean mMuteAllGuest;

    public LantaRenSetting() {
        mLockAllSeats = SharedPreferenceManager.ReadBooleanPreferences(SHARE_NAME, LOCK_ALL_SEATE_KEY, false);
        mMuteAllGuest = SharedPreferenceManager.ReadBooleanPreferences(SHARE_NAME, MUTE_ALL_GUEST_KEY, false);
    }

    public boolean isLockAllSeats() {
        return mLockAllSeats;
    }

    public void setLockAllSeats(boolean isLock) {
        mLockAllSeats = isLock;
        SharedPreferenceManager.WriteBooleanPreferences(SHARE_NAME, LOCK_ALL_SEATE_KEY, isLock);
    }

    // mirror type 0 means mirror on, 3 means mirror off
    public static void updateMirrorType(boolean mirrorSwitch) {
        // Stored as an int code, not a boolean: true writes 0 and false writes 3.
        int mirrorType = 3;
        if (mirrorSwitch) {
            mirrorType = 0;
        }
        NLog.info("updateMirrorType:" + mirrorSwitch);
        SharedPreferenceManager.WriteIntPreferences(SHARE_NAME, KEY_MIRROR_TYPE, mirrorType);
    }

    public static boolean isMirrorOpened() {
        // Only code 0 counts as opened. With nothing stored, the default of 0 reads as on; any
        // other code, such as 3, reads as off.
        boolean isOpened = getMirrorType() == 0;
        NLog.info("isMirrorOpened:" + isOpened);
        return isOpened;
    }

    public static int getMirrorType() {
        return SharedPreferenceManager.ReadIntPreferences(SHARE_NAME, KEY_MIRROR_TYPE, 0);
    }

    public boolean isMuteAllGuest() {
        return mMuteAllGuest;
    }

    public void setMuteAllGuest(boolean isMute) {
        mMuteAllGuest = isMute;
        SharedPreferenceManager.WriteBooleanPreferences(SHARE_NAME, MUTE_ALL_GUEST_KEY, isMute);
    }

    public void clearSetting() {
        // Both flags go back to false, matching the constructor defaults.
        setMuteAllGuest(false);
        setLockAllSeats(false);
    }
}
