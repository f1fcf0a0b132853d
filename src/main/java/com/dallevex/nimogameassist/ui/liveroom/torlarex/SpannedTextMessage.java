/*
 * Holds content, sender and a long timestamp, and constructs PublicMessage with true.
 * bindPlainText displays its span.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

public class SpannedTextMessage extends PublicMessage{
    public String content;
    public String sender;
    public long timestamp;
    public SpannedTextMessage(String content, String sender, long timestamp){
        super(true);
        this.content = content;
        this.sender = sender;
        this.timestamp = timestamp;
    }

}
