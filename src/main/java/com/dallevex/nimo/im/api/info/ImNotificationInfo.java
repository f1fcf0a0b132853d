package com.dallevex.nimo.im.api.info;

/**
 * A new private message to announce as a notification; tapping it opens the session at msgId.
 */
public class ImNotificationInfo {
    public long sessionId;
    public long msgId;
    public String title;
    public String body;
}
