/*
 * Gift effect event holding the room, sender name and avatar, gift item, combo, count, user level,
 * streamer effects keyed by integer, and big animation data.
 */
package com.dallevex.nimo.gifteffect.event;

import com.dallevex.nimo.gifteffect.BigAnimation;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.StreamerEffect;

import java.util.Map;

public class PublicGiftEffectEvent extends EffectEvent {
    public long roomId;//房间号id
    public String senderName = "";//发送者的名称
    public String senderUrl = "";//发送者的头像url
    public GiftItem propsItem;//礼物信息
    public int combo;//连击当前等级
    public int count;//单位
    public int userLevel;//发送者的用户等级
    public Map<Integer, StreamerEffect> streamerEffectMap = null;//主播配置
    /**
     * Defaults to -1, while senderName and senderUrl default to empty strings rather than null.
     */
    public long recipientId = -1;
    public BigAnimation bigAnimation;//大动画资源信息
}
