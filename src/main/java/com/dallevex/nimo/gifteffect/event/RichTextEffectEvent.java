/*
 * Effect event pairing an AnimationContent, iType and roomId with a text background color string
 * and styled SpannableStringBuilder text.
 */
package com.dallevex.nimo.gifteffect.event;

import android.text.SpannableStringBuilder;

import com.calnorel.wup.nimobase.AnimationContent;

public class RichTextEffectEvent extends EffectEvent {

    public int iType;

    public long roomId;

    public AnimationContent tAdrAnimContent;

    public String textBgColor;

    public SpannableStringBuilder spannableString;
}
