/*
 * Holds four on/off switches for which messages and effects a room shows. They are loaded once at
 * construction and written through on every setter, so the cached fields match storage. Three
 * switches live in the "room_local_setting" preference file with a default of true. The enter-room
 * switch is read from and written to OpenConfigManager under "open_live_views_message" instead.
 * The getters return only the cached fields, so a change made to storage by other code is not seen
 * until a new instance is built.
 */
package com.dallevex.nimogameassist.manager.settingconfig;

import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;
import com.dallevex.nimogameassist.live.config.OpenConfigManager;

public class CommentLocalSetting {

    private static final String SHARE_NAME = "room_local_setting";

    private static final String COIN_GIFT_MESSAGE_NAME_KEY = "coin_gift_message";

    private static final String GIFT_EFFECTS_NAME_KEY = "gift_effects";

    private static final String FOLLOW_LIVE_ROOM_NAME_KEY = "follow_liveroom_message";

    private static final String ENTER_LIVEROOM_MESSAGE_NAME_KEY = "enter_liveroom_message";

    /**
     * 是否可以显示金币礼物消息
     */
    private boolean mCoinGiftMessage;

    /**
     * 是否可以显示礼物特效
     */
    private boolean mGiftEffects;

    /**
     * 是否可以关注直播间消息
     */
    private boolean mFollowLiveroomMessage;

    /**
     * 是否可以看到进入直播间消息
     */
    private boolean mEnterLiveroomMessage;


    public CommentLocalSetting() {
        mCoinGiftMessage = SharedPreferenceManager.ReadBooleanPreferences(SHARE_NAME,COIN_GIFT_MESSAGE_NAME_KEY,true);
        mGiftEffects = SharedPreferenceManager.ReadBooleanPreferences(SHARE_NAME,GIFT_EFFECTS_NAME_KEY,true);
        mFollowLiveroomMessage = SharedPreferenceManager.ReadBooleanPreferences(SHARE_NAME,FOLLOW_LIVE_ROOM_NAME_KEY,true);
        // The enter-room value comes from OpenConfigManager, not the preference file, so its
        // default is decided there.
        mEnterLiveroomMessage = OpenConfigManager.getInstance().getConfig("open_live_views_message");
    }

    public boolean isCoinGiftMessage() {
        return mCoinGiftMessage;
    }

    public void setCoinGiftMessage(boolean coinGiftMessage) {
        mCoinGiftMessage = coinGiftMessage;
        // Storing right after assigning the field keeps memory and storage equal; each setter
        // follows the same order.
        SharedPreferenceManager.WriteBooleanPreferences(SHARE_NAME,COIN_GIFT_MESSAGE_NAME_KEY,coinGiftMessage);
    }

    public boolean isGiftEffects() {
        return mGiftEffects;
    }

    public void setGiftEffects(boolean giftEffects) {
        mGiftEffects = giftEffects;
        SharedPreferenceManager.WriteBooleanPreferences(SHARE_NAME,GIFT_EFFECTS_NAME_KEY,giftEffects);
    }

    public boolean isFollowLiveroomMessage() {
        return mFollowLiveroomMessage;
    }

    public void setFollowLiveroomMessage(boolean followLiveroomMessage) {
        mFollowLiveroomMessage = followLiveroomMessage;
        SharedPreferenceManager.WriteBooleanPreferences(SHARE_NAME,FOLLOW_LIVE_ROOM_NAME_KEY,followLiveroomMessage);
    }

    public boolean isEnterLiveroomMessage() {
        return mEnterLiveroomMessage;
    }

    public void setEnterLiveroomMessage(boolean enterLiveroomMessage) {
        mEnterLiveroomMessage = enterLiveroomMessage;
        OpenConfigManager.getInstance().setConfig("open_live_views_message", enterLiveroomMessage);
    }

    /**
     * back to default setting
     */
    public void clearSetting() {
        // Resets only the three preference-backed switches to true and persists each one. The
        // enter-room switch keeps its current value.
        setCoinGiftMessage(true);
        setGiftEffects(true);
        setFollowLiveroomMessage(true);
    }
}
