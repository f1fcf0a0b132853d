package guidemodel;

/**
 * A text the guide shows as a tip, with its text size in sp.
 */
public class GuideTip {
    private final String text;
    private final int textSize;

    public GuideTip(String text, int textSize) {
        this.text = text;
        this.textSize = textSize;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }
}
