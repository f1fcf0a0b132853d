/*
 * Holds one text entry: its text, ordering, paint settings, font path and in, loop and out
 * animations. The constructor sets kind to 1 and the font path to empty, creates a new PaintParam
 * and leaves all three animations null.
 */
package com.dallevex.svkit.text;

import com.dallevex.svkit.edit.text.PaintParam;
import com.dallevex.svkit.edit.text.TextAnimation;

public class TextItem extends TextElement {
    public int order;
    public int kind;
    public String text;
    public PaintParam paintParam;
    public TextAnimation inAnimation;
    public TextAnimation loopAnimation;
    public TextAnimation outAnimation;
    public String fontPath ="";
    public TextItem(){
        this.kind = 1;
        this.fontPath = "";

        this.paintParam = new PaintParam();
    }
}
