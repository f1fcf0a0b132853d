/*
 * Holds a title, content and extra string, and passes true and the caller's movement flag to
 * PublicMessage. bindLabeledText displays its prebuilt span.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

public class LabeledTextMessage extends PublicMessage{
    public String title;
    public String content;
    public String extra;
    public LabeledTextMessage(String title, String content, String extra, boolean allowMovementMethod) {
        super(true, allowMovementMethod);
        this.title = title;
        this.content = content;
        this.extra = extra;
    }




}
