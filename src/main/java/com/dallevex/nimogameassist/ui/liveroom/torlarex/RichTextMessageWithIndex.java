/*
 * Adds an integer index to a RichTextMessage. Text, labels and fontColors pass straight to the
 * parent constructor.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.calnorel.wup.nimobase.RichLabel;

import java.util.Map;

public class RichTextMessageWithIndex extends RichTextMessage{
    public int index;

    public RichTextMessageWithIndex(String text, Map<String, RichLabel> labels, Map<Integer, String> fontColors, int index) {
        super(text, labels, fontColors);
        this.index = index;
    }
}
