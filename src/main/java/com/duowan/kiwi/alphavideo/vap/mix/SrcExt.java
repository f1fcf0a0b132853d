package com.duowan.kiwi.alphavideo.vap.mix;

/**
 * How a text source is drawn: its alignment and whether it is bold.
 */
public class SrcExt {

    public enum TxtAlign {
        LEFT,
        RIGHT,
        CENTER
    }

    public final TxtAlign txtAlign;
    public final boolean textBold;

    public SrcExt(TxtAlign txtAlign, boolean textBold) {
        this.txtAlign = txtAlign;
        this.textBold = textBold;
    }
}
