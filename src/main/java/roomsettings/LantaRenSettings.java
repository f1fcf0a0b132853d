/*
 * Stores voice-room toggles in the "voice_room_setting" preferences. An instance caches the
 * lock-all-seats and mute-all-guests flags, read once at construction, and each setter updates
 * both the cache and the preference. The mirror setting is static and is read from preferences on
 * every call.
 */
package roomsettings;

import com.dallevex.nimogameassist.base.api.log.NLog;

import app.prefs.PrefHelper;

public class LantaRenSettings {
    private boolean lockAllSeats = PrefHelper.readBoolean("voice_room_setting", "lock_all_seate", false);
    private boolean muteAllGuests = PrefHelper.readBoolean("voice_room_setting", "mute_all_guest", false);

    public static int getMirrorType() {
        return PrefHelper.readInt("voice_room_setting", "mirror_type", 0);
    }

    public static boolean isMirrorOpened() {
        // Only mirror type 0 counts as opened, so any other stored value, not just 3, reads as
        // closed.
        boolean mirrorOpened = getMirrorType() == 0;
        StringBuilder sb = new StringBuilder();
        sb.append("isMirrorOpened:");
        sb.append(mirrorOpened);
        NLog.info(sb.toString());
        return mirrorOpened;
    }

    public static void setMirrorOpened(boolean opened) {
        // mirror type 0 means mirrored, 3 means not mirrored
        int mirrorType = !opened ? 3 : 0;
        StringBuilder sb = new StringBuilder();
        sb.append("updateMirrorType:");
        sb.append(opened);
        NLog.info(sb.toString());
        PrefHelper.writeInt("voice_room_setting", "mirror_type", mirrorType);
    }

    /**
     * Writes false for both flags to preferences as well as to the cache; the mirror type is left
     * unchanged.
     */
    public void resetDefaults() {
        setMuteAllGuests(false);
        setLockAllSeats(false);
    }

    public boolean isLockAllSeats() {
        return lockAllSeats;
    }

    public boolean isMuteAllGuests() {
        return muteAllGuests;
    }

    public void setLockAllSeats(boolean lockAllSeats) {
        this.lockAllSeats = lockAllSeats;
        PrefHelper.writeBoolean("voice_room_setting", "lock_all_seate", lockAllSeats);
    }

    public void setMuteAllGuests(boolean muteAllGuests) {
        this.muteAllGuests = muteAllGuests;
        PrefHelper.writeBoolean("voice_room_setting", "mute_all_guest", muteAllGuests);
    }
}
