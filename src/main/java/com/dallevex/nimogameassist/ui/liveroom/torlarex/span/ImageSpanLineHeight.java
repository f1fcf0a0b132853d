package com.dallevex.nimogameassist.ui.liveroom.torlarex.span;

/**
 * Plain mutable holder for three public int values: top, bottom and tranY.
 */
public class ImageSpanLineHeight {
    public int top;
    public int bottom;
    public int tranY;
}
