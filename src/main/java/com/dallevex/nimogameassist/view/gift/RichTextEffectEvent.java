/*
 * Event data for a rich-text effect: the built styled text, its background color, type, room and
 * animation content.
 */
package com.dallevex.nimogameassist.view.gift;

import android.text.SpannableStringBuilder;

import com.calnorel.wup.nimobase.AnimationContent;

public class RichTextEffectEvent extends EffectEvent {
    public String textBgColor;
    public SpannableStringBuilder spannableString;
    public int iType;
    public long roomId;

    public AnimationContent tAdrAnimContent;
}
