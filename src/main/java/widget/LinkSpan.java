/*
 * Clickable span that styles its text from an underline flag, a text color and two background
 * colors, using the pressed background while setPressed(true) is in effect.
 */
package widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class LinkSpan extends ClickableSpan {
    private boolean underlined;
    private int textColor;
    private int normalBgColor;
    private int pressedBgColor;

    private boolean pressed;

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(this.underlined);
        ds.setColor(this.textColor);
        // The pressed background shows only when the text is redrawn, so a redraw is needed after
        // setPressed.
        ds.bgColor = this.pressed ? this.pressedBgColor : this.normalBgColor;
    }
}
