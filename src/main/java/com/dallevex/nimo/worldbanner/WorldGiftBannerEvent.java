/*
 * Serializable data for one gift broadcast banner, read by WorldGiftEffectView to choose between
 * the area and world banner item views and to start playback.
 */
package com.dallevex.nimo.worldbanner;

import com.calnorel.wup.nimobase.GiftEffectID;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.RichText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 全区礼物广播横条实体
 */

public class WorldGiftBannerEvent implements Serializable {
    public long roomId;
    public long anchorId;
    public String anchorName;
    public long senderUid;
    /**
     * URL fields default to empty strings rather than null.
     */
    public String jumpUrl = "";
    public String senderName;
    public String senderAvatarUrl = "";
    public String anchorAvatarUrl = "";
    /**
     * With giftEffectSource above 0 and a non-empty first vWorldBannerEffectIDs entry,
     * WorldGiftEffectView uses the area banner item view.
     */
    public GiftEffectID effectID;
    public int count;
    public int combo;
    public int isPlay;
    public int giftEffectSource;
    public Map<String, String> imgTags = null;
    public Map<String, String> textTags = null;
    public GiftItem propsItem;
    public RichText richText;
    public String animationResource;
    public Map<Integer, Long> mUpgradeEffect;
    public int jumpType;
    /**
     * Sender avatar URLs.
     */
    public ArrayList<String> avatarList; //送礼用户的头像地址数组

    public boolean isLuckyPlay() {
        // Code 3 only; it never overlaps isPlay, which accepts 2 and 8.
        return isPlay == 3;
    }

    public boolean isPlay() {
        return isPlay == 2 || isPlay == 8;
    }
}
