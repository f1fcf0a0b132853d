/*
 * Callback for a change of the sticky message and for showing or hiding the VIP tip.
 */
package com.dallevex.nimo.impl.chatVip;

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;

import kotlin.Metadata;

@Metadata
public interface StickyNoticeListener {
    void onChange(LivingRoomMessageEvent<?> livingRoomMessageEvent);

    void vipTips(boolean show);
}
