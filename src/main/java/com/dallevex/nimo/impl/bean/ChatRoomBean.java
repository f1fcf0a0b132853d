/*
 * Immutable snapshot of one chat room: a numeric id, a template type, the anchor's name, country
 * code and announcement, and a list of live-room message events. Every field is set once in the
 * constructor and read through getters only.
 */
package com.dallevex.nimo.impl.bean;

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ChatRoomBean {
    private final String anchorAnnouncement;
    private final String anchorCountryCode;
    private final String anchorName;
    private final long id;
    private final List<LivingRoomMessageEvent<?>> messageList;
    private final int templateType;

    public ChatRoomBean(long id, int templateType, String anchorName, String anchorCountryCode, String anchorAnnouncement, List<? extends LivingRoomMessageEvent<?>> messageList) {
        this.id = id;
        this.templateType = templateType;
        this.anchorName = anchorName;
        this.anchorCountryCode = anchorCountryCode;
        this.anchorAnnouncement = anchorAnnouncement;
        // The raw-type cast widens the wildcard list to the field's exact element type without
        // copying it, so the bean holds the caller's own list and sees any later changes made to
        // it.
        this.messageList = (List<LivingRoomMessageEvent<?>>) (List) messageList;
    }

    public final String getAnchorAnnouncement() {
        return this.anchorAnnouncement;
    }

    public final String getAnchorCountryCode() {
        return this.anchorCountryCode;
    }

    public final String getAnchorName() {
        return this.anchorName;
    }

    public final long getId() {
        return this.id;
    }

    public final List<LivingRoomMessageEvent<?>> getMessageList() {
        return this.messageList;
    }

    public final int getTemplateType() {
        return this.templateType;
    }
}
