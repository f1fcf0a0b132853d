/*
 * Effect event carrying a room id, a text background color string, animation content and prebuilt
 * styled text.
 */
package com.dallevex.nimogameassist.view.gift;

import android.text.SpannableStringBuilder;

import com.calnorel.wup.nimobase.AnimationContent;

public class CommonUpgradeEffectEvent extends EffectEvent {

    public long roomId;
    public String sTextBgColor;
    public AnimationContent tAdrAnimContent;
    public SpannableStringBuilder contentBuilder;
}
