/*
 * Carries one public gift effect: room, gift item with combo and count, sender name and avatar,
 * level, animation data and image and text tag maps. Sender strings default to empty, maps to
 * null.
 */
package com.dallevex.nimogameassist.view.gift;

import com.calnorel.wup.nimobase.BigAnimEffect;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.StreamerEffect;

import java.util.Map;

public class PublicGiftEffectEvent extends EffectEvent {
    public long roomId;
    public int combo;
    public GiftItem propsItem;
    public int count;
    public String senderName = "";
    public String senderUrl = "";

    public int userLevel;

    public BigAnimEffect giftEffectInfo;
    public Map<Integer, StreamerEffect> streamerEffectMap = null;

    public BigAnimation bigAnimation;

    /**
     * Stays -1 until a recipient is assigned.
     */
    public long recipientId = -1;

    public Map<String, String> imgTags = null;
    public Map<String, String> textTags = null;
}
