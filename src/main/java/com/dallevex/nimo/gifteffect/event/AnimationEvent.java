/*
 * Mutable effect event pairing an AnimationContent with iType, udbId and roomId fields.
 */
package com.dallevex.nimo.gifteffect.event;

import com.calnorel.wup.nimobase.AnimationContent;

public class AnimationEvent extends EffectEvent {
    public AnimationContent tAdrAnimContent;
    public int iType;
    public long udbId;
    public long roomId;
}
