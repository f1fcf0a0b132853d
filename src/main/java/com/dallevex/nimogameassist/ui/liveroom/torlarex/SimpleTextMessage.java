/*
 * Holds one content string and constructs PublicMessage with false.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

public class SimpleTextMessage extends PublicMessage{
    public String content;
    public SimpleTextMessage(String content) {
        super(false);
        this.content = content;
    }
}
