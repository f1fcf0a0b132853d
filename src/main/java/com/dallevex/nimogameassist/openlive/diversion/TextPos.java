/*
 * One placeholder match: position in the source text, replacement, length change.
 */
package com.dallevex.nimogameassist.openlive.diversion;

public class TextPos {
    public String content;
    public int index;
    public int length;
    public int offeset;
    public String key;
}
