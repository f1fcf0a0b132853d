/*
 * Gift effect holder that does not extend EffectEvent but declares its own senderUid, which
 * GiftEffectLottieView compares with the logged-in id.
 */
package com.dallevex.nimogameassist.view.gift;

import com.calnorel.wup.nimobase.BigAnimEffect;
import com.calnorel.wup.nimobase.PropsItem;

public class MasterGiftEffectEvent {
    public String senderName;
    public int count;
    public BigAnimEffect giftEffectInfo;
    public PropsItem propsItem;
    public long senderUid;
}
