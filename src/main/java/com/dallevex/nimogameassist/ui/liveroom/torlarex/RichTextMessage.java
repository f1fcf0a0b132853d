/*
 * Carries template text with label and font-color maps, the three inputs
 * RichTextParser.parseRichText takes. It also has type, level, label and raw-byte fields that
 * default to 0, 0, the empty string and null.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.calnorel.wup.nimobase.RichLabel;

import java.util.Map;

public class RichTextMessage extends PublicMessage{
    public String text;
    public Map<String, RichLabel> labels;
    public Map<Integer,String> fontColors;

    public int type=0;
    public int level=0;
    public String label = "";

    public byte[] rawBytes;

    public RichTextMessage(String text, Map<String, RichLabel> labels, Map<Integer, String> fontColors) {
        super(false);
        this.text = text;
        this.labels = labels;
        this.fontColors = fontColors;
    }
}
