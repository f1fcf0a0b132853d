/*
 * Effect event with iType, roomId and an AnimationContent, plus avatar, nickname, day, level and
 * level name held as direct fields instead of in a bean.
 */
package com.dallevex.nimo.gifteffect.event;

import com.calnorel.wup.nimobase.AnimationContent;

public class VipUpgradeEffectEvent extends EffectEvent {

    public int iType;

    public long roomId;


    public String avatarUrl;

    public String nickname;

    public int day;
    public int level;
    public String levelName;

    public AnimationContent tAdrAnimContent;



}
