/*
 * Holds a content string and a sender name, and constructs PublicMessage with false.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

public class PairTextMessage extends PublicMessage{
    public String content;
    public String sender;
    public PairTextMessage(String content, String sender) {
        super(false);
        this.content = content;
        this.sender = sender;
    }
}
