/*
 * Has the same fields and constructor as LabeledTextMessage: title, content and extra, with true
 * and the movement flag passed up. bindTitledText displays its span.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

public class TitledTextMessage extends PublicMessage{
    public String title;
    public String content;
    public String extra;
    public TitledTextMessage(String title, String content, String extra, boolean allowMovementMethod) {
        super(true, allowMovementMethod);
        this.title = title;
        this.content = content;
        this.extra = extra;
    }

}
