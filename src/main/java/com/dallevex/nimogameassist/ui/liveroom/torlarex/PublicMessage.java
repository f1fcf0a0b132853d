package com.dallevex.nimogameassist.ui.liveroom.torlarex;

/**
 * A public-screen entry that the anchor side builds itself (notices, badges, rich texts). With
 * allowMovementMethod its links can be tapped.
 */
public class PublicMessage extends ChatMessage2 {
    public boolean allowMovementMethod;

    public PublicMessage(boolean isSystem) {
        super(isSystem);
    }

    public PublicMessage(boolean isSystem, boolean allowMovementMethod) {
        super(isSystem);
        this.allowMovementMethod = allowMovementMethod;
    }
}
