/*
 * Effect event carrying an AnimationContent, roomId, iType and an UpgradeInfoBean with the upgrade
 * details.
 */
package com.dallevex.nimo.gifteffect.event;

import com.calnorel.wup.nimobase.AnimationContent;

public class SubUpgradeEffectEvent extends EffectEvent {

    public AnimationContent tAdrAnimContent;
    public long roomId;
    public int iType;
    public UpgradeInfoBean upgradeInfoBean;
}
