/*
 * Records one placeholder occurrence: key, replacement value, offset in the unreplaced text, value
 * length and the length change.
 */
package app.diversion;

public class HighlightSpan {
    public String key;
    public String value;
    public int start;
    public int length;
    public int lengthDelta;
}
