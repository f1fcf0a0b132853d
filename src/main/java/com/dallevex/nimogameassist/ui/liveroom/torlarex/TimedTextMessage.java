/*
 * Holds content and sender, and stores time in the time field inherited from PublicMessage, which
 * is constructed with false.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

public class TimedTextMessage extends PublicMessage{
    public String content;
    public String sender;
    public TimedTextMessage(String content, long time, String sender) {
        super(false);
        this.content = content;
        this.time = time;
        this.sender = sender;
    }
}
