/*
 * Mutable event model for a public gift banner, holding sender, recipient, room, gift and
 * visual-effect fields. The effect fields are filled either from a StreamerEffect map, where only
 * the entry under key 1 is read, or copied from a newer event through cloneFromNew.
 */
package com.dallevex.nimo.gift.api.info;

import android.text.TextUtils;

import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.StreamerEffect;

import java.util.Map;

public class PublicGiftBannerEvent {

    public float fItemPrice;

    /**
     * The only key that setStreamerEffectMap looks up; entries under other keys are stored but
     * never read here.
     */
    public static final int GIFT_EFFECT_KEY_LIVING_ROOM = 1;
    public int displayTime;
    public int initEffectLevel = 0;
    public int initComboScore = 1;
    public Map<Integer, StreamerEffect> streamerEffectMap = null;
    public String senderName;
    public String senderAvatar;
    public long senderUid;
    public int effectLevel = 0;
    public int comboScore = 1;
    public String bannerBackground;
    public boolean isContributeUser;
    /**
     * recipientId and roomId use -1 when unset, and recipientNick starts empty rather than null.
     */
    public String recipientNick = "";
    public long recipientId = -1;
    public long roomId = -1;
    public GiftItem propsItem;
    public static final int EFFECT_TYPE_DEFAULT = 0;
    public static final int EFFECT_TYPE_FORTUNE = 1;
    public int effectType = 0;
    public int comboPatternLevel = 0;
    public int giftPriceLevel = 0;
    public int giftPriceLevelPre = 0;

    public int userLevel;
    public int fortuneRatio;
    public long prizeCount;

    public int pageType = 0;
    public int count;

    /**
     * Copies only the display and effect fields: duration, combo score, background and the three
     * levels. Sender, recipient, gift, counts and the init values are left unchanged, and a null
     * item is ignored.
     */
    public void cloneFromNew(PublicGiftBannerEvent item) {
        if (item != null) {
            this.displayTime = item.displayTime;
            this.comboScore = item.comboScore;
            this.bannerBackground = item.bannerBackground;
            this.effectLevel = item.effectLevel;
            this.comboPatternLevel = item.comboPatternLevel;
            this.giftPriceLevel = item.giftPriceLevel;
            this.giftPriceLevelPre = item.giftPriceLevelPre;
        }
    }

    /**
     * Stores the map as given, even when it is null or empty, then copies the effect fields from
     * the key 1 entry if there is one. It returns true only when that entry exists and its sUrl is
     * non-empty. For example, an entry with iLevel 3 and an empty sUrl still sets effectLevel to 3
     * but returns false. A missing entry leaves every field unchanged.
     */
    public boolean setStreamerEffectMap(Map<Integer, StreamerEffect> streamerEffectMap) {
        this.streamerEffectMap = streamerEffectMap;
        if (streamerEffectMap != null && streamerEffectMap.size() > 0) {
            if (streamerEffectMap.containsKey(GIFT_EFFECT_KEY_LIVING_ROOM)) {
                StreamerEffect data = streamerEffectMap.get(GIFT_EFFECT_KEY_LIVING_ROOM);
                if (data != null) {
                    this.effectLevel = data.iLevel;
                    this.bannerBackground = data.sUrl;
                    this.displayTime = data.iDurationMS;
                    boolean isFind = !TextUtils.isEmpty(this.bannerBackground);
                    this.comboPatternLevel = data.iComboPattern;
                    this.giftPriceLevel = data.iComboCurrent;
                    this.giftPriceLevelPre = data.iComboPre;
                    return isFind;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "PublicGiftBannerEvent{" +
                ",propsItem=" + propsItem +
                ", comboScore=" + comboScore +
                ", effectLevel=" + effectLevel +
                '}';
    }

}
