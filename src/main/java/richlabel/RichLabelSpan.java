package richlabel;

import com.calnorel.wup.nimobase.RichLabel;

/**
 * One placeholder found in a rich-text template: where it starts, the key it stands for, the text
 * that replaces it and the label whose style that text takes.
 */
public class RichLabelSpan {
    public RichLabel label;
    public int start;
    public int length;
    public String placeholder;
    public String replacement;
}
