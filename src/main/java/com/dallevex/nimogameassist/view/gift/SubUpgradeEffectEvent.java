/*
 * Event data for a subscription upgrade effect: type, room, upgrade details and the animation
 * content to play.
 */
package com.dallevex.nimogameassist.view.gift;

import com.dallevex.nimo.gifteffect.event.UpgradeInfoBean;

import com.calnorel.wup.nimobase.AnimationContent;

public class SubUpgradeEffectEvent extends EffectEvent{
    public int iType;
    public long roomId;
    public UpgradeInfoBean upgradeInfoBean;
    public AnimationContent tAdrAnimContent;
}
