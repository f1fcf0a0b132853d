/*
 * Holds label drawing settings. Alignment, size and the enabled flag are set by the constructor,
 * while the suffix stays "%" and the colour stays black because no code here changes them.
 */
package label;

import android.graphics.Color;
import android.graphics.Paint;

public class LabelStyle {
    private Paint.Align align;
    private String suffix = "%";
    private int color = Color.BLACK;
    private float size;
    private boolean enabled;


    public LabelStyle(Paint.Align align, float size, boolean enabled) {
        this.align = align;
        this.size = size;
        this.enabled = enabled;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getColor() {
        return color;
    }

    public float getSize() {
        return size;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
