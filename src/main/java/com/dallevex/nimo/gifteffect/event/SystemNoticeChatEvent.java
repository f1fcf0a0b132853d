/*
 * Chat notice event with styled text, raw sJumpData bytes and roomId; jumpType and messageSource
 * default to 0 and jumpUrl to empty.
 */
package com.dallevex.nimo.gifteffect.event;

import android.text.SpannableStringBuilder;

public class SystemNoticeChatEvent extends EffectEvent {

    public SpannableStringBuilder spannableString;
    public byte[] sJumpData;
    public long roomId;
    public int jumpType = 0;
    public int messageSource = 0;

    public String jumpUrl = "";

}
