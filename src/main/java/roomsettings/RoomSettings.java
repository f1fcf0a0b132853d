/*
 * Holds local live-room display toggles. Four flags are read from the "room_local_setting"
 * preferences when the object is built, defaulting to true when absent. The live-views flag comes
 * from the shared switch cache. Each setter updates its field and writes the value back to its own
 * store, so changes other code makes to those stores later are not seen here.
 */
package roomsettings;

import app.config.switches.SwitchCache;
import app.prefs.PrefHelper;

public class RoomSettings {
    private boolean coinGiftMessage = PrefHelper.readBoolean("room_local_setting", "coin_gift_message", true);
    private boolean giftEffects = PrefHelper.readBoolean("room_local_setting", "gift_effects", true);
    private boolean followLiveroomMessage = PrefHelper.readBoolean("room_local_setting", "follow_liveroom_message", true);
    private boolean audioPlayEnabled = PrefHelper.readBoolean("room_local_setting", "audio_play", true);
    private boolean openLiveViewsMessage;

    public RoomSettings() {
        this.openLiveViewsMessage = SwitchCache.getInstance().isEnabled("open_live_views_message");
    }

    /**
     * Restores only the coin-gift, gift-effects and follow-message flags to true; audio play and
     * the live-views message keep their current values.
     */
    public void enableDefaults() {
        setCoinGiftMessage(true);
        setGiftEffects(true);
        setFollowLiveroomMessage(true);
    }

    public boolean isOpenLiveViewsMessage() {
        return this.openLiveViewsMessage;
    }

    public void setCoinGiftMessage(boolean coinGiftMessage) {
        this.coinGiftMessage = coinGiftMessage;
        PrefHelper.writeBoolean("room_local_setting", "coin_gift_message", coinGiftMessage);
    }

    /**
     * Writes through SwitchCache rather than preferences, so the value is shared with any other
     * reader of that switch.
     */
    public void setOpenLiveViewsMessage(boolean openLiveViewsMessage) {
        this.openLiveViewsMessage = openLiveViewsMessage;
        SwitchCache.getInstance().setSwitch("open_live_views_message", openLiveViewsMessage);
    }

    public void setFollowLiveroomMessage(boolean followLiveroomMessage) {
        this.followLiveroomMessage = followLiveroomMessage;
        PrefHelper.writeBoolean("room_local_setting", "follow_liveroom_message", followLiveroomMessage);
    }

    public void setGiftEffects(boolean giftEffects) {
        this.giftEffects = giftEffects;
        PrefHelper.writeBoolean("room_local_setting", "gift_effects", giftEffects);
    }

    public boolean isAudioPlayEnabled() {
        return this.audioPlayEnabled;
    }

    public void setAudioPlayEnabled(boolean audioPlayEnabled) {
        this.audioPlayEnabled = audioPlayEnabled;
        PrefHelper.writeBoolean("room_local_setting", "audio_play", audioPlayEnabled);
    }

}
