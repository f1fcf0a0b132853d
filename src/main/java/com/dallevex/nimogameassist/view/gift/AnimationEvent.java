/*
 * Effect event bundling a room id, animation content, a type code and a udb id.
 */
package com.dallevex.nimogameassist.view.gift;

import com.calnorel.wup.nimobase.AnimationContent;

public class AnimationEvent extends EffectEvent {
    public long roomId;
    public AnimationContent tAdrAnimContent;
    public int iType;
    public long udbId;
}
