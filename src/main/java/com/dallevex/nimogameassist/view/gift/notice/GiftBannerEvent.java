/*
 * Plain mutable holder for one gift banner's data: sender, anchor, room, gift item, counts,
 * animation resource and jump target.
 */
package com.dallevex.nimogameassist.view.gift.notice;

import com.calnorel.wup.nimobase.GiftItem;

public class GiftBannerEvent {
    public String senderName;
    public long roomId;
    public int count;
    public long anchorId;
    public GiftItem giftItem;
    public long senderUid;
    public int combo;
    public String animationResource;
    public String anchorName;

    public String jumpUrl = "";
    public int jumpType;

    /**
     * is play this gift Animation
     */
    public int isPlay; //PlayType

    /**
     * Only code 1 counts as a normal play and isLuckyPlay checks code 3, so any other code matches
     * neither method.
     */
    public boolean isPlay(){
        return this.isPlay == 1;
    }

    public boolean isLuckyPlay(){
        return this.isPlay == 3;
    }

}
