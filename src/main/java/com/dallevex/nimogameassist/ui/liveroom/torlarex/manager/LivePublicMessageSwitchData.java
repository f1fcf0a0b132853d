/*
 * One message type's switch: an id and an open flag. getId and getMessageId return the same field,
 * and so do getIsOpen and isOpen. The manager changes a switch only through setOpen, editing the
 * entry in place.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import java.io.Serializable;

public class LivePublicMessageSwitchData implements Serializable {
    private int messageId;
    private boolean isOpen;

    public LivePublicMessageSwitchData(int messageId, boolean isOpen) {
        this.messageId = messageId;
        this.isOpen = isOpen;
    }

    public int getId() {
        return messageId;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public int getMessageId() {
        return messageId;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
