/*
 * Holds content, an optional sender and a color that defaults to Color.WHITE. Three constructors
 * set one, two or three of these fields, and each constructs PublicMessage with true.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Color;

public class StyledTextMessage extends PublicMessage{
    public String content;
    public String sender;

    public int color = Color.WHITE;

    public StyledTextMessage(String content) {
        super(true);
        this.content = content;
    }

    public StyledTextMessage(String content, String sender) {
        super(true);
        this.content = content;
        this.sender = sender;
    }

    public StyledTextMessage(String content, String sender, int color) {
        super(true);
        this.content = content;
        this.sender = sender;
        this.color = color;
    }
}
