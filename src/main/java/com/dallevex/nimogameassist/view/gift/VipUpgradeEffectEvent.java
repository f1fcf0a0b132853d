/*
 * Event data for a VIP upgrade effect: type, level and name, day count, user nickname and avatar,
 * animation, room.
 */
package com.dallevex.nimogameassist.view.gift;

import com.calnorel.wup.nimobase.AnimationContent;

public class VipUpgradeEffectEvent extends EffectEvent{
    public int iType;

    public int level;
    public String levelName;
    public int day;
    public String nickname;
    public String avatarUrl;
    public AnimationContent tAdrAnimContent;
    public long roomId;
}
